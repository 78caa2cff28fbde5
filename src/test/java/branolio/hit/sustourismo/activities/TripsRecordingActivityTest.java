/*
 * Robolectric tests of the trip recording form. They pick a time range and a date in dialogs, set
 * origin and destination with the map picker, choose mode, purpose and a rating, and answer the
 * follow-up questions that award points. Helpers from other test classes bring the user to the
 * form, and two local helpers search the shown dialog's view tree by class to reach its pickers
 * and buttons. Other tests cover the default time just after midnight, location updates stopped on
 * leaving, the daily limit, and the missing-fields dialog.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TimePicker;

import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TripsRecordingActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /**
     * Visits a parent before its children, so views come back in layout order. The loop condition
     * checks for ViewGroup before casting, so a leaf runs no iterations.
     */
    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /**
     * Searches only the dialog shown now. The order of the results decides which TimePicker is the
     * start and which the end.
     */
    private static List<View> inDialog(UserDriver user, Class<?> type) {
        List<View> found = new ArrayList<>();
        collect(user.dialog().getWindow().getDecorView(), type, found);
        return found;
    }

    /** Mode and purpose from their lists (the first rows are prompts), then a rating. */
    private static UserDriver choose(UserDriver user, String rating) {
        ((Spinner) user.view("transpontModeSpinner")).setSelection(1);
        ((Spinner) user.view("tripPurposeSpinner")).setSelection(1);
        // The rating is the id name of the view to tap, for example "ic_yellow".
        return user.tap(rating);
    }

    @Test
    public void recordsATripAndShowsThePointsWon() {
        UserDriver user = ContributeWinActivityTest.contributeWin().tap("contributeWinFirstImg").tap("contributeAndWinDialogBtn");

        user.tap("timePickerTv");
        // The dialog holds two TimePickers: the first sets the start, the second the end. So 9:05
        // to 10:40 reads "09:05am - 10:40am".
        List<View> pickers = inDialog(user, TimePicker.class);
        ((TimePicker) pickers.get(0)).setHour(9);
        ((TimePicker) pickers.get(0)).setMinute(5);
        ((TimePicker) pickers.get(1)).setHour(10);
        ((TimePicker) pickers.get(1)).setMinute(40);
        // Matches buttons by their text, because dialog views are found here by class, not by id.
        for (View button : inDialog(user, Button.class)) {
            if (((Button) button).getText().toString().equals("OK")) {
                button.performClick();
            }
        }
        user.settle();
        assertEquals("09:05am - 10:40am", user.text("timePickerTv"));

        user.tap("datePickerTv");
        DatePickerDialog dates = (DatePickerDialog) user.dialog();
        // Picks the day before today. It shows as the day number without padding, then "/MM/yyyy":
        // day 3 of March reads "3/03/" followed by the year.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        dates.getDatePicker().updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        user.settle();
        assertEquals(yesterday.get(Calendar.DAY_OF_MONTH) + new SimpleDateFormat("/MM/yyyy").format(yesterday.getTime()),
                user.text("datePickerTv"));

        // Selects right away, keeping the picker's first position. The destination is panned to
        // given coordinates before it is selected.
        user.tap("origin2Tv").tap("selectBtn");
        assertEquals("Egnatia 12,Thesprotia Greece", user.text("origin2Tv"));
        MapsActivityPickTest.pan(user.tap("destination2Tv"), 39.507, 20.2675).tap("selectBtn");
        assertEquals("Ethnikis Antistaseos 3,Thesprotia Greece", user.text("destination2Tv"));

        // After the questions, the dialog reports 50 points, and confirming it returns to the
        // contribute screen.
        choose(user, "ic_yellow").type("commentsEt", "Crowded pavement").tap("tripsRecordingNextBtn");
        user.tap("firstQuestionNoBtn").tap("secondQuestionBtnRow").tap("thirdQuestionBtnRow");
        assertTrue(user.screen(), user.screen().contains("You won 50 points!"));
        user.tap("confirm_button");
        assertTrue(user.activity() instanceof ContributeWinActivity);
    }

    @Test
    public void aCorfuVisitorRecordsATripBetweenTwoCorfuStreets() {
        UserDriver user = MapsActivityPickTest.tripForm("Corfu", "corfu", 39.6219, 19.9231);
        user.tap("origin2Tv").tap("selectBtn");
        assertEquals("Kapodistriou 18,Corfu Greece", user.text("origin2Tv"));
        MapsActivityPickTest.pan(user.tap("destination2Tv"), 39.625, 19.9208).tap("selectBtn");
        assertEquals("Nikiforou Theotoki 40,Corfu Greece", user.text("destination2Tv"));
        // Answering yes to the first question reaches the points message at once; the no path in
        // the first test needs two more taps.
        choose(user, "ic_dark_green").tap("tripsRecordingNextBtn").tap("firstQuestionYesBtn");
        assertTrue(user.screen(), user.screen().contains("You won 50 points!"));
    }

    @Test
    public void justAfterMidnightTheDefaultTimeStartsTwoHoursEarlierOnTheClock() {
        TimeZone zone = TimeZone.getDefault();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Minutes to add to UTC so that local time reads 00:05. At 14:30 UTC, 5 - 840 - 30 = -865,
        // which is below -720, so 1440 is added to give 575. That is GMT+09:35, where it is 00:05.
        int toFivePastMidnight = 5 - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE);
        int offset = toFivePastMidnight < -12 * 60 ? toFivePastMidnight + 24 * 60 : toFivePastMidnight;
        // Splits the absolute value into hours and minutes, so an offset of -125 becomes
        // "GMT-02:05".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        try {
            UserDriver user = ContributeWinActivityTest.logIn();
            user.start(new Intent(user.activity(), TripsRecordingActivity.class));
            // The default start is two hours before now, so at 00:05 it reads 22:xx pm, ending at
            // 00:xx am. The \d\d parts allow minutes to pass while the test runs.
            assertTrue(user.text("timePickerTv"), user.text("timePickerTv").matches("22:\\d\\dpm - 00:\\d\\dam"));
            // The screen's text and Utils.getTime must agree.
            assertEquals(user.text("timePickerTv"), Utils.getTime());
        } finally {
            // Restores the JVM-wide default zone even if an assertion fails, so later tests are
            // not shifted.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void leavingTheFormStopsItsLocationUpdates() {
        // Sets the device location before the form opens. Tapping the intro button leaves exactly
        // one update listener registered.
        PointsOfInterestTest.deviceAt(39.5048, 20.2652);
        UserDriver user = ContributeWinActivityTest.logIn();
        user.start(new Intent(user.activity(), TripsRecordingActivity.class)).tap("contributeAndWinDialogBtn");
        assertEquals(1, ScreenParts.locationListeners().size());
        // Going back must unregister that listener.
        user.back();
        assertTrue(ScreenParts.locationListeners().isEmpty());
    }

    @Test
    public void pastTheDailyLimitNoMoreTripsShows() {
        UserDriver user = MapsActivityPickTest.tripForm("Belgrade", "belgrade", 44.8176, 20.4569);
        user.tap("origin2Tv").tap("selectBtn");
        MapsActivityPickTest.pan(user.tap("destination2Tv"), 44.8058, 20.4767).tap("selectBtn");
        // Records at most four trips and stops as soon as the limit message appears. If it never
        // appears, the assertion after the loop fails.
        for (int trip = 0; trip < 4 && !user.screen().contains("You have reached the limit of trip recordings."); trip++) {
            if (trip > 0) {
                // From the second round on, confirms the points dialog and opens a fresh form
                // before recording again.
                user.tap("confirm_button").start(new Intent(user.activity(), TripsRecordingActivity.class)).tap("contributeAndWinDialogBtn");
            }
            choose(user, "ic_dark_green").tap("tripsRecordingNextBtn").tap("firstQuestionYesBtn");
        }
        assertTrue(user.screen(), user.screen().contains("You have reached the limit of trip recordings."));
    }

    @Test
    public void missingFieldsShowTheirDialog() {
        UserDriver user = ContributeWinActivityTest.logIn();
        // Submits straight after the intro dialog, with nothing filled in.
        user.start(new Intent(user.activity(), TripsRecordingActivity.class)).tap("contributeAndWinDialogBtn").tap("tripsRecordingNextBtn");
        assertTrue(user.screen(), user.screen().contains("Please fill in all fields."));
    }
}
