/*
 * Shows and edits the signed-in user's age, gender and city of residence, and lets the user ask
 * for the account to be deleted. setSpinners builds the spinners from the city list held by Utils,
 * then updateUi fills every widget from shared preferences. The save button copies the widgets
 * into the profile field and maps the chosen city name back to its id. changeDataClicked then
 * sends the profile with the stored token. Only a successful save writes the new values back to
 * preferences and calls updateUi again, so the form always reflects what was stored. Network calls
 * go through Manager and report back via ManagerCompleteListener, while a loading dialog that
 * cannot be cancelled blocks the screen.
 */
package branolio.hit.sustourismo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.ProfileCitySpinnerAdapter;
import branolio.hit.sustourismo.adapters.ProfileGenderSpinnerAdapter;
import branolio.hit.sustourismo.databinding.ActivityProfileBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.User;

import com.google.android.material.snackbar.Snackbar;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Reused across saves: each save click overwrites age and gender, and sets the city id only
     * when a spinner name matches a city, otherwise the previous id stays.
     */
    private User profile = new User();
    private ActivityProfileBinding binding;
    /**
     * Spinner index of the stored city, set by updateUi; it keeps its previous value (0 at first)
     * when no city id in the list matches the stored one.
     */
    int posCity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize();
    }

    public void initialize() {
        setSpinners();
        // setSpinners runs once with whatever cities are already present and is also handed over
        // as the callback, so the spinners can be rebuilt when the city list arrives.
        Utils.askForCitiesIfNoneArrived(this, this::setSpinners);
        binding.profileLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfileActivity.this, MainMenuNavDrawerActivity.class);
                startActivity(intent);
            }
        });

        binding.profileBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.userAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keep the age to at most two digits
                if (binding.userAge.getText().length() > 2) {
                    String age = binding.userAge.getText().toString();
                    age = age.substring(0, age.length() - 1);
                    binding.userAge.setText(age);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.deleteAccTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeDeleteRequestCall(v);
            }
        });

        binding.profileChangeDataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profile.setAge(binding.userAge.getText().toString());
                // Gender is sent as the spinner position in text form, e.g. position 2 becomes
                // "2"; updateUi turns it back into a position with Integer.parseInt, so the stored
                // value has to be a valid index.
                profile.setGender(String.valueOf(binding.userGenderSpinner.getSelectedItemPosition()));
                // The spinner shows Greek or English names depending on Utils.isGr(), so the
                // selected text must be matched against the name in the same language to find the
                // city id.
                if (!Utils.isGr()) {
                    for (int i = 0; i < Utils.getCities().size(); i++) {
                        Log.e("SELECTED ITEM: ", binding.userCitySpinner.getSelectedItem().toString());
                        Log.e("CURRENT CITY: ", Utils.getCities().get(i).getName());
                        if (binding.userCitySpinner.getSelectedItem().toString().equals(Utils.getCities().get(i).getName())) {
                            profile.setCityOfResidence(Utils.getCities().get(i).getId());
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < Utils.getCities().size(); i++) {
                        if (binding.userCitySpinner.getSelectedItem().equals(Utils.getCities().get(i).getNameEl())) {
                            profile.setCityOfResidence(Utils.getCities().get(i).getId());
                        }
                    }
                }
                changeDataClicked(profile);
            }
        });

        binding.userEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Snackbar.make(v, getString(R.string.emailNotChange), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * City names are added in the same order as Utils.getCities(), so a spinner position equals an
     * index into that list, which updateUi relies on.
     */
    public void setSpinners() {
        List<String> cityValues = new ArrayList<>();
        for (int i = 0; i < Utils.getCities().size(); i++) {
            if (Utils.isGr()) {
                cityValues.add(Utils.getCities().get(i).getNameEl());
            } else {
                cityValues.add(Utils.getCities().get(i).getName());
            }
        }
        String[] genderValues = getResources().getStringArray(R.array.profileGender);

        ProfileGenderSpinnerAdapter profileGenderSpinnerAdapter = new ProfileGenderSpinnerAdapter(this, Arrays.asList(genderValues));
        binding.userGenderSpinner.setAdapter(profileGenderSpinnerAdapter);

        ProfileCitySpinnerAdapter profileCitySpinnerAdapter = new ProfileCitySpinnerAdapter(ProfileActivity.this, cityValues);
        binding.userCitySpinner.setAdapter(profileCitySpinnerAdapter);

        // The stored values are applied only after both adapters are set, so setSelection points
        // at items that already exist.
        updateUi();
    }

    public void updateUi() {
        // Finds the list index of the stored city id; this index also works for the spinner
        // because setSpinners added the cities in list order.
        for (int i = 0; i < Utils.getCities().size(); i++) {
            if (Utils.getPrefsString(Configuration.CITY_OF_RESIDENCE).equals(Utils.getCities().get(i).getId())) {
                posCity = i;
                break;
            }
        }
        binding.userEmail.setText(Utils.getPrefsString(Configuration.EMAIL));
        binding.userGenderSpinner.setSelection(Integer.parseInt(Utils.getPrefsString(Configuration.getGENDER())));
        binding.userCitySpinner.setSelection(posCity);
        binding.userAge.setText(Utils.getPrefsString(Configuration.AGE));
    }

    /**
     * Sends the edited fields with the stored token; the loading dialog cannot be dismissed by the
     * user and is closed first thing in the callback, whatever the result.
     */
    public void changeDataClicked(User profile) {
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(ProfileActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        new Manager().profileChanges(Utils.getPrefsString("token"), profile.getCityOfResidence(), profile.getGender(), profile.getAge(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object response, int statusCode) {
                loadingDialog.dismiss();
                // A 200 counts as success only when the response was parsed into a User; the sent
                // values then become the stored profile, and the form is refreshed from them.
                if (statusCode == HttpURLConnection.HTTP_OK && response instanceof User) {
                    Dialogs.profileSuccessChanged(ProfileActivity.this);
                    Utils.setPrefsString(Configuration.CITY_OF_RESIDENCE, profile.getCityOfResidence());
                    Log.e("CITY SUCCESS: ", Utils.getPrefsString(Configuration.CITY_OF_RESIDENCE));
                    Utils.setPrefsString(Configuration.GENDER, profile.getGender());
                    Utils.setPrefsString(Configuration.AGE, profile.getAge());
                    updateUi();
                } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // On 401 the stored token is emptied before the logged-out dialog is shown, so
                    // later requests do not reuse it.
                    Utils.setPrefsString("token", "");
                    Dialogs.loggedOut(ProfileActivity.this);
                } else {
                    Dialogs.connectionErrorDialog(ProfileActivity.this);
                }
            }
        });
    }

    /**
     * Shows the warning dialog from Dialogs.logout first; only its confirm button sends the
     * deletion request, and a 200 just shows a snackbar on the view that was clicked.
     */
    public void makeDeleteRequestCall(View view) {
        SweetAlertDialog warningDialog = Dialogs.logout(this);
        warningDialog.show();
        warningDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                warningDialog.dismiss();
                SweetAlertDialog loadingDialog = Dialogs.loadingDialog(ProfileActivity.this);
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();

                new Manager().deleteAccRequest(Utils.getPrefsString("token"), new ManagerCompleteListener() {
                    @Override
                    public void onComplete(Object response, int statusCode) {
                        loadingDialog.dismiss();
                        if (statusCode == HttpURLConnection.HTTP_OK) {
                            Snackbar.make(view, R.string.yourRequestHasBeenSent, Snackbar.LENGTH_SHORT).show();
                        }else {
                            Dialogs.connectionErrorDialog(ProfileActivity.this);
                        }
                    }
                });
            }
        });
    }
}
