/*
 * Signs a user in from the email and password fields, then fetches their profile and chooses the
 * next screen. If the profile has no visited city, the user goes to TravelActivity. Otherwise the
 * user goes to the main menu, with the city details and points cached in preferences. The two
 * calls run in a fixed order: the login callback stores the token and account fields and only then
 * calls getProfile, which reads that token back from preferences. Other buttons open sign-up,
 * TravelActivity without an account, or a password-reset dialog, and Back asks before closing the
 * whole task.
 */
package branolio.hit.sustourismo.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.ActivityLoginBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.dialogs.ForgotPasswordDialog;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.User;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;

public class LoginActivity extends AppCompatActivity {
    /**
     * View binding set in onCreate; every listener and every read of the entered credentials goes
     * through it, so it must exist before initialize runs.
     */
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Must come after setContentView, since initialize attaches listeners to the bound views.
        initialize();
    }

    /*
    ---------------------------------------------------------------------
    Method for initializing activity's elements
    ---------------------------------------------------------------------
     */
    public void initialize() {
        // Both city keys are blanked each time this screen is created, so a city from an earlier
        // session is not carried into this one; getProfile refills them only when the profile has
        // a visited city.
        Utils.setPrefsString(Configuration.currentCityString, "");//initialize to empty
        Utils.setPrefsString("cityId", "");

        binding.createAccButton.setOnClickListener((view) -> {//Navigate to create account activity
            Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
            startActivity(intent);
        });

        binding.logInButton.setOnClickListener((view) -> {//Call login Api
            loginClicked();
        });

        binding.continueWithounLoginBtn.setOnClickListener((view) -> {//Go to travel activity with no user logged in
            Intent intent = new Intent(LoginActivity.this, TravelActivity.class);
            startActivity(intent);
        });

        binding.forgotPass.setOnClickListener((view) -> {//Forgot password dialog
            ForgotPasswordDialog dialog = new ForgotPasswordDialog();
            dialog.show(getSupportFragmentManager(), "TAG");
        });
    }

    /*
    ---------------------------------------------------------------------
    Method for validating user's inputs and call log in API
    ---------------------------------------------------------------------
     */
    private void loginClicked() {
        // The loading dialog is shown before the empty-field check, so the else branch must
        // dismiss it as well. Making it non-cancellable stops Back or an outside tap from hiding
        // it while the request runs.
        SweetAlertDialog loadingdialog = Dialogs.loadingDialog(this);
        loadingdialog.setCancelable(false);
        loadingdialog.setCanceledOnTouchOutside(false);
        loadingdialog.show();
        // Only emptiness is tested, so input made only of spaces passes and is sent as typed.
        if (!binding.emailEt.getText().toString().isEmpty() && !binding.passwordEt.getText().toString().isEmpty()) {//Check whether the inputs are empty
            new Manager().login(Configuration.getApiKey(), binding.emailEt.getText().toString(), binding.passwordEt.getText().toString(), new ManagerCompleteListener() {
                @Override
                public void onComplete(Object response, int responseCode) {
                    loadingdialog.dismiss();
                    // Both a 200 and a User body are required; a 200 carrying any other body type
                    // drops to the final connection-error branch.
                    if (responseCode == HttpURLConnection.HTTP_OK && response instanceof User) {
                        User user = (User) response;
                        // On a 200, a non-null success field is handled as a failure and shown as
                        // a connection error; only a null one means the body holds the account
                        // data saved below.
                        if (user.getSuccess() == null) {
                            Utils.setPrefsString("token", user.getToken());//Save received token from login endpoint
                            Utils.setPrefsString(Configuration.EMAIL, user.getEmail());//Save email
                            Utils.setPrefsString(Configuration.CITY_OF_RESIDENCE, user.getCityOfResidence());
                            Utils.setPrefsString(Configuration.GENDER, user.getGender());
                            Utils.setPrefsString(Configuration.AGE, user.getAge());
                            Utils.setPrefsString(Configuration.USER_ID, user.getId());
                            // getProfile reads the token from preferences, so it has to run after
                            // the token is saved above.
                            getProfile();//Retrieve user's profile data
                        } else {
                            Dialogs.connectionErrorDialog(LoginActivity.this);//Connection error
                        }

                    } else if(responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        Dialogs.loginErrorDialog(LoginActivity.this);//Email or password wrong
                    }
                    else {
                        Dialogs.connectionErrorDialog(LoginActivity.this);//Connection error
                    }
                }
            });
        }else{
            loadingdialog.dismiss();
            Dialogs.completeAllFieldDialog(LoginActivity.this);//Some fields empty
        }
    }

    /*
    ---------------------------------------------------------------------
    Method for making a getProfile API call
    ---------------------------------------------------------------------
     */
    public void getProfile() {
        // A new loading dialog is needed because the login dialog was dismissed before this method
        // was called.
        SweetAlertDialog loadingdialog = Dialogs.loadingDialog(this);
        loadingdialog.setCancelable(false);
        loadingdialog.setCanceledOnTouchOutside(false);
        loadingdialog.show();
        new Manager().getProfile(Utils.getPrefsString("token"), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object response, int responseCode) {
                loadingdialog.dismiss();
                if (responseCode == HttpURLConnection.HTTP_OK && response instanceof User) {
                    User user = (User) response;
                    // With no visited city nothing city-related is cached, so the preferences keep
                    // the empty values written in initialize.
                    if (user.getCityVisited() == null) {
                        Intent intent = new Intent(LoginActivity.this, TravelActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(LoginActivity.this, MainMenuNavDrawerActivity.class);

                        // The display name is getNameEl() when Utils.isGr() is true and getName()
                        // otherwise. The next line always stores getName() under
                        // currentCityStringEng, which the main screen uses for location matching.
                        Utils.setPrefsString(Configuration.currentCityString,
                                Utils.isGr()?
                                user.getCityVisited().getNameEl()
                                :
                                user.getCityVisited().getName()
                        );
                        Utils.setPrefsString(Configuration.currentCityStringEng, user.getCityVisited().getName());
                        Utils.setPrefsString("cityId", user.getCityVisited().getId());
                        Utils.setPrefsString(Configuration.currentCityImg, user.getCityVisited().getImgUrl());
                        // Points are written as text because every value here goes through
                        // setPrefsString.
                        Utils.setPrefsString(Configuration.totalPoints, user.getTotalPoints().toString());
                        startActivity(intent);
                    }
                } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The token saved moments earlier by loginClicked is cleared before the
                    // logged-out dialog appears, so that session is not kept.
                    Utils.setPrefsString("token", "");
                    Dialogs.loggedOut(LoginActivity.this);
                } else {
                    Dialogs.connectionErrorDialog(LoginActivity.this);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never returns to an earlier screen from here. It asks first; Yes closes the app and
        // No only dismisses the prompt.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(getString(R.string.exitAppWarning));
        builder.setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // finishAndRemoveTask also removes the task from the recents list, and
                // finishAffinity then finishes any activities below this one in the same task.
                finishAndRemoveTask();
                finishAffinity();
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
