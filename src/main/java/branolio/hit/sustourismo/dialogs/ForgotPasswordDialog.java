package branolio.hit.sustourismo.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.databinding.DialogForgotPasswordBinding;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;

/**
 * Class ForgotPasswordDialog represents the dialog that appears when the user clicks on the "Forgot Password?".
 */
public class ForgotPasswordDialog extends DialogFragment {


    /**
     * binding comes from onCreateView. context is set in onAttach and cleared in onDetach.
     */
    private DialogForgotPasswordBinding binding;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theming dialog
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogForgotPasswordBinding.inflate(inflater, container, false);
        // initialize() wires the buttons, so it needs the inflated binding.
        initialize();
        return binding.getRoot();
    }

    /**
     * This method initializes de contents of this dialog and the buttons that are contained in it
     */
    public void initialize(){

        binding.dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.dialogSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeApiCall();
            }
        });
    }

    /**
     * This method calls API to send an email for the password change of a user.
     */
    public void makeApiCall(){
        // The loading dialog is shown before the empty check, so both branches must dismiss it.
        final SweetAlertDialog loadingDialog = Dialogs.loadingDialog(context);
        // Neither back nor outside taps close it. Only the code paths below do.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        // check if the email field is empty
        if (binding.dialogEmailEt.getText().toString().isEmpty()) {
            // Only an empty string is rejected here. Whitespace-only input is sent to the server.
            loadingDialog.dismiss();
            Dialogs.fillYourEmail(context);
        } else {
            Manager manager = new Manager();
            // 200 means the mail was sent and 404 means the address is unknown. Any other code is
            // reported as a connection error. In every case this dialog closes.
            manager.forgotPassword(Configuration.getApiKey(),binding.dialogEmailEt.getText().toString(), new ManagerCompleteListener() {
                @Override
                public void onComplete(Object objectResponse, int responseCode) {
                    // Detached while the request ran (its activity was destroyed, e.g. by a
                    // rotation): the loading dialog went with the activity, and there is no
                    // context to show the result in.
                    if (context == null) {
                        return;
                    }
                    // Dismissed first, whatever the response code, so it never stays on screen
                    // behind the result dialog.
                    loadingDialog.dismiss();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        Dialogs.emailSent(context);
                        dismiss();
                    } else if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        Dialogs.emailNotFound(context);
                        dismiss();
                    } else {
                        Dialogs.connectionErrorDialog(context);
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {

        // Cleared before super.onDetach() so no reference to the host survives detaching.
        context = null;
        super.onDetach();
    }
}
