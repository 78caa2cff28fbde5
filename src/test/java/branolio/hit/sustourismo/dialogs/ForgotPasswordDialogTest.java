/*
 * Robolectric tests of the forgot-password dialog opened from the login screen, driven through
 * UserDriver against the backend that UserDriver.startBackend brings up once before any test in
 * the class. After a send, the tests read the reply dialog's content_text (and title_text on
 * success). They then look the form up by its fragment tag to tell whether it closed. The last
 * test skips UserDriver's launch path and drives LoginActivity through its own ActivityController
 * so it can recreate the activity while the request is still running.
 */
package branolio.hit.sustourismo.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.activities.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J3: asking for a new password from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordDialogTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    private static UserDriver forgotPassword(String email) {
        // Goes from launch through welcomeTv to the forgotPass link, types the address into the
        // dialog's field and presses send, handing back the driver so a test can read the reply.
        return new UserDriver().launch().tap("welcomeTv").tap("forgotPass").type("dialogEmailEt", email).tap("dialogSendBtn");
    }


    private static Object forgotPasswordDialog(UserDriver user) {
        return forgotPasswordDialogOf(user.activity());
    }

    private static Object forgotPasswordDialogOf(Activity activity) {
        // The form is found by the tag "TAG" in the support fragment manager, so null means it was
        // dismissed; the cast needs the current activity to be an AppCompatActivity.
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag("TAG");
    }

    @Test
    public void knownEmailIsSentTheNewPassword() {
        // The capital D makes the test expect the address to be matched regardless of case.
        UserDriver user = forgotPassword("Demo@sustourismo.local");
        assertEquals("Email sent", user.text("title_text"));
        assertEquals("Check your inbox for the new password.", user.text("content_text"));
        assertNull(forgotPasswordDialog(user));
    }

    @Test
    public void theDialogShowsItsTitleFieldAndButtonsAtAReadableWidth() {
        UserDriver user = new UserDriver().launch().tap("welcomeTv").tap("forgotPass");
        for (String part : new String[] {"titleDialog", "dialogEmailEt", "dialogCancelBtn", "dialogSendBtn"}) {
            // The message carries the measured width, so a failure shows how narrow the part came
            // out, not just that it was under 100 px.
            assertTrue(part + " is " + user.view(part).getWidth() + " px wide", user.view(part).getWidth() > 100);
        }
    }

    @Test
    public void unknownEmailIsNotFoundAndEmptyEmailIsAskedFor() {
        UserDriver user = forgotPassword("nobody@sustourismo.local");
        assertEquals("Email not found.", user.text("content_text"));
        assertNull(forgotPasswordDialog(user));

        user.dialog().dismiss();
        // Here the field is left empty and no welcomeTv tap is needed, since the result dialog's
        // dismissal leaves the login screen showing. Unlike a found or unknown address, this reply
        // keeps the form open, so the next assertion expects it not null.
        user.tap("forgotPass").tap("dialogSendBtn");
        assertEquals("Please enter your email.", user.text("content_text"));
        assertNotNull(forgotPasswordDialog(user));
    }

    @Test
    public void turningTheScreenWhileTheRequestRunsKeepsTheDialog() {
        UserDriver waiting = new UserDriver();
        // An ActivityController is needed so the same activity can be recreated below. The driver
        // made above is used only for settle, which lets the click's dialog fragment be added
        // before it is looked up.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.forgotPass).performClick();
        waiting.settle();
        DialogFragment dialog = (DialogFragment) forgotPasswordDialogOf(login.get());
        ((EditText) dialog.getDialog().findViewById(R.id.dialogEmailEt)).setText("demo@sustourismo.local");
        dialog.getDialog().findViewById(R.id.dialogSendBtn).performClick();
        // Recreation happens after send but before settle, so the request is still pending. The
        // check then runs on the new activity instance returned by login.get().
        login.recreate();
        waiting.settle();
        assertNotNull(forgotPasswordDialogOf(login.get()));
    }
}
