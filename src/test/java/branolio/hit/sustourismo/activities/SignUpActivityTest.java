/*
 * Robolectric tests that drive the sign-up screen as a user would, with UserDriver taps, typing
 * and spinner choices, against a backend started once for the class. The static helpers build on
 * each other: newEmail gives a fresh address, choose picks spinner items, signUpForm fills
 * everything but the terms, and signedUp also accepts the terms and submits. They are
 * package-visible, so other tests in the package can call them. Each test checks the screen it
 * ends on, the error dialog text, or what Utils reports about login and stored preferences.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.UUID;

/** J4: creating an account from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @BeforeClass
    public static void backend() {
        // Starts the backend once for the class, before any test launches the app.
        UserDriver.startBackend();
    }

    @Before
    @After
    public void freshProcess() {
        // Runs both before and after each test, so a terms acceptance made in one test is cleared
        // before the next one starts.
        Utils.setIsTermsAccepted(false);
    }

    static String newEmail() {
        // A random UUID makes each address different on each call, so repeated runs against the
        // same backend do not hit the already-registered reply.
        return "h4-" + UUID.randomUUID() + "@sustourismo.local";
    }

    /**
     * Looks for the item by position and selects it, then settles so the selection listeners run.
     * If no item matches, the test fails; for example, choosing "Paris" in the city spinner throws
     * "Paris is not in cityOfResidenceSpinner".
     */
    static void choose(UserDriver user, String spinnerIdName, String text) {
        Spinner spinner = (Spinner) user.view(spinnerIdName);
        for (int i = 0; i < spinner.getCount(); i++) {
            // The comparison uses equals on the item object, so the text must match the shown item
            // exactly, case included.
            if (spinner.getItemAtPosition(i).equals(text)) {
                spinner.setSelection(i);
                user.settle();
                return;
            }
        }
        throw new AssertionError(text + " is not in " + spinnerIdName);
    }

    /** Start, log in screen, create account: the form filled but for the terms. */
    static UserDriver signUpForm(String email, String password, String rePassword, String gender, String city, String age) {
        // Goes from the splash through login to the sign-up form. The terms box is left untouched
        // so that callers can test the terms step on their own.
        UserDriver user = new UserDriver().launch().tap("welcomeTv").tap("createAccButton")
                .type("emailSignUpEt", email).type("passwordSignUpEt", password).type("rePasswordSignUpEt", rePassword).type("ageSignUpEt", age);
        choose(user, "genderSpinner", gender);
        choose(user, "cityOfResidenceSpinner", city);
        return user;
    }

    /** A new account made through the sign-up screen, the terms accepted; ends on Travel. */
    static UserDriver signedUp(String email, String gender, String city, String age) {
        // Ticking the box opens the terms screen, and agreeBtn returns to sign-up with the box
        // ticked. Only after that is signUpButton tapped.
        return signUpForm(email, "secret12", "secret12", gender, city, age).tap("termsOfUseCheckbox").tap("agreeBtn").tap("signUpButton");
    }

    @Test
    public void newAccountOpensTravelAndItsProfileShowsWhatWasChosen() {
        String email = newEmail();
        UserDriver user = signedUp(email, "Female", "Belgrade", "29");
        assertTrue(user.screen(), user.activity() instanceof TravelActivity);
        assertTrue(Utils.isLoggedIn());
        assertEquals(email, Utils.getPrefsString(Configuration.EMAIL));
        // The stored values are codes, not the shown labels: "Female" is saved as "1" and
        // "Belgrade" as "belgrade".
        assertEquals("1", Utils.getPrefsString(Configuration.GENDER));
        assertEquals("belgrade", Utils.getPrefsString(Configuration.CITY_OF_RESIDENCE));

        // Opens the profile directly with an intent, so this part checks only what the profile
        // reads back from the stored account.
        user.start(new Intent(user.activity(), ProfileActivity.class));
        assertEquals(email, user.text("userEmail"));
        assertEquals("Female", ((Spinner) user.view("userGenderSpinner")).getSelectedItem());
        assertEquals("Belgrade", ((Spinner) user.view("userCitySpinner")).getSelectedItem());
        assertEquals("29", user.text("userAge"));
    }

    @Test
    public void citiesThatHaveNotArrivedAreAskedForAgain() {
        UserDriver user = new UserDriver().launch().tap("welcomeTv");
        // Clearing the cities after the splash loaded them makes the sign-up screen start with
        // none. A count of 5 shows the list was filled again: the four cities plus the "City of
        // residence" entry that the form test selects.
        Utils.setCities(new ArrayList<>());
        user.tap("createAccButton");
        assertEquals(5, ((Spinner) user.view("cityOfResidenceSpinner")).getCount());
    }

    @Test
    public void everyCheckOfTheFormStopsTheSignUp() {
        // Selects each spinner's own "Gender" and "City of residence" entries and leaves the age
        // empty, so the first submit fails on missing fields.
        UserDriver user = signUpForm(newEmail(), "secret12", "secret12", "Gender", "City of residence", "");
        // Each step edits one field, taps sign up and expects a dialog text. With the spinners
        // still unset, a mismatched repeat password is reported instead of missing fields.
        // Restoring the password brings back the missing-fields message.
        String[][] steps = {
                {"ageSignUpEt", "29", "Please complete all fields."},
                {"rePasswordSignUpEt", "secret13", "The passwords do not match."},
                {"rePasswordSignUpEt", "secret12", "Please complete all fields."},
        };
        user.tap("signUpButton");
        assertEquals("Please complete all fields.", user.text("content_text"));
        for (String[] step : steps) {
            // Dismisses the previous dialog first, so the next content_text read comes from the
            // new dialog.
            user.dialog().dismiss();
            user.type(step[0], step[1]).tap("signUpButton");
            assertEquals(step[2], user.text("content_text"));
        }
        user.dialog().dismiss();
        choose(user, "genderSpinner", "Male");
        user.tap("signUpButton");
        assertEquals("Please complete all fields.", user.text("content_text"));
        user.dialog().dismiss();
        // The terms message appears only once both spinners hold real choices, which puts the
        // terms check after every field check.
        choose(user, "cityOfResidenceSpinner", "Corfu");
        user.tap("signUpButton");
        assertEquals("Please accept the terms of use.", user.text("content_text"));
        assertTrue(user.activity() instanceof SignUpActivity);
        assertFalse(Utils.isLoggedIn());
    }

    @Test
    public void takenOrMalformedEmailIsRefusedByTheBackend() {
        // The demo address is already registered, so a complete sign-up reaches the backend and is
        // refused there. The form stays filled, so only the email needs retyping for the next
        // case.
        UserDriver user = signedUp("demo@sustourismo.local", "Male", "Corfu", "40");
        assertEquals("This email is already registered.", user.text("content_text"));
        user.dialog().dismiss();
        // With every other field still valid, the address format is the only failure left.
        user.type("emailSignUpEt", "not-an-email").tap("signUpButton");
        assertEquals("Please enter a valid email.", user.text("content_text"));
        assertTrue(user.activity() instanceof SignUpActivity);
        assertFalse(Utils.isLoggedIn());
    }
}
