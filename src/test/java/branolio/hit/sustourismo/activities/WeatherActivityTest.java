/*
 * Robolectric tests of the weather screen. They cover a city's forecast reached from the city
 * information screen, a city the geocoder cannot place, and a screen destroyed before its data
 * arrives. Rows of the daily list are read through ScreenParts by position and view id. Two tests
 * set the current-city preferences directly before starting the screen, which is how it learns its
 * city there.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /**
     * Scrolls the daily list to the row and returns the text of the named view in it.
     */
    private static String text(UserDriver user, int row, String idName) {
        return ((TextView) ScreenParts.in(user, "dailyWeatherRecycler", row, idName)).getText().toString();
    }

    @Test
    public void noviSadShowsItsBelowZeroWeatherRounded() {
        UserDriver user = InformationAboutCityActivityTest.openCityInformation("novi-sad", "Novi Sad");
        InformationAboutCityActivityTest.tapCategory(user, 0);

        assertTrue(user.screen(), user.activity() instanceof WeatherActivity);
        assertEquals("Novi Sad", ((TextView) user.view("weatherCityTitle")).getText().toString());
        // Below-zero temperatures are shown as whole degrees with the sign kept, followed by °C.
        assertEquals("-4\u00B0C", ((TextView) user.view("currentTemp")).getText().toString());
        // Seven daily rows, the first being today.
        assertEquals(7, ((RecyclerView) user.view("dailyWeatherRecycler")).getAdapter().getItemCount());
        // The expected day is taken from the UTC date and named in the default locale, so near
        // midnight it can differ from the local day.
        String today = LocalDate.now(ZoneOffset.UTC).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
        assertEquals(today, text(user, 0, "weatherDay"));
        assertEquals("-1\u00B0C", text(user, 0, "weatherDayMaxTemp"));
        assertEquals("-7\u00B0C", text(user, 0, "weatherDayMinTemp"));
        assertEquals("0\u00B0C", text(user, 1, "weatherDayMaxTemp"));
        assertEquals("-6\u00B0C", text(user, 1, "weatherDayMinTemp"));
    }

    @Test
    public void aCityTheGeocoderCannotPlaceShowsTheErrorAndNoForecast() {
        // Sets a city name the geocoder cannot place. The screen reports it with the connection
        // message and sets no adapter on the list.
        Utils.setPrefsString(Configuration.currentCityString, "Atlantis");
        Utils.setPrefsString(Configuration.currentCityStringEng, "Atlantis");
        UserDriver user = new UserDriver().start(new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class));
        assertEquals("Please check your internet connection.", user.text("content_text"));
        assertNull(((RecyclerView) user.view("dailyWeatherRecycler")).getAdapter());
    }

    @Test
    public void leavingBeforeTheWeatherArrivesLoadsNothingIntoTheClosedScreen() {
        Utils.setPrefsString(Configuration.currentCityString, "Novi Sad");
        Utils.setPrefsString(Configuration.currentCityStringEng, "Novi Sad");
        UserDriver user = new UserDriver();
        // The screen is created but never started, and destroyed before anything settles, so any
        // reply arrives after it is closed.
        ActivityController<WeatherActivity> screen = Robolectric.buildActivity(WeatherActivity.class).create();
        screen.destroy();
        // Lets pending work finish; the current temperature must stay empty.
        user.settle();
        assertEquals("", ((TextView) screen.get().findViewById(R.id.currentTemp)).getText().toString());
    }
}
