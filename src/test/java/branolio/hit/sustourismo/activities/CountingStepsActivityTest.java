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

    @Test
    public void stopSavesTheStepsAndReloadsListAndTotal() {
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(counter);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        UserDriver user = ContributeWinActivityTest.contributeWin().tap("contributeWinSecondImg").tap("contributeAndWinDialogBtn");
        int total = Integer.parseInt(user.text("totalSteps"));
        int rows = ((RecyclerView) user.view("countingStepsRecyclerView")).getAdapter().getItemCount();

        user.tap("play");
        for (float value : new float[]{10500, 10620, 10742}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{value}).build());
        }
        assertEquals("242 steps", user.text("stepsTest"));
        user.tap("stop");
        assertEquals(String.valueOf(total + 242), user.text("totalSteps"));
        RecyclerView list = (RecyclerView) user.view("countingStepsRecyclerView");
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        assertTrue(user.screen(), user.screen().contains("stepsVariableTv: 242"));
    }

    @Test
    public void withoutAStepCounterPlayShowsItsToast() {
        UserDriver user = ContributeWinActivityTest.logIn();
        user.start(new Intent(user.activity(), CountingStepsActivity.class)).tap("contributeAndWinDialogBtn").tap("play");
        assertEquals("No step counter on this device", user.toast());
    }
}
