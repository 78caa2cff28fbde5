/*
 * Collects the sign-up form, validates it locally in a fixed order and submits it through
 * Manager.signUp. On success it stores the returned token and profile in preferences and opens
 * TravelActivity. The city spinner is filled from the cities cached in Utils, in Greek or English,
 * with a placeholder in front. setSpinners is passed as the callback to askForCitiesIfNoneArrived.
 * Ticking the terms box opens TermsActivity, which sets the accepted flag that onResume copies
 * back into the checkbox.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.Utils.getCities;
import static branolio.hit.sustourismo.Utils.inSettings;
import static branolio.hit.sustourismo.Utils.isGr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.SignUpSpinnersAdapter;
import branolio.hit.sustourismo.databinding.ActivitySignUpBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.User;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignUpActivity extends AppCompatActivity {

    private ActivitySignUpBinding binding;
    /**
     * Id of the city whose localized name equals the spinner selection; it is assigned in
     * signUpClicked just before the request is sent.
     */
    private String cityOfResidenceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize();
    }

    public void initialize() {
        // Clearing inSettings makes TermsActivity show its agree button when it is opened from
        // this screen.
        Utils.inSettings = false;
        // Fills the spinners immediately from whatever cities are already cached.
        setSpinners();
        Utils.askForCitiesIfNoneArrived(this, this::setSpinners);
        binding.signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signUpClicked();
            }
        });
        binding.arrowBackSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignUpActivity.this.finish();
            }
        });
        binding.termsOfUseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only ticking the box opens the terms. Whatever the user does there decides the
                // box's state, because onResume overwrites it.
                if (isChecked) {
                    Intent intent = new Intent(SignUpActivity.this, TermsActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

    public void setSpinners() {
        List<String> cityNames = new ArrayList<>();
        for (int i = 0; i < getCities().size(); i++) {
            cityNames.add(isGr() ? getCities().get(i).getNameEl() : getCities().get(i).getName());
        }
        // The placeholder goes in front, so the city at index i appears at spinner position i + 1.
        // Validation compares the selection against this same string.
        cityNames.add(0, getString(R.string.city_of_residence));
        String[] genderArrays = getResources().getStringArray(R.array.gender);
        // Validation later rejects the gender entry equal to R.string.gender, and the value sent
        // is the selected position minus one: position 2 becomes "1".
        SignUpSpinnersAdapter adapterGenders = new SignUpSpinnersAdapter(SignUpActivity.this, Arrays.asList(genderArrays));
        binding.genderSpinner.setAdapter(adapterGenders);
        SignUpSpinnersAdapter adapterCityOfResidence = new SignUpSpinnersAdapter(SignUpActivity.this, cityNames);
        binding.cityOfResidenceSpinner.setAdapter(adapterCityOfResidence);

    }

    private void signUpClicked() {

        // The loading dialog appears before validation, so every failing branch below must dismiss
        // it itself.
        final SweetAlertDialog loadingDialog = Dialogs.loadingDialog(SignUpActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        // The spinner items are strings, so an empty selected entry counts as a missing field just
        // like an empty text box.
        if (binding.emailSignUpEt.getText().toString().isEmpty() ||
                binding.passwordSignUpEt.getText().toString().isEmpty() ||
                binding.rePasswordSignUpEt.getText().toString().isEmpty() ||
                binding.cityOfResidenceSpinner.getSelectedItem().toString().isEmpty() ||
                binding.genderSpinner.getSelectedItem().toString().isEmpty() ||
                binding.ageSignUpEt.getText().toString().isEmpty()) {

            loadingDialog.dismiss();
            Dialogs.completeAllFieldDialog(SignUpActivity.this);

        } else if (!binding.passwordSignUpEt.getText().toString().equals(binding.rePasswordSignUpEt.getText().toString())) {

            loadingDialog.dismiss();
            Dialogs.passwordsDoNotMatch(SignUpActivity.this);

        } else if (binding.cityOfResidenceSpinner.getSelectedItem().equals(getString(R.string.city_of_residence)) ||
                binding.genderSpinner.getSelectedItem().equals(getString(R.string.gender))) {

            loadingDialog.dismiss();
            Dialogs.completeAllFieldDialog(SignUpActivity.this);

        } else if (!binding.termsOfUseCheckbox.isChecked()) {

            loadingDialog.dismiss();
            Dialogs.termsNeedToBeAccepted(SignUpActivity.this);

        } else {

            // Linear search by the same localized name that setSpinners displayed. If two cities
            // share a name, the later one wins.
            if (isGr()) {
                for (int i = 0; i < getCities().size(); i++) {
                    if (binding.cityOfResidenceSpinner.getSelectedItem().equals(getCities().get(i).getNameEl())) {
                        cityOfResidenceId = getCities().get(i).getId();
                    }
                }
            } else {
                for (int i = 0; i < getCities().size(); i++) {
                    if (binding.cityOfResidenceSpinner.getSelectedItem().equals(getCities().get(i).getName())) {
                        cityOfResidenceId = getCities().get(i).getId();
                    }
                }
            }

            new Manager().signUp(Configuration.getApiKey(), binding.emailSignUpEt.getText().toString(), binding.passwordSignUpEt.getText().toString(), binding.rePasswordSignUpEt.getText().toString(),
                    String.valueOf((binding.genderSpinner.getSelectedItemPosition()) - 1), cityOfResidenceId, binding.ageSignUpEt.getText().toString(), true,
                    new ManagerCompleteListener() {
                        @Override
                        public void onComplete(Object object, int status) {
                            loadingDialog.dismiss();
                            // A user whose getSuccess() is non-null is not treated as signed up.
                            // With status 200 it falls through every branch below and ends at the
                            // connection error dialog.
                            if (status == HttpURLConnection.HTTP_OK && object instanceof User) {

                                User user = (User) object;
                                if (user.getSuccess() == null) {
                                    Intent intent = new Intent(SignUpActivity.this, TravelActivity.class);
                                    // The token and profile fields are written under the
                                    // Configuration keys before TravelActivity starts.
                                    Utils.setPrefsString("token", user.getToken());
                                    Utils.setPrefsString(Configuration.EMAIL, user.getEmail());
                                    Utils.setPrefsString(Configuration.CITY_OF_RESIDENCE, user.getCityOfResidence());
                                    Utils.setPrefsString(Configuration.GENDER, user.getGender());
                                    Utils.setPrefsString(Configuration.AGE, user.getAge());
                                    Utils.setPrefsString(Configuration.USER_ID, user.getId());
                                    Utils.setChooseCountryBackArrow(false);
                                    startActivity(intent);
                                    // Returns so that the status checks below do not also show an
                                    // error dialog after a successful sign-up.
                                    return;
                                }
                            }
                            // 400 means a bad email, 401 a login error and 409 a duplicate email;
                            // anything else is a connection error.
                            if (status == HttpURLConnection.HTTP_BAD_REQUEST) {
                                Dialogs.addCorrectEmail(SignUpActivity.this);
                            } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Dialogs.loginErrorDialog(SignUpActivity.this);
                            } else if (status == HttpURLConnection.HTTP_CONFLICT) {
                                Dialogs.duplicateEmail(SignUpActivity.this);
                            } else {
                                Dialogs.connectionErrorDialog(SignUpActivity.this);
                            }
                        }
                    });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Copies the flag that TermsActivity sets, so backing out of the terms unchecks the box
        // and agreeing leaves it ticked.
        binding.termsOfUseCheckbox.setChecked(Utils.getIsTermsAccepted());
    }
}
