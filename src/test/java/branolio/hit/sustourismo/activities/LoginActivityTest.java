/*
 * Tests logging in from the start screen: where a successful login lands, what it stores in prefs
 * compared with the backend's own profile, and the error dialogs for a wrong password or an empty
 * field. logIn types the credentials and taps the button, and other tests reuse it. backendProfile
 * reads the profile straight from the backend so the stored values can be checked against it.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/** J2: logging in from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** Start, then log in with the given email and password through the login screen. */
    static UserDriver logIn(String email, String password) {
        // welcomeTv leads to the login screen, where both fields are typed before the login button
        // is tapped.
        return new UserDriver().launch().tap("welcomeTv").type("emailEt", email).type("passwordEt", password).tap("logInButton");
    }


    /** What the backend holds for the session's user. */
    static JsonObject backendProfile(String token) throws Exception {
        // A GET on api/v1/profile with the session token in the authorization header.
        // getInputStream throws an IOException if the backend answers with an error status.
        HttpURLConnection connection = (HttpURLConnection) new URL(Configuration.getBaseUrl() + "api/v1/profile").openConnection();
        connection.setRequestProperty("authorization", token);
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    @Test
    public void visitorLogsInToTheMainMenuOfTheVisitedCity() throws Exception {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234");
        assertTrue(user.screen(), user.activity() instanceof MainMenuNavDrawerActivity);
        assertTrue(Utils.isLoggedIn());
        assertEquals("demo@sustourismo.local", Utils.getPrefsString(Configuration.EMAIL));
        assertEquals("1", Utils.getPrefsString(Configuration.GENDER));
        assertEquals("34", Utils.getPrefsString(Configuration.AGE));
        assertEquals("igoumenitsa", Utils.getPrefsString(Configuration.CITY_OF_RESIDENCE));
        assertEquals("u-demo", Utils.getPrefsString(Configuration.USER_ID));
        // The token the login stored is used to fetch the profile, and the visited city and points
        // are compared with it rather than with fixed values.
        JsonObject profile = backendProfile(Utils.getPrefsString("token"));
        JsonObject visited = profile.getAsJsonObject("cityVisited");
        assertEquals(visited.get("id").getAsString(), Utils.getPrefsString("cityId"));
        assertEquals(visited.get("name").getAsString(), Utils.getPrefsString(Configuration.currentCityString));
        assertEquals(profile.get("totalPoints").getAsString(), Utils.getPrefsString(Configuration.totalPoints));
        TextView header = ((NavigationView) user.view("nav_view")).getHeaderView(0).findViewById(R.id.headerAppNameTv);
        assertEquals("demo@sustourismo.local", header.getText().toString());
    }

    @Test
    public void userWithNoVisitedCityGoesToTravelWithNoCityKept() {
        // A city is stored before login, so the test can show that a user with no visited city has
        // it cleared.
        Utils.setPrefsString("cityId", "belgrade");
        UserDriver user = logIn("marko@sustourismo.local", "marko1234");
        assertTrue(user.screen(), user.activity() instanceof TravelActivity);
        assertTrue(Utils.isLoggedIn());
        assertEquals("0", Utils.getPrefsString(Configuration.GENDER));
        // The earlier "belgrade" value must be gone after this login.
        assertEquals("", Utils.getPrefsString("cityId"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldKeepsTheUserOut() {
        UserDriver user = logIn("demo@sustourismo.local", "wrong");
        assertTrue(user.activity() instanceof LoginActivity);
        assertEquals("Invalid email or password.", user.text("content_text"));
        // A failed login stores no token.
        assertEquals("", Utils.getPrefsString("token"));

        // Each error dialog is dismissed before the next attempt, so the next content_text read
        // comes from the new dialog.
        user.dialog().dismiss();
        user.type("passwordEt", "").tap("logInButton");
        assertEquals("Please complete all fields.", user.text("content_text"));
        user.dialog().dismiss();
        // Both empty-field cases are covered: an empty password first, then an empty email with a
        // password.
        user.type("emailEt", "").type("passwordEt", "demo1234").tap("logInButton");
        assertEquals("Please complete all fields.", user.text("content_text"));
        assertTrue(user.activity() instanceof LoginActivity);
        assertEquals("", Utils.getPrefsString("token"));
    }
}
