/*
 * Shows a list of countries or, in city mode, the cities of one country, with all the data coming
 * from one remote fetch. onCreate inflates the layout and calls initialize. initialize reads the
 * mode from the launching intent, sets the back arrow's visibility and starts the fetch. The fetch
 * callback closes the loading dialog and hands the country list to chooseAdapter, which picks the
 * country or the city adapter. The city list is taken from the country at the index held in Utils.
 * Pressing back asks for exit confirmation only when the user is logged in.
 */
package branolio.hit.sustourismo.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.CityTravelAdapter;
import branolio.hit.sustourismo.adapters.CountryTravelAdapter;
import branolio.hit.sustourismo.databinding.ActivityTravelBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.Country;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class TravelActivity extends AppCompatActivity {

    private ActivityTravelBinding binding;
    /**
     * Country mode is the default, and it stays on when the intent has no extras at all.
     */
    private boolean chooseCountry = true;
    /**
     * Stays null until a fetch returns HTTP 200.
     */
    private ArrayList<Country> countries;
    private Integer currentCountry = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTravelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hidden until the mode is known; every branch in initialize then sets the arrow's final
        // visibility.
        binding.travelBackArrow.setVisibility(View.GONE);
        initialize();
    }

    public void initialize() {
        Intent intent = getIntent();
        // getBooleanExtra falls back to true when the key is missing, so a bundle without "Choose
        // Country" still gives country mode.
        if (intent.getExtras() != null) {
            chooseCountry = intent.getBooleanExtra("Choose Country", true);
        }

        // In country mode the arrow depends on a flag kept in Utils; in city mode it is always
        // shown, so the user can return to the previous screen.
        if (chooseCountry) {
            if (Utils.getChooseCountryBackArrow()) {
                binding.travelBackArrow.setVisibility(View.VISIBLE);
            } else {
                binding.travelBackArrow.setVisibility(View.GONE);
            }
        } else {
            binding.travelBackArrow.setVisibility(View.VISIBLE);
        }

        makeApiCall(Configuration.getApiKey());

        binding.travelBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Only ever called with a successful fetch result, so the mode fixed in initialize decides
     * which list the user sees.
     */
    public void chooseAdapter(ArrayList<Country> countries) {

        if (chooseCountry) {
            setCountryAdapter(countries);
        } else {
            setCityAdapter(countries);
        }
    }

    public void setCountryAdapter(ArrayList<Country> countries) {
        binding.titleTv.setText(R.string.choose_country);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(TravelActivity.this));
        CountryTravelAdapter adapter = new CountryTravelAdapter(countries, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Copies into a new list the cities of the country whose index Utils.getCurrentCountry
     * returns; that index must lie inside the list, so index 2 needs at least three countries or
     * get throws IndexOutOfBoundsException.
     */
    public void setCityAdapter(ArrayList<Country> countries) {
        ArrayList cities = new ArrayList<>();
        for (int i = 0; i < countries.get(Utils.getCurrentCountry()).getCities().size(); i++) {
            cities.add(countries.get(Utils.getCurrentCountry()).getCities().get(i));
        }
        binding.titleTv.setText(R.string.choose_city);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(TravelActivity.this));
        CityTravelAdapter adapter = new CityTravelAdapter(cities, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The loading dialog cannot be cancelled, so it blocks the screen until the reply arrives; it
     * is closed on every response code, and on a failure the list stays empty behind an error
     * dialog.
     */
    public void makeApiCall(String apiKey) {
        SweetAlertDialog progressDialog = Dialogs.loadingDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Manager manager = new Manager();
        manager.getAllCountries(apiKey, new ManagerCompleteListener() {
            @Override
            public void onComplete(Object object, int code) {
                progressDialog.dismiss();
                if (code == HttpURLConnection.HTTP_OK) {
                    // Unchecked cast that relies on Manager delivering an ArrayList of Country
                    // objects whenever the code is 200.
                    countries = (ArrayList<Country>) object;
                    chooseAdapter(countries);
                } else {
                    Dialogs.connectionErrorDialog(TravelActivity.this);
                }
            }
        });
    }

    /**
     * A logged-in user must confirm before the app closes; anyone else simply leaves this screen.
     */
    @Override
    public void onBackPressed() {
        if (Utils.isLoggedIn()) {
            AlertDialog.Builder newExitDialog = new AlertDialog.Builder(this);

            newExitDialog.setTitle("");
            newExitDialog.setMessage(getString(R.string.exitAppWarning));
            newExitDialog.setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    // finishAndRemoveTask also removes the task from the recent-tasks list, and
                    // finishAffinity finishes the activities below this one in the task that share
                    // its affinity.
                    finishAndRemoveTask();
                    finishAffinity();
                }
            });

            newExitDialog.setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog alertDialog = newExitDialog.create();
            alertDialog.show();
        } else {
            finish();
        }
    }
}
