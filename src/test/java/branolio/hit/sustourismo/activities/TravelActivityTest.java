/*
 * Robolectric tests of the country-then-city chooser. Its list shows a left and a right entry per
 * row, which the tests reach through ScreenParts by row position and view id. The same list holds
 * countries first, then cities once a country is tapped. Two helpers call the backend directly
 * over HttpURLConnection, so a test can create an account or read a profile without going through
 * the app. The tests cover a guest's choice, a logged-in choice reported to the backend, recycled
 * rows, and an expired token.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class TravelActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** Sends one request to the backend stand-in and returns its answer's body. */
    static String backendCall(String method, String path, String authorization, String body) throws Exception {
        // The path is appended to the configured base URL as it is, for example "api/v1/login".
        HttpURLConnection connection = (HttpURLConnection) new URL(Configuration.getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        // Callers pass either the API key (signup, login) or a user's token (profile) as this
        // header.
        connection.setRequestProperty("authorization", authorization);
        connection.setRequestProperty("Content-Type", "application/json");
        // Only requests with a body open the output stream; the GET profile call passes null.
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Replies with status 400 or above are read from the error stream, because getInputStream
        // throws for them. Callers get the body either way, so they can check error replies too.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            // The \A delimiter makes next() return the whole stream as one token. An empty body
            // makes next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** A token for the user, from the backend's login. */
    static String logIn(String email, String password) {
        try {
            String reply = backendCall("POST", "api/v1/login", Configuration.getApiKey(), "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
            // (?s) lets the dot cross newlines. The greedy leading .* makes the match keep the
            // last "token" value in the reply. If the reply has no token field, replaceAll returns
            // it unchanged.
            return reply.replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        } catch (Exception e) {
            // Wraps checked exceptions so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void guestChoosesCountryThenCityAndSeesItsDatePlan() {
        UserDriver user = new UserDriver().launch().tap("getStartedTv").tap("continueWithounLoginBtn");
        assertTrue(user.activity() instanceof TravelActivity);
        // Row 0, left side, is Greece.
        assertEquals("Greece", ((TextView) ScreenParts.in(user, "recyclerView", 0, "countryRowTextViewLeft")).getText().toString());
        ScreenParts.tap(user, "recyclerView", 1, "countryRowImageViewRight");
        assertEquals("Belgrade", ((TextView) ScreenParts.in(user, "recyclerView", 0, "cityRowTextViewLeft")).getText().toString());
        // Row 1, right side, of the city list is Novi Sad.
        ScreenParts.tap(user, "recyclerView", 1, "cityRowImageViewRight");

        assertTrue(user.screen(), user.activity() instanceof DatePlanActivity);
        assertEquals("Novi Sad", ((TextView) user.view("cityTv")).getText().toString());
        assertEquals("Serbia", ((TextView) user.view("countyTv")).getText().toString());
        // The choice is stored twice: as a lower-case, hyphenated id and as the English name.
        assertEquals("novi-sad", Utils.getPrefsString("cityId"));
        assertEquals("Novi Sad", Utils.getPrefsString(Configuration.currentCityStringEng));
    }

    @Test
    public void rowsReusedForTheOtherSideShowTheirCountryOrCity() {
        UserDriver user = new UserDriver().launch().tap("getStartedTv").tap("continueWithounLoginBtn");
        // Binds one holder for the first position and then rebinds it for the second, the way
        // recycling reuses a row. The view used by the second position must be visible after the
        // rebind, even if the first binding hid it.
        assertTrue(ScreenParts.showsWhenReused(user, "recyclerView", 0, 1, "countryRowImageViewRight"));
        assertTrue(ScreenParts.showsWhenReused(user, "recyclerView", 1, 0, "countryRowTextViewLeft"));
        // Once a country is picked, the list holds cities, so the same rebinding checks run on the
        // city row views.
        ScreenParts.tap(user, "recyclerView", 0, "countryRowImageViewLeft");
        assertTrue(ScreenParts.showsWhenReused(user, "recyclerView", 0, 1, "cityRowTextViewRight"));
        assertTrue(ScreenParts.showsWhenReused(user, "recyclerView", 1, 0, "cityRowImageViewLeft"));
    }

    @Test
    public void loggedInChoiceIsReportedAsTheVisitedCity() throws Exception {
        // nanoTime keeps the address new on each run.
        String email = "traveller" + System.nanoTime() + "@sustourismo.local";
        // The account is created straight through the backend, so the test starts at login; the
        // reply is not checked.
        backendCall("POST", "api/v1/signup", Configuration.getApiKey(), "{\"email\":\"" + email + "\",\"password\":\"walk1234\",\"gender\":\"female\",\"age\":\"30\",\"cityOfResidence\":\"corfu\"}");
        UserDriver user = LoginActivityTest.logIn(email, "walk1234");
        assertTrue(user.screen(), user.activity() instanceof TravelActivity);
        // Row 0, left side, is Greece, and then row 0, left side, of its cities is Igoumenitsa.
        ScreenParts.tap(user, "recyclerView", 0, "countryRowImageViewLeft");
        ScreenParts.tap(user, "recyclerView", 0, "cityRowImageViewLeft");

        assertTrue(user.screen(), user.activity() instanceof DatePlanActivity);
        assertEquals("Igoumenitsa", ((TextView) user.view("cityTv")).getText().toString());
        // Reads the profile with the token the app stored at login. The visited city must carry
        // the chosen city's id.
        assertTrue(backendCall("GET", "api/v1/profile", Utils.getPrefsString("token"), null).contains("\"cityVisited\":{\"id\":\"igoumenitsa\""));
    }

    @Test
    public void expiredSessionLogsOutWhenTheCityIsReported() {
        // A token the backend refuses. Setting country 0 and passing "Choose Country" false opens
        // the city list directly.
        Utils.setPrefsString("token", "expired-token");
        Utils.setCurrentCountry(0);
        UserDriver user = new UserDriver().start(new Intent(RuntimeEnvironment.getApplication(), TravelActivity.class).putExtra("Choose Country", false));
        ScreenParts.tap(user, "recyclerView", 1, "cityRowImageViewRight");

        // Reporting the city with a refused token clears the stored token and shows the offline
        // dialog. Confirming it leads to login.
        assertEquals("", Utils.getPrefsString("token"));
        assertTrue(user.screen(), user.screen().contains(user.activity().getString(R.string.dialog_offline)));
        user.tap("confirm_button");
        assertTrue(user.activity() instanceof LoginActivity);
    }
}
