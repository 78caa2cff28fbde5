/*
 * Robolectric tests drive the step-counting screen through UserDriver, against a backend started
 * once for the class. stepsScreen registers a step-counter sensor and grants activity recognition,
 * then opens the screen through Contribute&Win. It also stores the SensorManager in the sensors
 * field, which walk and the listener checks use later, so stepsScreen must run first in each test
 * that uses them. walk feeds cumulative counter readings to whatever listener the screen
 * registered on play.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.UserDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CountingStepsActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /**
     * Events must be built from this same sensor instance, the one added to the manager, to reach
     * the screen's listener.
     */
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    private SensorManager sensors;

    /** The steps screen on a device with a step counter, opened from Contribute&Win. */
    private UserDriver stepsScreen() {
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(counter);
        // The permission is granted before the screen opens, so the screen finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        return ContributeWinActivityTest.contributeWin().tap("contributeWinSecondImg").tap("contributeAndWinDialogBtn");
    }

    /**
     * Each value is one cumulative counter reading, sent as a separate event in the order given.
     */
    private void walk(float... counts) {
        for (float value : counts) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{value}).build());
        }
    }

    /**
     * Counts rows through the adapter, so tests can compare the list before and after a recording.
     */
    private static int rows(UserDriver user) {
        return ((RecyclerView) user.view("countingStepsRecyclerView")).getAdapter().getItemCount();
    }

    @Test
    public void stopSavesTheStepsAndReloadsListAndTotal() {
        UserDriver user = stepsScreen();
        int total = Integer.parseInt(user.text("totalSteps"));
        int rows = rows(user);

        user.tap("play");
        // The test expects the count measured from the first reading after play: 10742 - 10500 =
        // 242, not the raw counter value.
        walk(10500, 10620, 10742);
        assertEquals("242 steps", user.text("stepsTest"));
        user.tap("stop");
        assertEquals(String.valueOf(total + 242), user.text("totalSteps"));
        assertEquals(rows + 1, rows(user));
        assertTrue(user.screen(), user.screen().contains("stepsVariableTv: 242"));
    }

    @Test
    public void aSecondRecordingStoppedBeforeItsFirstStepSavesNothing() {
        UserDriver user = stepsScreen();
        user.tap("play");
        walk(10500, 10600);
        user.tap("stop");
        // Rows are counted only after a first recording is saved, so the second play/stop is
        // compared against a list that already holds one entry.
        int rows = rows(user);
        user.tap("play").tap("stop");
        assertEquals(rows, rows(user));
    }

    @Test
    public void leavingWhileRecordingStopsTheStepCounter() {
        UserDriver user = stepsScreen().tap("play");
        // Play registers exactly one listener, and leaving through the back arrow must remove it.
        assertEquals(1, shadowOf(sensors).getListeners().size());
        user.tap("countingStepsBackArrow");
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void withoutAStepCounterPlayShowsItsToast() {
        // Logs in without stepsScreen, so no step-counter sensor is added before the screen is
        // started directly.
        UserDriver user = ContributeWinActivityTest.logIn();
        user.start(new Intent(user.activity(), CountingStepsActivity.class)).tap("contributeAndWinDialogBtn").tap("play");
        assertEquals("No step counter on this device", user.toast());
    }
}
