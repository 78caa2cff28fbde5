/*
 * Lets a user record one trip they made: an origin and destination picked on a map screen, a time
 * range, a date no later than today, a transport mode, a trip purpose, and a one-to-five rating
 * with optional comments. Most inputs are kept in state on Utils. The pickers, spinners and emoji
 * buttons write that state, and the next button reads it back. Once every input is present, the
 * next button copies them into a TripRecordingModel and opens the first question bottom sheet. On
 * startup with a network, it loads the transport modes for the chosen city and the survey
 * questions, and it starts copying device location fixes into Utils. When a question sheet reports
 * back through onButtonClicked, the answers and city are added to the model and it is posted to
 * the server; the reply decides between a points dialog, the no-more-trips dialog, a logout or a
 * connection error.
 */
package branolio.hit.sustourismo.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.TransportModeSpinnerAdapter;
import branolio.hit.sustourismo.adapters.TripPurposeSpinnerAdapter;
import branolio.hit.sustourismo.bottomSheets.FirstQuestionBottomSheet;
import branolio.hit.sustourismo.bottomSheets.ThirdQuestionBottomSheet;
import branolio.hit.sustourismo.databinding.ActivityTripsRecordingBinding;
import branolio.hit.sustourismo.dialogs.ContributeAndWinDialog;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.dialogs.PopUpsForTransportModes;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.Question;
import branolio.hit.sustourismo.utils.models.StationType;
import branolio.hit.sustourismo.utils.models.TripRecordingModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mcsoft.timerangepickerdialog.RangeTimePickerDialog;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Also acts as the receiver for the range time picker and for the question bottom sheets, so their
 * results arrive in onSelectedTime and onButtonClicked here.
 */
public class TripsRecordingActivity extends AppCompatActivity
        implements
        RangeTimePickerDialog.ISelectedTime,
        ThirdQuestionBottomSheet.BottomSheetListener,
        FirstQuestionBottomSheet.BottomSheetListener {

    /**
     * View binding inflated in onCreate; every view access goes through it, so nothing may touch
     * the views before onCreate runs.
     */
    private ActivityTripsRecordingBinding binding;
    /**
     * Kept as a field so onDestroy can unregister the same listener that requestLocation
     * registered.
     */
    private LocationManager locationManager;
    /**
     * Null until requestLocation runs, which happens only on the online path of initialize;
     * onDestroy checks this before unregistering.
     */
    private LocationListener locationListener;
    /**
     * Filled in two stages: the next button copies the trip fields into it, then onButtonClicked
     * adds the answers and city before it is sent. A later tap of the next button overwrites the
     * trip fields of this same instance.
     */
    private TripRecordingModel tripRecordingModel = new TripRecordingModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTripsRecordingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The bicycle and urban flags live in Utils and outlive this screen, so they are reset
        // here; choosing the IX mode later clears them again.
        Utils.setIsBicycle(false);
        Utils.setIsUrban(false);
        initialize();
    }

    public void initialize() {
        // Leaving through the back arrow clears the shared rating, origin and destination, so the
        // next visit starts with them empty; a rating of 0 is what the next button treats as
        // unrated.
        binding.tripsRecordingBckArrow.setOnClickListener(view -> {
            Utils.setRating(0);
            Utils.setOrigin("");
            Utils.setDestination("");
            finish();
        });
        // Without a network, only the back arrow is wired and the connection error dialog shows,
        // so none of the loading, location or input setup runs.
        if (Utils.hasNetwork(TripsRecordingActivity.this)) {
            setDialogInfo();
            requestLocation();
            // Transport modes and questions arrive asynchronously; the transport spinner gets its
            // adapter only when the station-type reply succeeds.
            makeApiCalls();
            setTripPurposeSpinnerAdapter();
            // Seeds today's date and a default two-hour window, so these two inputs pass
            // validation even if the user never opens the pickers.
            updateDateAndTimeText();

            binding.timePickerTv.setOnClickListener(view -> setTimePicker());
            binding.datePickerTv.setOnClickListener(view -> setDatePicker());

            // Marks the origin as the end to pick and opens MapsActivity; onResume shows the
            // result once the user comes back.
            binding.origin2Tv.setOnClickListener(view -> {
                Utils.setOriginBoolean(true);
                Utils.setSelectLocation(true);
                Intent intent = new Intent(TripsRecordingActivity.this, MapsActivity.class);
                startActivity(intent);
            });
            // Same as the origin label, but with the origin flag cleared, so the map pick applies
            // to the destination.
            binding.destination2Tv.setOnClickListener(view -> {
                Utils.setOriginBoolean(false);
                Utils.setSelectLocation(true);
                Intent intent = new Intent(TripsRecordingActivity.this, MapsActivity.class);
                startActivity(intent);
            });
            // Both branches check the same seven inputs and fill the model identically except for
            // the date.
            binding.tripsRecordingNextBtn.setOnClickListener(view -> {

                // When the selected city is the user's city of residence, the current time is appended to the date.
                if (Utils.getPrefsString("cityId").equals(Utils.getPrefsString(Configuration.CITY_OF_RESIDENCE))) {
                    Log.e("origin:", Utils.getOrigin());
                    Log.e("destination:", Utils.getDestination());
                    Log.e("time:", Utils.getTime());
                    Log.e("date:", Utils.getDate());
                    Log.e("transport:", Utils.getTransportModeId());

                    // Any empty string, or a rating still at 0, stops here with the
                    // select-all-fields dialog, so the model is filled only when every input is
                    // present; comments are not required.
                    if (Utils.getOrigin().equals("") || Utils.getDestination().equals("")
                            || Utils.getTime().equals("") || Utils.getDate().equals("") ||
                            Utils.getTransportModeId().equals("") || Utils.getTripPurpose().equals("") ||
                            Utils.getRating() == 0) {
                        Dialogs.selectAllFields(TripsRecordingActivity.this);
                    } else {
                        // sets the fields of the trip recording model from the values entered by user.
                        tripRecordingModel.setOrigin(Utils.getOrigin());
                        tripRecordingModel.setDestination(Utils.getDestination());
                        tripRecordingModel.setTime(Utils.getTime());
                        // The date field carries the picked date, a " | " separator and the
                        // current time as one string; the other branch sends the date alone.
                        tripRecordingModel.setDate(Utils.getDate() + " | " + Utils.currentTime());
                        tripRecordingModel.setTransportMode(Utils.getTransportModeId());
                        tripRecordingModel.setPurpose(Utils.getTripPurpose());
                        tripRecordingModel.setRating(Utils.getRating());
                        tripRecordingModel.setUser(Utils.getPrefsString(Configuration.USER_ID));
                        // Comments are read from the text field at this moment, not from Utils.
                        if (binding.commentsEt.getText() != null) {
                            tripRecordingModel.setComments(binding.commentsEt.getText().toString());
                        }

                        // Submission continues from the question sheets; nothing is sent until
                        // onButtonClicked runs.
                        new FirstQuestionBottomSheet().show(getSupportFragmentManager(), "TAG");
                    }
                } else {
                    if (Utils.getOrigin().equals("") || Utils.getDestination().equals("")
                            || Utils.getTime().equals("") || Utils.getDate().equals("") ||
                            Utils.getTransportModeId().equals("") || Utils.getTripPurpose().equals("") ||
                            Utils.getRating() == 0) {
                        Dialogs.selectAllFields(TripsRecordingActivity.this);
                    } else {
                        // sets the fields of the trip recording model from the values entered by user.
                        tripRecordingModel.setOrigin(Utils.getOrigin());
                        tripRecordingModel.setDestination(Utils.getDestination());
                        tripRecordingModel.setTime(Utils.getTime());
                        tripRecordingModel.setDate(Utils.getDate());
                        tripRecordingModel.setTransportMode(Utils.getTransportModeId());
                        tripRecordingModel.setPurpose(Utils.getTripPurpose());
                        tripRecordingModel.setRating(Utils.getRating());
                        tripRecordingModel.setUser(Utils.getPrefsString(Configuration.USER_ID));
                        if (binding.commentsEt.getText() != null) {
                            tripRecordingModel.setComments(binding.commentsEt.getText().toString());
                        }

                        new FirstQuestionBottomSheet().show(getSupportFragmentManager(), "TAG");
                    }
                }
            });

            // Each emoji shows its own highlight, hides the other four and stores a rating, from 5
            // for this one down to 1 for red.
            binding.icDarkGreen.setOnClickListener(view -> {
                binding.icDarkGreenBg.setVisibility(View.VISIBLE);
                binding.icDarkGreenBg.setImageResource(R.drawable.bg_selected_emoji);
                binding.icLightGreenBg.setVisibility(View.INVISIBLE);
                binding.icYellowBg.setVisibility(View.INVISIBLE);
                binding.icOrangeBg.setVisibility(View.INVISIBLE);
                binding.icRedBg.setVisibility(View.INVISIBLE);
                // Ratings 5 and 4 hide the comment box; ratings 3 and below clear it and show it.
                binding.commentsEt.setVisibility(View.GONE);
                Utils.setRating(5);
            });
            binding.icLightGreen.setOnClickListener(view -> {
                binding.icLightGreenBg.setVisibility(View.VISIBLE);
                binding.icLightGreenBg.setImageResource(R.drawable.bg_selected_emoji);
                binding.icDarkGreenBg.setVisibility(View.INVISIBLE);
                binding.icYellowBg.setVisibility(View.INVISIBLE);
                binding.icOrangeBg.setVisibility(View.INVISIBLE);
                binding.icRedBg.setVisibility(View.INVISIBLE);
                binding.commentsEt.setVisibility(View.GONE);
                Utils.setRating(4);
            });
            // From this rating down, the comment box is emptied before it is shown, so text from
            // an earlier pick does not carry over.
            binding.icYellow.setOnClickListener(view -> {
                binding.icYellowBg.setVisibility(View.VISIBLE);
                binding.icYellowBg.setImageResource(R.drawable.bg_selected_emoji);
                binding.icDarkGreenBg.setVisibility(View.INVISIBLE);
                binding.icLightGreenBg.setVisibility(View.INVISIBLE);
                binding.icOrangeBg.setVisibility(View.INVISIBLE);
                binding.icRedBg.setVisibility(View.INVISIBLE);
                binding.commentsEt.setText("");
                binding.commentsEt.setVisibility(View.VISIBLE);
                Utils.setRating(3);
            });
            binding.icOrange.setOnClickListener(view -> {
                binding.icOrangeBg.setVisibility(View.VISIBLE);
                binding.icOrangeBg.setImageResource(R.drawable.bg_selected_emoji);
                binding.icDarkGreenBg.setVisibility(View.INVISIBLE);
                binding.icLightGreenBg.setVisibility(View.INVISIBLE);
                binding.icYellowBg.setVisibility(View.INVISIBLE);
                binding.icRedBg.setVisibility(View.INVISIBLE);
                binding.commentsEt.setText("");
                binding.commentsEt.setVisibility(View.VISIBLE);
                Utils.setRating(2);
            });
            binding.icRed.setOnClickListener(view -> {
                binding.icRedBg.setVisibility(View.VISIBLE);
                binding.icRedBg.setImageResource(R.drawable.bg_selected_emoji);
                binding.icDarkGreenBg.setVisibility(View.INVISIBLE);
                binding.icLightGreenBg.setVisibility(View.INVISIBLE);
                binding.icYellowBg.setVisibility(View.INVISIBLE);
                binding.icOrangeBg.setVisibility(View.INVISIBLE);
                binding.commentsEt.setText("");
                binding.commentsEt.setVisibility(View.VISIBLE);
                Utils.setRating(1);
            });
        } else {
            Dialogs.connectionErrorDialog(TripsRecordingActivity.this);
        }
    }

    /**
     * Receives the range chosen in the dialog from setTimePicker. The label and the stored time
     * are built with the same expression, so Utils holds exactly the text shown, in the same form
     * updateDateAndTimeText produces.
     */
    @Override
    public void onSelectedTime(int startHour, int startMinutes, int endHour, int endMinutes) {
        binding.timePickerTv.setText(Utils.timePickerZeroHour(startHour)
                + ":"
                + Utils.timePickerZeroMinute(startMinutes)
                + Utils.amOrPmHour(startHour)
                + " - "
                + Utils.timePickerZeroHour(endHour)
                + ":"
                + Utils.timePickerZeroMinute(endMinutes)
                + Utils.amOrPmHour(endHour));
        Utils.setTime(Utils.timePickerZeroHour(startHour)
                + ":"
                + Utils.timePickerZeroMinute(startMinutes)
                + Utils.amOrPmHour(startHour)
                + " - "
                + Utils.timePickerZeroHour(endHour)
                + ":"
                + Utils.timePickerZeroMinute(endMinutes)
                + Utils.amOrPmHour(endHour));
    }

    /**
     * The dialog is shown with the framework fragment manager, not the support one; this activity
     * implements its ISelectedTime callback, which receives the chosen range.
     */
    public void setTimePicker() {
        RangeTimePickerDialog dialog = new RangeTimePickerDialog();
        dialog.newInstance(R.color.colorPrimaryNotLight, R.color.white, R.color.white, R.color.colorPrimaryNotLight, true);
        dialog.setRadiusDialog(20);
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Opens on today's date; setMaxDate below rules out any day after now.
     */
    public void setDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(TripsRecordingActivity.this, R.style.Theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so March arrives as 2 and is stored as 3; day
                // and year are used as given.
                int monthUpdate = month + 1;
                binding.datePickerTv.setText(day + "/" + Utils.timePickerZeroHour(monthUpdate) + "/" + year);
                // Stored in the same day/month/year form as the default from
                // updateDateAndTimeText.
                Utils.setDate(day + "/" + Utils.timePickerZeroHour(monthUpdate) + "/" + year);
            }
        }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Entry 0 of the tripPurpose array acts as a prompt: choosing it stores an empty purpose,
     * which the next button rejects.
     */
    public void setTripPurposeSpinnerAdapter() {
        String[] tripPurposesArray = getResources().getStringArray(R.array.tripPurpose);

        TripPurposeSpinnerAdapter tripPurposeSpinnerAdapter = new TripPurposeSpinnerAdapter(TripsRecordingActivity.this, Arrays.asList(tripPurposesArray));
        binding.tripPurposeSpinner.setAdapter(tripPurposeSpinnerAdapter);
        binding.tripPurposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    Utils.setTripPurpose("");
                } else {
                    // Any other entry is stored as its displayed text, not as an id.
                    Utils.setTripPurpose(binding.tripPurposeSpinner.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Starts two independent requests behind one non-cancelable loading dialog. Only the questions
     * reply dismisses it, so the dialog stays up until that reply arrives, whatever happens to the
     * station-type request.
     */
    public void makeApiCalls() {
        SweetAlertDialog pDialog = Dialogs.loadingDialog(TripsRecordingActivity.this);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        new Manager().getStationTypes(Configuration.getApiKey(), Utils.getPrefsString("cityId"), true, new ManagerCompleteListener() {
            @Override
            public void onComplete(Object response, int status_code) {
                if (status_code == HttpURLConnection.HTTP_OK) {
                    ArrayList<StationType> stationTypeList = (ArrayList<StationType>) response;
                    // A blank StationType is put at index 0 as the spinner prompt, with its label
                    // set in the name field chosen by Utils.isGr. This keeps spinner positions
                    // equal to list indexes for setTransportModeSpinnerAdapter.
                    StationType station = new StationType();

                    if (!Utils.isGr()) {
                        station.setName(getString(R.string.transportMode));
                    } else {
                        station.setNameEl(getString(R.string.transportMode));
                    }
                    stationTypeList.add(0, station);
                    setTransportModeSpinnerAdapter(stationTypeList);
                } else {
                    Dialogs.connectionErrorDialog(TripsRecordingActivity.this);
                }
            }
        });

        // Questions need the stored token; an unauthorized reply clears the token and shows the
        // logged-out dialog.
        new Manager().getQuestions(Utils.getPrefsString("token"), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object response, int status_code) {
                pDialog.dismiss();
                if (status_code == HttpURLConnection.HTTP_OK) {
                    ArrayList<Question> question = (ArrayList<Question>) response;
                    // Questions are sorted with Question.ordering so onButtonClicked can take them
                    // by position 0, 1 and 2; an empty reply leaves any earlier list in Utils
                    // untouched.
                    if (question.size() > 0) {
                        Collections.sort(question, Question.ordering);
                        Utils.setQuestions(question);
                    }
                } else if (status_code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utils.setPrefsString("token", "");
                    Dialogs.loggedOut(TripsRecordingActivity.this);
                } else {
                    Dialogs.connectionErrorDialog(TripsRecordingActivity.this);
                }
            }
        });
    }

    /**
     * Posts the completed model with the stored token, behind a non-cancelable loading dialog that
     * every reply dismisses. The model must already hold the trip fields from the next button and
     * the questions and city added in onButtonClicked.
     */
    public void makeEvaluationApiCall(TripRecordingModel tripRecordingModel) {
        SweetAlertDialog sweetAlertDialog = Dialogs.loadingDialog(TripsRecordingActivity.this);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();

        new Manager().tripRecording(Utils.getPrefsString("token"),
                tripRecordingModel.getOrigin(),
                tripRecordingModel.getDestination(),
                tripRecordingModel.getTime(),
                tripRecordingModel.getDate(),
                tripRecordingModel.getPurpose(),
                tripRecordingModel.getTransportMode(),
                tripRecordingModel.getRating(),
                tripRecordingModel.getUser(),
                tripRecordingModel.getComments(),
                tripRecordingModel.getQuestions(),
                tripRecordingModel.getCity(),
                new ManagerCompleteListener() {
                    @Override
                    public void onComplete(Object response, int status_code) {
                        sweetAlertDialog.dismiss();
                        // On success the reply is read as the recorded trip, whose points fill the
                        // dialog title; confirming the dialog closes this screen.
                        if (status_code == HttpURLConnection.HTTP_OK || status_code == HttpURLConnection.HTTP_CREATED && response instanceof TripRecordingModel) {
                            // The analytics event goes out before the success dialog, using the
                            // rating still held in Utils.
                            sendTripRecordingEvent();
                            TripRecordingModel recordedTrip = (TripRecordingModel) response;
                            SweetAlertDialog successDialog = Dialogs.tripRecordingSuccess(TripsRecordingActivity.this);
                            successDialog.setTitleText(getString(R.string.winPointsInfo) + " " + recordedTrip.getPoints().toString() + " " + getString(R.string.points) + "!");
                            successDialog.setContentText(getString(R.string.dialog_success_trip_recording));
                            successDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog) {
                                    finish();
                                }
                            });
                            successDialog.show();

                        } else if (status_code == HttpURLConnection.HTTP_BAD_REQUEST) {
                            // A bad-request reply shows the no-more-trips dialog instead of the
                            // generic error.
                            Dialogs.noMoreTrips(TripsRecordingActivity.this);
                        } else if (status_code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // The token is cleared before the logged-out dialog, the same handling
                            // as in makeApiCalls.
                            Utils.setPrefsString("token", "");
                            Dialogs.loggedOut(TripsRecordingActivity.this);
                        } else {
                            Dialogs.connectionErrorDialog(TripsRecordingActivity.this);
                        }
                    }
                });
    }

    /**
     * The list passed in already holds the prompt at index 0, so a spinner position indexes it
     * directly: position 0 clears the mode id, and position n stores the id of
     * stationTypes.get(n).
     */
    public void setTransportModeSpinnerAdapter(ArrayList<StationType> stationTypes) {
        TransportModeSpinnerAdapter transportModeSpinnerAdapter = new TransportModeSpinnerAdapter(stationTypes, TripsRecordingActivity.this);
        binding.transpontModeSpinner.setAdapter(transportModeSpinnerAdapter);
        binding.transpontModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    Utils.setTransportModeId("");
                } else {
                    StationType stationType = (StationType) binding.transpontModeSpinner.getSelectedItem();
                    // Choosing the mode whose name matches R.string.ix sets the IX flag, clears
                    // urban and bicycle, and shows the IX pop-up; any other mode only clears the
                    // IX flag.
                    if (stationType.getName().equals(getString(R.string.ix))) {
                        Utils.setIsIX(true);
                        Utils.setIsUrban(false);
                        Utils.setIsBicycle(false);
                        setPopUp();
                    } else {
                        Utils.setIsIX(false);
                    }
                    Utils.setTransportModeId(stationTypes.get(position).getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows the transport-mode pop-up only while the IX flag in Utils is set, which the transport
     * spinner sets just before calling this.
     */
    public void setPopUp() {
        if (Utils.getIsIX()) {
            new PopUpsForTransportModes().show(getSupportFragmentManager(), "TAG");
        }
    }

    /**
     * Fills the date and time labels, and their Utils values, with defaults taken from the device
     * clock.
     */
    public void updateDateAndTimeText() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        // Calendar months are zero-based, so January is 0 and becomes 1 here.
        int monthUpdate = month + 1;

        Utils.setDate(day + "/" + Utils.timePickerZeroHour(monthUpdate) + "/" + year);
        binding.datePickerTv.setText(day + "/" + Utils.timePickerZeroHour(monthUpdate) + "/" + year);
        // Defaults to a two-hour window ending at the current hour and minute. For example, at
        // 14:30 the window is 12:30 - 14:30, and at 00:30 it is 22:30 - 00:30.
        int startHour = (hour + 22) % 24;
        binding.timePickerTv.setText(
                Utils.timePickerZeroHour(startHour)
                        + ":"
                        + Utils.timePickerZeroMinute(minutes)
                        + Utils.amOrPmHour(startHour)
                        + " - "
                        + Utils.timePickerZeroHour(hour)
                        + ":"
                        + Utils.timePickerZeroMinute(minutes)
                        + Utils.amOrPmHour(hour));
        // Stored as shown, as a time picked in the dialog is.
        Utils.setTime(binding.timePickerTv.getText().toString());
    }

    /**
     * Origin and destination are shared through Utils, so when the user returns from the map
     * screen the labels are refreshed from them; empty values leave the labels unchanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!Utils.getOrigin().equals("")) {
            binding.origin2Tv.setText(Utils.getOrigin());
        }
        if (!Utils.getDestination().equals("")) {
            binding.destination2Tv.setText(Utils.getDestination());
        }
    }

    @Override
    protected void onDestroy() {
        // The location updates that requestLocation started stop with the screen.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Registers a listener that copies each location fix into the latitude and longitude in Utils.
     * A minimum time and distance of 0 ask for every update the provider delivers.
     */
    public void requestLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                //get the location here
                Utils.setLatitude(location.getLatitude());
                Utils.setLongitude(location.getLongitude());
            }

            @Override
            public void onProviderEnabled(String provider) {
                Log.d("PROVIDER ", "ENABLED");
            }

            @Override
            public void onProviderDisabled(String provider) {
                Log.d("PROVIDER ", "DISABLED");
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Log.d("STATUS ", "CHANGED");

            }
        };


        // Register the listener with the Location Manager to receive location updates
        if (Build.VERSION.SDK_INT < 23) {
            // Below API 23, location permission is granted at install, so GPS updates start
            // without a runtime check.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // The request uses code 1; onRequestPermissionsResult continues from there and
                // starts GPS updates only.
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else {
                // GPS is preferred and the network provider is the fallback; if neither is
                // enabled, no updates are requested. The last known fix, when there is one, fills
                // Utils at once instead of waiting for the first update.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        Utils.setLatitude(location.getLatitude());
                        Utils.setLongitude(location.getLongitude());
                    }
                } else {
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
                        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            Utils.setLatitude(location.getLatitude());
                            Utils.setLongitude(location.getLongitude());
                        }
                    }

                }
            }

        }
    }

    /**
     * Handles the answer to request code 1 from requestLocation. It starts GPS updates only when
     * permission was granted and GPS is enabled; it does not try the network provider or read a
     * last known fix.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                    }
                }
            }
        }
    }

    /**
     * Called back from a question bottom sheet once the answers are in Utils. Builds question and
     * answer pairs from the sorted questions in Utils, adds them and the city to the model, and
     * sends it.
     */
    @Override
    public void onButtonClicked() {
        //In here we have to submit the questionnaire
        List<Question> questionList = new ArrayList<>();

        Question q1 = new Question();
        Question q2 = new Question();
        Question q3 = new Question();

        // Needs at least one loaded question, and three when the first answer is no; the same
        // answer string goes into both answer fields of each question.
        q1.setQuestionText(Utils.getQuestions().get(0).getQuestionText());
        q1.setQuestionTextEl(Utils.getQuestions().get(0).getQuestionTextEl());
        q1.setAnswerEl(Utils.getFirstAnswer());
        q1.setAnswer(Utils.getFirstAnswer());

        // Only a first answer equal to the localized no string adds the second and third
        // questions; any other answer sends the first alone. For example, answering no sends three
        // entries, and yes sends one.
        if(Utils.getFirstAnswer().equals(getString(R.string.dialog_no))){
            q2.setQuestionText(Utils.getQuestions().get(1).getQuestionText());
            q2.setQuestionTextEl(Utils.getQuestions().get(1).getQuestionTextEl());
            q2.setAnswer(Utils.getSecondAnswer());
            q2.setAnswerEl(Utils.getSecondAnswer());

            q3.setQuestionText(Utils.getQuestions().get(2).getQuestionText());
            q3.setQuestionTextEl(Utils.getQuestions().get(2).getQuestionTextEl());
            q3.setAnswer(Utils.getThirdAnswer());
            q3.setAnswerEl(Utils.getThirdAnswer());

            questionList.add(q1);
            questionList.add(q2);
            questionList.add(q3);
        }else{
            questionList.add(q1);
        }

        // The cast holds because questionList was created as an ArrayList.
        tripRecordingModel.setQuestions((ArrayList<Question>) questionList);
        tripRecordingModel.setCity(Utils.getPrefsString("cityId"));

        makeEvaluationApiCall(tripRecordingModel);
    }

    public void setDialogInfo() {
        // After a rotation the restored dialog shows, and no second one is added.
        if (getSupportFragmentManager().findFragmentByTag("TAG") == null)
            new ContributeAndWinDialog().show(getSupportFragmentManager(), "TAG");
    }

    /**
     * Logs a trip_recorded analytics event whose trip_rating parameter is the current rating as
     * text, for example "4".
     */
    public void sendTripRecordingEvent(){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("trip_rating",String.valueOf(Utils.getRating()));
        mFirebaseAnalytics.logEvent("trip_recorded",bundle);
    }
}
