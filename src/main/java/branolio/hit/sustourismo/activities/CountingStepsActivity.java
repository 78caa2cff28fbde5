/*
 * Records walking sessions with the device's step counter and shows the user's stored step history
 * for the selected city. The recording, stop and info buttons are wired and history loads only
 * when a network is present; otherwise only the back arrow works. Play registers mListener on the
 * step counter and saves a session stamp in prefs. The listener turns the sensor's running total
 * into a count for this session, held in steps. Stop unregisters, posts any positive count with
 * that stamp through Manager, logs an analytics event and clears the count; a successful post
 * reloads the profile so the list and total refresh.
 */
package branolio.hit.sustourismo.activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.CountingStepsAdapter;
import branolio.hit.sustourismo.databinding.ActivityCountingStepsBinding;
import branolio.hit.sustourismo.dialogs.ContributeAndWinDialog;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.dialogs.InfoForCountingStepsDialog;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.User;
import branolio.hit.sustourismo.utils.models.Wallet;

import com.google.firebase.analytics.FirebaseAnalytics;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CountingStepsActivity extends AppCompatActivity {

    private ActivityCountingStepsBinding binding;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Set by requestActivityPermission. When false, play only shows a toast and stop does nothing.
     */
    private boolean isSensorPresent = false;
    /**
     * -1 means no baseline yet. playClicked resets it to -1 so the first reading of each session
     * becomes that session's baseline.
     */
    private Integer zeroValue = -1;
    /**
     * Null until the first sensor reading of a session, then the latest reading minus the
     * baseline.
     */
    private Integer steps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCountingStepsBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        initialize();
    }

    /**
     * requestActivityPermission runs before the play listener is attached, so mSensorManager and
     * mSensor are set before playClicked can read them.
     */
    public void initialize() {
        binding.countingStepsBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (Utils.hasNetwork(this)) {
            setDialogInfo();
            requestActivityPermission();
            getStepsForAdapter();

            binding.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playClicked();
                }
            });

            binding.stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopClicked();
                }
            });

            binding.icInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    icInfoClicked();
                }
            });
        } else Dialogs.connectionErrorDialog(this);
    }

    public void icInfoClicked() {
        // Shown under the same tag "TAG" that setDialogInfo looks up, so that lookup matches
        // either dialog.
        InfoForCountingStepsDialog dialog = new InfoForCountingStepsDialog();
        dialog.show(getSupportFragmentManager(), "TAG");
    }

    // Show the Dialog
    public void setDialogInfo() {
        ContributeAndWinDialog dialog = new ContributeAndWinDialog();
        // After a rotation the restored dialog shows, and no second one is added.
        if (getSupportFragmentManager().findFragmentByTag("TAG") == null)
            dialog.show(getSupportFragmentManager(), "TAG");
    }

    /**
     * Indexes the user's wallets by city id, so a later wallet with the same id replaces an
     * earlier one, and publishes that map through Utils.setCurrentCityWallet. It then lists the
     * steps of the wallet for the prefs cityId in reverse order: steps [a, b, c] are shown as c,
     * b, a. With no wallet for that city the list stays empty, the empty message is shown and the
     * total reads "0".
     */
    public void setCountingStepsAdapter(User user) {
        HashMap<String, Wallet> userHashMap = new HashMap<>();
        for (Wallet wallet : user.getWallet()) userHashMap.put(wallet.getCityId(), wallet);
        Utils.setCurrentCityWallet(userHashMap);
        List listToSort = new ArrayList<>();
        if (userHashMap.get(Utils.getPrefsString("cityId")) != null)
            for (int i = 0; i < userHashMap.get(Utils.getPrefsString("cityId")).getSteps().size(); i++) {
                // Reads back the map published by Utils.setCurrentCityWallet above, so that call
                // has to come first.
                listToSort.add(Utils.getCurrentCityWallet().get(Utils.getPrefsString("cityId")).getSteps().get(i));
            }
        Collections.reverse(listToSort);

        if (listToSort.size() < 1) binding.noCountingStepsResults.setVisibility(View.VISIBLE);
        else binding.noCountingStepsResults.setVisibility(View.GONE);
        if (userHashMap.get(Utils.getPrefsString("cityId")) != null)
            binding.totalSteps.setText(userHashMap.get(Utils.getPrefsString("cityId")).getTotalSteps().toString());
        else binding.totalSteps.setText("0");
        binding.countingStepsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CountingStepsAdapter countingStepsAdapter = new CountingStepsAdapter(this, listToSort);
        binding.countingStepsRecyclerView.setAdapter(countingStepsAdapter);
    }

    /**
     * Fetches the profile with the stored token behind a loading dialog that cannot be cancelled.
     * A 200 rebuilds the list, a 401 clears the token and shows the logged-out dialog, and any
     * other code shows a connection error. makeApiCall calls this again after a successful post.
     */
    public void getStepsForAdapter() {
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        Manager manager = new Manager();
        manager.getProfile(Utils.getPrefsString("token"),
                new ManagerCompleteListener() {
                    @Override
                    public void onComplete(Object message, int responseCode) {
                        loadingDialog.dismiss();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            User user = (User) message;
                            setCountingStepsAdapter(user);
                        } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Utils.setPrefsString("token", "");
                            Dialogs.loggedOut(CountingStepsActivity.this);
                        } else Dialogs.connectionErrorDialog(CountingStepsActivity.this);
                    }
                });
    }

    /**
     * Requests ACTIVITY_RECOGNITION with request code 2 only while it is denied. The sensor check
     * below runs whatever the permission state is.
     */
    public void requestActivityPermission() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_DENIED) {
            //Request step counter permission
            requestPermissions(
                    new String[]{android.Manifest.permission.ACTIVITY_RECOGNITION},
                    2);
        }

        //check step sensor is available or not..
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            isSensorPresent = true;
        } else {
            isSensorPresent = false;
        }
    }

    /**
     * Both branches reset the baseline, register the same listener at the fastest rate and swap
     * play for stop. They differ only in the stamp that makeApiCall later sends: date plus " | "
     * plus time when the selected city is the city of residence, otherwise the date alone.
     */
    public void playClicked() {
        if (isSensorPresent) {
            if (Utils.getPrefsString("cityId").equals(Utils.getPrefsString(Configuration.CITY_OF_RESIDENCE))) {
                zeroValue = -1;
                mSensorManager.registerListener(
                        mListener, mSensor, SensorManager.SENSOR_DELAY_FASTEST);
                //save date initially and time
                Utils.setPrefsString(Configuration.dateForSteps, Utils.currentDate() + " | " + Utils.currentTime());
                binding.startOrStop.setText(getString(R.string.stop));
                binding.play.setVisibility(View.INVISIBLE);
                binding.stop.setVisibility(View.VISIBLE);
            } else {
                zeroValue = -1;
                mSensorManager.registerListener(
                        mListener, mSensor, SensorManager.SENSOR_DELAY_FASTEST);
                //save date initially
                Utils.setPrefsString(Configuration.dateForSteps, Utils.currentDate());
                binding.startOrStop.setText(getString(R.string.stop));
                binding.play.setVisibility(View.INVISIBLE);
                binding.stop.setVisibility(View.VISIBLE);
            }
        } else Toast.makeText(this, getString(R.string.noSensor), Toast.LENGTH_SHORT).show();
    }

    /**
     * The listener is unregistered before the count is used, so no later reading can change steps
     * while it is posted.
     */
    public void stopClicked() {
        if (isSensorPresent) {
            binding.stepsTest.setText("");
            mSensorManager.unregisterListener(mListener, mSensor);
            binding.play.setVisibility(View.VISIBLE);
            binding.stop.setVisibility(View.GONE);
            binding.startOrStop.setText(getString(R.string.start));
            // Only a positive count is posted. A session with no reading leaves steps null and
            // posts nothing.
            if (steps != null && steps > 0) makeApiCall(steps);//save in wallet with rest calls
            // Runs even when nothing was posted. With steps null the event carries the string
            // "null".
            sendStepsRecordingEvent();
            // The next recording starts without a count until its first sensor reading.
            steps = null;
        }
    }

    @Override
    protected void onDestroy() {
        // A recording still running when the screen is left stops with it.
        if (mSensorManager != null) {
            // This overload removes mListener from every sensor it is registered on.
            mSensorManager.unregisterListener(mListener);
        }
        super.onDestroy();
    }

    /**
     * Sends the count together with the stamp saved by playClicked. On a 200 it reloads the
     * profile, which shows the loading dialog again and rebuilds the list and total.
     */
    public void makeApiCall(Integer steps) {
        Manager manager = new Manager();
        manager.setSteps(Utils.getPrefsString("token"),
                steps, Utils.getPrefsString(Configuration.dateForSteps),
                new ManagerCompleteListener() {
                    @Override
                    public void onComplete(Object message, int responseCode) {
                        if (responseCode == HttpURLConnection.HTTP_OK) getStepsForAdapter();
                        else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Utils.setPrefsString("token", "");
                            Dialogs.loggedOut(CountingStepsActivity.this);
                        } else Dialogs.connectionErrorDialog(CountingStepsActivity.this);
                    }
                });
    }

    public void sendStepsRecordingEvent() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // Reads the field, so this must run before stopClicked sets steps to null.
        bundle.putString("steps", String.valueOf(steps));
        mFirebaseAnalytics.logEvent("steps_recorded", bundle);
    }

    //define the listener
    SensorEventListener mListener = new SensorEventListener() {
        // Example: a first reading of 1500 sets the baseline to 1500 and steps to 0. A later
        // reading of 1523 gives 1523 − 1500 = 23. Both values pass through Utils.rounding.
        public void onSensorChanged(SensorEvent event) {
            // the step counter reports a running total, so the first value is the baseline
            if (zeroValue == -1) {
                zeroValue = Utils.rounding(event.values[0]);
            }

            steps = Utils.rounding(event.values[0] - zeroValue);
            binding.stepsTest.setText(String.valueOf(steps) + " " + getString(R.string.stepsStaticTv));

        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
