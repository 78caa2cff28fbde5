/*
 * Robolectric tests of the terms screen in its two uses. Opened from the sign-up checkbox,
 * agreeing ticks the box, while the back arrow leaves it unticked. Opened from the settings, the
 * agree button is gone. The terms-accepted flag is reset around every test, so the checkbox always
 * starts unticked.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: the terms, accepted from sign-up or read from the settings. */
@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    @Before
    @After
    public void freshProcess() {
        Utils.setIsTermsAccepted(false);
    }

    @Test
    public void agreeingFromSignUpTicksTheBoxAndBackLeavesItUnticked() {
        // Tapping the unticked checkbox does not tick it; it opens the terms screen, as the next
        // assertion shows.
        UserDriver user = new UserDriver().launch().tap("welcomeTv").tap("createAccButton").tap("termsOfUseCheckbox");
        assertTrue(user.activity() instanceof TermsActivity);
        assertTrue(user.text("termsTv").startsWith("SusTourismo rewards sustainable travel."));
        user.tap("agreeBtn");
        assertTrue(user.activity() instanceof SignUpActivity);
        assertTrue(((CheckBox) user.view("termsOfUseCheckbox")).isChecked());

        // A ticked box is unticked in place, since the next check reads it on the same sign-up
        // screen.
        user.tap("termsOfUseCheckbox");
        assertFalse(((CheckBox) user.view("termsOfUseCheckbox")).isChecked());
        // Ticking again opens the terms. Leaving through the back arrow instead of agreeing
        // returns with the box still unticked.
        user.tap("termsOfUseCheckbox").tap("termsBckArrow");
        assertTrue(user.activity() instanceof SignUpActivity);
        assertFalse(((CheckBox) user.view("termsOfUseCheckbox")).isChecked());
    }

    @Test
    public void termsFromTheSettingsAreReadOnly() {
        UserDriver user = MainMenuNavDrawerActivityTest.settingsLoggedOut();
        // Row 1 of the settings list opens the terms.
        MainMenuNavDrawerActivityTest.tapSettingsRow(user, 1);
        assertTrue(user.activity() instanceof TermsActivity);
        assertEquals(View.GONE, user.view("agreeBtn").getVisibility());
        assertTrue(user.text("termsTv").startsWith("SusTourismo rewards sustainable travel."));
        user.tap("termsBckArrow");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
    }
}
