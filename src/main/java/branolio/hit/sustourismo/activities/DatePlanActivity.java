/*
 * Lets the user pick a trip date range for the current city and stores the formatted start and end
 * dates in prefs. A logged-in user then has the trip posted through Manager, and the main menu
 * opens on a 201; a user who is not logged in goes to the main menu directly. The header shows the
 * image from the "CityImg" extra with the city and country names. The calendar and its button are
 * set up only when the intent carries extras.
 */
package branolio.hit.sustourismo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.ActivityDatePlanBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;

import com.archit.calendardaterangepicker.customviews.CalendarListener;
import com.bumptech.glide.Glide;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePlanActivity extends AppCompatActivity{

    private ActivityDatePlanBinding binding;
    /**
     * Hold the range that will be saved. They start as the preselected week, and the calendar
     * listener replaces them once a full range is chosen.
     */
    private Calendar startDate, endDate;
    /**
     * True from the first tap until a range is completed. While it is true, the button only shows
     * a toast.
     */
    private boolean notRangeDate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDatePlanBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        setUi();
    }

    public void setUi() {
        Intent intent = getIntent();
        // Without extras the calendar is never initialized and dateBtn gets no listener.
        if (intent.getExtras() != null) {
            String imageUrl = intent.getExtras().getString("CityImg");
            Glide.with(this).load(imageUrl).into(binding.datePlanBg);
            binding.cityTv.setText(Utils.getPrefsString(Configuration.currentCityString));
            binding.countyTv.setText(Utils.getCountryName());
            initializeCalendar();
        }
    }

    /**
     * Sets the calendar bounds and preselects a seven-day range that starts today. minDate is the
     * 20th of the current month and maxDate is three months after it.
     */
    public void initializeCalendar() {
        Date dNow = new Date();
        Log.e("Current Date: ", String.valueOf(dNow));
        SimpleDateFormat dDate = new SimpleDateFormat("dd");
        String currentDay = dDate.format(dNow);
        Log.e("Current day: ", String.valueOf(currentDay));
        SimpleDateFormat mDate = new SimpleDateFormat("MM");
        String currentMonth = mDate.format(dNow);
        Log.e("Current month: ", String.valueOf(currentMonth));
        SimpleDateFormat yDate = new SimpleDateFormat("yyyy");
        String currentYear = yDate.format(dNow);
        Log.e("Current year: ", String.valueOf(currentYear));

        Calendar minDate = Calendar.getInstance();//calendar to represent min date
        // "MM" gives a 1-based month while Calendar months are 0-based, hence the −1.
        minDate.set(Integer.parseInt(currentYear), Integer.parseInt(currentMonth)-1, 20);

        Calendar maxDate = (Calendar) minDate.clone();//calendar to represent max date
        maxDate.add(Calendar.MONTH, 3);

        Calendar startDateCal = (Calendar) minDate.clone();
        startDateCal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(currentDay));
        Calendar endDateCal = (Calendar) maxDate.clone();
        endDateCal.add(Calendar.DAY_OF_MONTH, +20);

        Calendar startSelectedDate = (Calendar) startDateCal.clone();
        startSelectedDate.set(Integer.parseInt(currentYear), Integer.parseInt(currentMonth)-1, Integer.parseInt(currentDay));
        Calendar endSelectedDate = (Calendar) endDateCal.clone();
        // Day + 6 relies on Calendar rollover: on day 28 of a 30-day month, day 34 becomes day 4
        // of the next month. On day 5 the range is day 5 to day 11.
        endSelectedDate.set(Integer.parseInt(currentYear), Integer.parseInt(currentMonth)-1, Integer.parseInt(currentDay) + 6);
        binding.mCalendar.setSelectedDateRange(startSelectedDate, endSelectedDate);

        startDate = startSelectedDate;
        endDate = endSelectedDate;

        binding.mCalendar.setCalendarListener(new CalendarListener() {
            @Override
            public void onFirstDateSelected(Calendar startDate) {
                // A first tap leaves startDate and endDate unchanged until a second tap completes
                // the range.
                notRangeDate = true;
            }

            @Override
            public void onDateRangeSelected(Calendar startDateCal, Calendar endDateCal) {
                startDate = startDateCal;
                endDate = endDateCal;
                notRangeDate = false;
            }
        });

        binding.dateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches run the same steps, so the outcome depends only on notRangeDate.
                // The == compares references, and it is true only while the preselected calendars
                // are still held.
                if (startDate == startSelectedDate && endDate == endSelectedDate) {
                    if (!notRangeDate) {
                        // Dates are saved from Date.toString() through
                        // Utils.getDateFirstFormattedFromString. makeApiCall reads them back from
                        // prefs.
                        Utils.setPrefsString(Configuration.startDate, Utils.getDateFirstFormattedFromString(startDate.getTime().toString()));
                        Utils.setPrefsString(Configuration.endDate, Utils.getDateFirstFormattedFromString(endDate.getTime().toString()));

                        if (Utils.isLoggedIn()) makeApiCall();
                        else goToMainMenu();
                    } else
                        Toast.makeText(DatePlanActivity.this, "Please select date range! ", Toast.LENGTH_SHORT).show();
                } else {
                    if (!notRangeDate) {
                        Utils.setPrefsString(Configuration.startDate, Utils.getDateFirstFormattedFromString(startDate.getTime().toString()));
                        Utils.setPrefsString(Configuration.endDate, Utils.getDateFirstFormattedFromString(endDate.getTime().toString()));

                        if (Utils.isLoggedIn()) makeApiCall();
                        else goToMainMenu();
                    } else
                        Toast.makeText(DatePlanActivity.this, "Please select date range! ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the trip with the token, user id, city id and the two saved dates. A 201 opens the
     * main menu, a 401 clears the token and shows the logged-out dialog, and any other code shows
     * a connection error.
     */
    public void makeApiCall(){
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        Manager manager = new Manager();
        manager.setTrip(Utils.getPrefsString("token"), Utils.getPrefsString(Configuration.USER_ID),
                Utils.getPrefsString("cityId"),
                Utils.getPrefsString(Configuration.startDate),
                Utils.getPrefsString(Configuration.endDate),
                new ManagerCompleteListener() {
                    @Override
                    public void onComplete(Object message, int responseCode) {
                        loadingDialog.dismiss();
                        if (responseCode == HttpURLConnection.HTTP_CREATED) goToMainMenu();
                        else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Utils.setPrefsString("token", "");
                            Dialogs.loggedOut(DatePlanActivity.this);
                        } else Dialogs.connectionErrorDialog(DatePlanActivity.this);
                    }
                });
    }

    public void goToMainMenu() {
        // This screen is not finished, so back returns to it.
        Intent i = new Intent(DatePlanActivity.this, MainMenuNavDrawerActivity.class);
        startActivity(i);
    }
}
