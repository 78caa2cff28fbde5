/*
 * Checks the contact screen reached from the settings of a logged-in user: a missing field is
 * refused, a full message is confirmed and closes the screen, and the back arrow closes it too.
 * The last test swaps the host property for an unreachable one to get a connection error while the
 * session stays, then plants an unknown token to get logged out while staying on the screen.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.activities.LoginActivityTest.logIn;
import static branolio.hit.sustourismo.activities.MainMenuNavDrawerActivityTest.drawer;
import static branolio.hit.sustourismo.activities.MainMenuNavDrawerActivityTest.tapSettingsRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J25: writing to the team from the settings. */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    private static UserDriver contact() {
        UserDriver user = drawer(logIn("demo@sustourismo.local", "demo1234"), R.id.nav_settings);
        // Row 2 of the settings list opens contact.
        tapSettingsRow(user, 2);
        return user;
    }

    @Test
    public void sentMessageIsConfirmedAndTheScreenCloses() {
        UserDriver user = contact();
        assertTrue(user.activity() instanceof ContactActivity);
        user.type("subjectEt", "Bike lanes").tap("contactSendBtn");
        assertEquals("Please complete all fields.", user.text("content_text"));
        // Dismissed directly, so the screen stays open with the subject still typed; only the
        // message is added next.
        user.dialog().dismiss();
        user.type("messageEt", "More bike lanes by the port, please.").tap("contactSendBtn");
        assertEquals("Success", user.text("title_text"));
        user.tap("confirm_button");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
    }

    @Test
    public void backArrowClosesTheScreen() {
        UserDriver user = contact().tap("contactBckArrow");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
    }

    @Test
    public void unknownSessionLogsOutAndNoAnswerIsAConnectionError() {
        UserDriver user = contact().type("subjectEt", "Bike lanes").type("messageEt", "More, please.");
        String host = System.getProperty("sustourismo.host");
        // Nothing normally listens on port 1, so the call fails to connect; the host is put back
        // in finally so a failed tap cannot leave later tests pointed there.
        System.setProperty("sustourismo.host", "http://localhost:1/");
        try {
            user.tap("contactSendBtn");
        } finally {
            System.setProperty("sustourismo.host", host);
        }
        assertEquals("Please check your internet connection.", user.text("content_text"));
        // A failed connection must not clear the login.
        assertTrue(Utils.isLoggedIn());

        user.dialog().dismiss();
        // A token the backend does not know, which the app must treat as a lost session and log
        // out.
        Utils.setPrefsString("token", "expired-session");
        user.tap("contactSendBtn");
        assertEquals("You have been logged out", user.text("title_text"));
        assertFalse(Utils.isLoggedIn());
        assertTrue(user.activity() instanceof ContactActivity);
    }
}
