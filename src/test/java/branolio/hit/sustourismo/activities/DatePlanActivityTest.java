/*
 * Tests the date-plan screen reached after picking a country and a city: the date range it stores
 * in prefs, and the toast for an incomplete range. datePlan reaches it logged in through the
 * drawer's change-city entry, while the second test reaches it without logging in from the splash
 * flow. day finds a tappable calendar cell so a single date can be picked.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import com.archit.calendardaterangepicker.customviews.CustomDateView;
import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DatePlanActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** Logged in, the user changes city from the drawer: Greece, then Igoumenitsa. */
    private static UserDriver datePlan() {
        UserDriver user = ContributeWinActivityTest.logIn();
        ((NavigationView) user.view("nav_view")).getMenu().performIdentifierAction(R.id.nav_change_city, 0);
        user.settle();
        user.tap("countryRowImageViewLeft").tap("cityRowImageViewLeft");
        assertTrue(user.activity() instanceof DatePlanActivity);
        return user;
    }

    /** The first day cell the user can tap. */
    private static View day(View view) {
        if (view instanceof CustomDateView && view.isShown() && view.isEnabled()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = day(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void storesTheRangeAndOpensTheMainMenu() {
        UserDriver user = datePlan();
        assertEquals("Igoumenitsa", user.text("cityTv"));
        assertEquals("Greece", user.text("countyTv"));
        assertNotNull(((ImageView) user.view("datePlanBg")).getDrawable());
        // No dates are picked, so the range the screen stores is the default one checked below.
        user.tap("dateBtn");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // The start is stored as today in dd/MM/yyyy.
        assertEquals(format.format(day.getTime()), Utils.getPrefsString(Configuration.startDate));
        // The end is today plus six days, and Calendar.add rolls over into the next month or year
        // when needed.
        day.add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(format.format(day.getTime()), Utils.getPrefsString(Configuration.endDate));
    }

    @Test
    public void continuingAgainAfterComingBackOpensTheMainMenuAgain() {
        // Without logging in: the first country and first city, continue to the main menu, then
        // back to the date plan.
        UserDriver user = new UserDriver().launch().tap("getStartedTv").tap("continueWithounLoginBtn")
                .tap("countryRowImageViewLeft").tap("cityRowImageViewLeft").tap("dateBtn").back();
        assertTrue(user.activity() instanceof DatePlanActivity);
        user.tap("dateBtn");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
    }

    @Test
    public void oneDateOnlyShowsItsToast() {
        UserDriver user = datePlan();
        // Tapping one cell sets only a start date, so the range stays incomplete and the screen
        // must not move on.
        day(user.view("mCalendar")).performClick();
        user.tap("dateBtn");
        assertTrue(user.activity() instanceof DatePlanActivity);
        assertEquals("Please select date range! ", user.toast());
    }
}
