/*
 * Checks that subject and message are both non-empty, then posts them with the stored token behind
 * a loading dialog that cannot be cancelled. The callback dismisses the dialog and branches on the
 * status. A 200 or 201 shows a confirmation whose button closes the screen. A 401 clears the
 * stored token and shows the logged-out dialog. Every other status shows the connection error
 * dialog.
 */
package branolio.hit.sustourismo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.ActivityContactBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;

/**
 * Lets a logged-in user send a message with a subject to the app's team.
 */
public class ContactActivity extends AppCompatActivity {

    private ActivityContactBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize();
    }

    public void initialize() {
        binding.contactBckArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.contactSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty does no trimming, so a field holding only spaces passes this check and
                // is sent.
                if (binding.subjectEt.getText().toString().isEmpty() || binding.messageEt.getText().toString().isEmpty()) {
                    Dialogs.completeAllFieldDialog(ContactActivity.this);
                } else {
                    // The text is read again here; both reads happen in the same click, so they
                    // match the checked values.
                    makeApiCall(binding.subjectEt.getText().toString(), binding.messageEt.getText().toString());
                }
            }
        });
    }

    public void makeApiCall(String subject, String message) {
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(ContactActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // The token is read from preferences on each send; an empty token left by an earlier 401
        // is passed on as is.
        new Manager().contact(Utils.getPrefsString("token"), subject, message, new ManagerCompleteListener() {
            @Override
            public void onComplete(Object response, int statusCode) {
                loadingDialog.dismiss();
                // Both 200 and 201 count as success.
                if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED) {
                    SweetAlertDialog messageSentDialog = Dialogs.messageSent(ContactActivity.this);
                    messageSentDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // The form closes only once the user confirms, not when the reply
                            // arrives.
                            finish();
                        }
                    });
                    messageSentDialog.show();
                } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // Cleared before the dialog, so later reads of "token", including
                    // Configuration.getToken, return the empty string.
                    Utils.setPrefsString("token", "");
                    Dialogs.loggedOut(ContactActivity.this);
                } else {
                    Dialogs.connectionErrorDialog(ContactActivity.this);
                }
            }
        });
    }
}
