/*
 * Tests the settings list and the profile screen behind its first row against the test backend.
 * profile() signs up a new account, reaches the main menu, opens settings from the drawer and taps
 * row 0, so each profile test starts from a known gender, city and age. The checks compare the
 * screen with what backendProfile reads for the stored token and with the values cached in Utils
 * prefs. The terms flag is reset around every test.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.activities.LoginActivityTest.backendProfile;
import static branolio.hit.sustourismo.activities.MainMenuNavDrawerActivityTest.drawer;
import static branolio.hit.sustourismo.activities.MainMenuNavDrawerActivityTest.mainMenu;
import static branolio.hit.sustourismo.activities.MainMenuNavDrawerActivityTest.settingsLoggedOut;
import static branolio.hit.sustourismo.activities.MainMenuNavDrawerActivityTest.tapSettingsRow;
import static branolio.hit.sustourismo.activities.SignUpActivityTest.choose;
import static branolio.hit.sustourismo.activities.SignUpActivityTest.newEmail;
import static branolio.hit.sustourismo.activities.SignUpActivityTest.signedUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** J24: the settings list and the profile behind its first row. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    @Before
    @After
    public void freshProcess() {
        Utils.setIsTermsAccepted(false);
    }

    /** A new account (Female, Belgrade, 29), then the main menu, settings and the profile row. */
    private static UserDriver profile() {
        // The calls run from the inside out: signedUp creates the account, mainMenu reaches the
        // main menu, and drawer opens the settings item.
        UserDriver user = drawer(mainMenu(signedUp(newEmail(), "Female", "Belgrade", "29")), R.id.nav_settings);
        tapSettingsRow(user, 0);
        return user;
    }

    @Test
    public void changedDataIsSavedOnTheBackendAndShown() throws Exception {
        UserDriver user = profile();
        assertTrue(user.activity() instanceof ProfileActivity);
        // The email shown must equal the one cached in prefs under Configuration.EMAIL.
        assertEquals(Utils.getPrefsString(Configuration.EMAIL), user.text("userEmail"));
        assertEquals("Female", ((Spinner) user.view("userGenderSpinner")).getSelectedItem());
        assertEquals("Belgrade", ((Spinner) user.view("userCitySpinner")).getSelectedItem());
        assertEquals("29", user.text("userAge"));

        choose(user, "userGenderSpinner", "Other");
        choose(user, "userCitySpinner", "Corfu");
        // Typing 413 is expected to leave 41 on screen and on the backend, so only the first two
        // digits are kept.
        user.type("userAge", "413").tap("profileChangeDataBtn");
        assertEquals("Your profile was updated.", user.text("content_text"));
        assertEquals("41", user.text("userAge"));
        JsonObject saved = backendProfile(Utils.getPrefsString("token"));
        // The backend is expected to hold the gender as the string 2 and the city in lower case,
        // and the same two values are checked in prefs below.
        assertEquals("2", saved.get("gender").getAsString());
        assertEquals("corfu", saved.get("cityOfResidence").getAsString());
        assertEquals("41", saved.get("age").getAsString());
        assertEquals("2", Utils.getPrefsString(Configuration.GENDER));
        assertEquals("corfu", Utils.getPrefsString(Configuration.CITY_OF_RESIDENCE));

        // Leaving and reopening the profile checks that the spinners are filled from the saved
        // values.
        user.tap("profileBackArrow");
        tapSettingsRow(user, 0);
        assertEquals("Other", ((Spinner) user.view("userGenderSpinner")).getSelectedItem());
        assertEquals("Corfu", ((Spinner) user.view("userCitySpinner")).getSelectedItem());
    }

    @Test
    public void deleteRequestIsSentAfterConfirming() throws Exception {
        UserDriver user = profile().tap("deleteAccTv");
        assertEquals("Are you sure?", user.text("title_text"));
        user.tap("confirm_button");
        assertTrue(user.screen(), user.screen().contains("Your request has been sent"));
        // The delete request is confirmed on the backend through its deleteRequested flag, not
        // only by the message on screen.
        assertTrue(backendProfile(Utils.getPrefsString("token")).get("deleteRequested").getAsBoolean());
    }

    @Test
    public void changeFromASessionTheBackendNoLongerKnowsLogsOut() {
        UserDriver user = profile();
        // After the profile is open, the stored token is replaced with one the backend does not
        // know, so the save that follows is refused and the user is logged out locally.
        Utils.setPrefsString("token", "expired-session");
        user.tap("profileChangeDataBtn");
        assertEquals("You have been logged out", user.text("title_text"));
        assertFalse(Utils.isLoggedIn());
    }

    @Test
    public void settingsListsItsRowsAndAsksALoggedOutUserToLogInForProfileAndContact() {
        UserDriver user = settingsLoggedOut();
        RecyclerView rows = (RecyclerView) user.view("settingsRecyclerAdapter");
        String[] texts = {"Profile", "Terms of use", "Contact", "About us"};
        for (int i = 0; i < texts.length; i++) {
            // Each label is read from the view holder at its adapter position; a row with no
            // holder yet would make this throw a NullPointerException.
            assertEquals(texts[i], ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.settingsTvRow)).getText().toString());
        }
        tapSettingsRow(user, 0);
        assertEquals("Please log in first", user.text("title_text"));
        user.dialog().dismiss();
        // Contact, row 2, also asks for a login, and neither tap leaves MainMenuNavDrawerActivity.
        tapSettingsRow(user, 2);
        assertEquals("Please log in first", user.text("title_text"));
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
    }
}
