/*
 * Entry screen that sets the language and waits for one of three taps: the forward arrow, the
 * welcome text or the get-started text. Each tap runs the same steps. Offline, only an error
 * dialog appears. Online, requests for the city list and the initial settings go out, and the user
 * is sent to the main menu if logged in or to login otherwise. Navigation starts right after the
 * requests are issued, without waiting here for their callbacks. The back button asks before the
 * app exits.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.Utils.hasNetwork;
import static branolio.hit.sustourismo.Utils.identifyLanguage;
import static branolio.hit.sustourismo.Utils.isLoggedIn;
import static branolio.hit.sustourismo.Utils.setCities;
import static branolio.hit.sustourismo.Utils.setInitialSettings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.databinding.ActivitySplashBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.InitialSettingsModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {

    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        identifyLanguage(SplashActivity.this);
        initialize();
    }

    public void initialize() {

        binding.forwardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Offline, no request is made and no screen is opened.
                if(!hasNetwork(SplashActivity.this)){
                    Dialogs.connectionErrorDialog(SplashActivity.this);
                }else{
                    // The results land in Utils through setCities and setInitialSettings, where
                    // SignUpActivity and TermsActivity read them.
                    makeApiCall();

                    // The splash activity is not finished, so it stays in the back stack beneath
                    // the screen it opens.
                    if(isLoggedIn()){
                        startActivity(new Intent(SplashActivity.this, MainMenuNavDrawerActivity.class));
                    }else{
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    }
                }
            }
        });

        binding.welcomeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!hasNetwork(SplashActivity.this)){
                    Dialogs.connectionErrorDialog(SplashActivity.this);
                }else{
                    makeApiCall();

                    if(isLoggedIn()){
                        startActivity(new Intent(SplashActivity.this, MainMenuNavDrawerActivity.class));
                    }else{
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    }
                }
            }
        });

        binding.getStartedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!hasNetwork(SplashActivity.this)){
                    Dialogs.connectionErrorDialog(SplashActivity.this);
                }else{
                    makeApiCall();

                    if(isLoggedIn()){
                        startActivity(new Intent(SplashActivity.this, MainMenuNavDrawerActivity.class));
                    }else{
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    }
                }
            }
        });
    }

    public void makeApiCall(){

        new Manager().getAllCities(Configuration.getApiKey(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object object, int status) {
                if(status == HttpURLConnection.HTTP_OK){
                    // Stored through a raw cast. SignUpActivity reads its elements as City.
                    setCities((ArrayList) object);
                }else{
                    // On failure the cached city list is left as it was, and the user only sees
                    // the error dialog.
                    Dialogs.connectionErrorDialog(SplashActivity.this);
                }
            }
        });

        new Manager().getInitialSettings(Configuration.getApiKey(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object object, int status) {
                if(status == HttpURLConnection.HTTP_OK){
                    // TermsActivity reads its terms text from these settings.
                    setInitialSettings((InitialSettingsModel) object);
                }else{
                    Dialogs.connectionErrorDialog(SplashActivity.this);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(SplashActivity.this);
        alert.setTitle("");
        alert.setMessage(getString(R.string.exitAppWarning));
        alert.setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // finishAndRemoveTask removes the task, and finishAffinity closes the activities
                // beneath this one that share its affinity.
                finishAndRemoveTask();
                finishAffinity();
            }
        });

        alert.setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

}
