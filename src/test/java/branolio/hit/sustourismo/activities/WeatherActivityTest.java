package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.UserDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private static String text(UserDriver user, int row, String idName) {
        return ((TextView) ScreenParts.in(user, "dailyWeatherRecycler", row, idName)).getText().toString();
    }

    @Test
    public void noviSadShowsItsBelowZeroWeatherRounded() {
        UserDriver user = InformationAboutCityActivityTest.openCityInformation("novi-sad", "Novi Sad");
        InformationAboutCityActivityTest.tapCategory(user, 0);

        assertTrue(user.screen(), user.activity() instanceof WeatherActivity);
        assertEquals("Novi Sad", ((TextView) user.view("weatherCityTitle")).getText().toString());
        assertEquals("-4\u00B0C", ((TextView) user.view("currentTemp")).getText().toString());
        assertEquals(7, ((RecyclerView) user.view("dailyWeatherRecycler")).getAdapter().getItemCount());
        String today = LocalDate.now(ZoneOffset.UTC).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
        assertEquals(today, text(user, 0, "weatherDay"));
        assertEquals("-1\u00B0C", text(user, 0, "weatherDayMaxTemp"));
        assertEquals("-7\u00B0C", text(user, 0, "weatherDayMinTemp"));
        assertEquals("0\u00B0C", text(user, 1, "weatherDayMaxTemp"));
        assertEquals("-6\u00B0C", text(user, 1, "weatherDayMinTemp"));
    }
}
