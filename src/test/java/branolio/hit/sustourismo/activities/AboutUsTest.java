/*
 * Checks the about-us screen reached from the settings of a logged-out user: its opening text, the
 * mailto link inside it, that the text view handles link taps, the back arrow returning to the
 * menu, and the Greek text under the el locale.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.activities.MainMenuNavDrawerActivityTest.settingsLoggedOut;
import static branolio.hit.sustourismo.activities.MainMenuNavDrawerActivityTest.tapSettingsRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J26: the about-us text from the settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    @After
    public void freshProcess() {
        // Clears the static Greek flag in Utils after each test, so its value cannot carry into
        // the next test.
        Utils.setIsGr(false);
    }

    private static UserDriver aboutUs() {
        UserDriver user = settingsLoggedOut();
        // Row 3 of the settings list opens about-us; ContactActivityTest uses row 2 for contact.
        tapSettingsRow(user, 3);
        return user;
    }

    @Test
    public void aboutUsShowsTheSettingsTextWithItsLinksAndBackCloses() {
        UserDriver user = aboutUs();
        assertTrue(user.activity() instanceof AboutUs);
        TextView text = (TextView) user.view("aboutUsTv");
        assertTrue(text.getText().toString().startsWith("SusTourismo is a cross-border project"));
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        // Only the first link span is checked; the text may hold more.
        assertEquals("mailto:info@sustourismo.local", links[0].getURL());
        // Without LinkMovementMethod the spans would show but not respond to taps.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        user.tap("aboutUsBckArrow");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
    }

    @Test
    @Config(qualifiers = "el")
    public void aboutUsIsInGreekOnAGreekPhone() {
        assertTrue(aboutUs().text("aboutUsTv").startsWith("Το SusTourismo είναι διασυνοριακό έργο"));
    }
}
