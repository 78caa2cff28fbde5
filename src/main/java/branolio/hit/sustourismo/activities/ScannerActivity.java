/*
 * Scans a QR code with the camera and sends the decoded text to the server, either to claim a
 * bonus or to record participation, depending on the bonus flag held in Utils. onCreate asks for
 * camera permission and builds the scanner. onResume starts the preview once permission is
 * granted, and onPause releases the camera. The decode callback stores the text in Utils and
 * branches: bonus items first compare the city wallet's points with the cost, and other codes go
 * straight to makeParticipateCall. Each server call shows a blocking loading dialog, then maps the
 * HTTP status to a result dialog.
 */
package branolio.hit.sustourismo.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.ActivityScannerBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.BonusModel;
import branolio.hit.sustourismo.utils.models.TouristicPackage;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.Result;
import cn.pedant.SweetAlert.SweetAlertDialog;
import java.net.HttpURLConnection;

public class ScannerActivity extends AppCompatActivity {

    private ActivityScannerBinding binding;
    /**
     * Created in codeScanner() during onCreate, before onResume, onPause, notMatch and the
     * permission callback use it.
     */
    private CodeScanner mCodeScanner;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the camera prompt.
     */
    private static final int CAMERA_REQUEST_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only prompts when the permission is denied. The scanner is built right after either way,
        // and its preview is started later, in onResume or in the permission callback.
        setupPermissions();
        codeScanner();
    }

    public void codeScanner() {
        mCodeScanner = new CodeScanner(this, binding.scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // The decode callback is moved onto the main thread because it shows dialogs and
                // may finish the activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The code is kept in Utils, and makeBonusCall and makeParticipateCall
                        // read it back from there instead of taking a parameter. An empty result
                        // skips every branch below.
                        Utils.setScannedQrCode(result.getText());
                        if (!Utils.getScannedQrCode().isEmpty()) {
                            if (Utils.getIsBonusItem()) {
                                // The wallet is looked up by the stored "cityId" preference. For
                                // example, with 120 total points and a cost of 100 the bonus call
                                // is made; with 80 the not-enough-points dialog appears instead.
                                if (Utils.getCurrentCityWallet().get(Utils.getPrefsString("cityId")).getTotalPoints() >= Utils.getHowManyPointsCosts()) {
                                    makeBonusCall();
                                } else {
                                    // The message reads youHave, the current total, then
                                    // inYourWallet. Confirming closes the scanner without any
                                    // server call.
                                    SweetAlertDialog notEnoughPointsDialog = Dialogs.notEnoughPoints(ScannerActivity.this);
                                    notEnoughPointsDialog.setTitleText(ScannerActivity.this.getString(R.string.notEnoughPoints));
                                    notEnoughPointsDialog.setContentText(ScannerActivity.this.getString(R.string.youHave) + " " + Utils.getCurrentCityWallet().get(Utils.getPrefsString("cityId")).getTotalPoints() + " " + ScannerActivity.this.getString(R.string.inYourWallet));
                                    notEnoughPointsDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            finish();
                                        }
                                    });
                                    notEnoughPointsDialog.show();
                                }
                            } else {
                                makeParticipateCall();
                            }
                        }
                    }
                });
            }
        });

        binding.scannerBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void makeBonusCall() {
        final SweetAlertDialog loadingDialog = Dialogs.loadingDialog(ScannerActivity.this);
        // The loading dialog cannot be dismissed by back or an outside touch, so the user waits
        // for onComplete, which dismisses it first.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // Sends the stored token, the scanned code and a timestamp formatted as "date | time".
        new Manager().claimBonus(Utils.getPrefsString("token"), Utils.getScannedQrCode(), Utils.currentDate() + " | " + Utils.currentTime(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object object, int status) {
                loadingDialog.dismiss();
                // 200 means the bonus was redeemed, 400 means the code did not match, and 401
                // empties the stored token before the logged-out dialog. Any other status shows
                // the connection error.
                switch (status) {
                    case HttpURLConnection.HTTP_OK:
                        // The cast assumes Manager hands back a BonusModel together with an OK
                        // status.
                        BonusModel bonus = (BonusModel) object;
                        SweetAlertDialog dialog = Dialogs.successGiftRedeem(ScannerActivity.this);
                        dialog.setContentText(getString(R.string.decreasePoints) + " " + bonus.getPoints() + " " + getString(R.string.alternativePoints) + "!");
                        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        });
                        dialog.show();
                        break;
                    case HttpURLConnection.HTTP_BAD_REQUEST:
                        notMatch();
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        Utils.setPrefsString("token", "");
                        Dialogs.loggedOut(ScannerActivity.this);
                        break;
                    default:
                        Dialogs.connectionErrorDialog(ScannerActivity.this);
                        break;
                }
            }
        });

    }

    /**
     * Follows the same flow as makeBonusCall, but the statuses mean different things here: 400
     * means the user already participated and 404 means the code did not match.
     */
    public void makeParticipateCall() {
        final SweetAlertDialog loadingDialog = Dialogs.loadingDialog(ScannerActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        new Manager().participate(Utils.getPrefsString("token"), Utils.getScannedQrCode(), Utils.currentDate() + " | " + Utils.currentTime(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object object, int status) {
                loadingDialog.dismiss();
                switch (status) {
                    case HttpURLConnection.HTTP_OK:
                        TouristicPackage tp = (TouristicPackage) object;
                        SweetAlertDialog dialog = Dialogs.successParticipation(ScannerActivity.this);
                        // The title is assembled as winPointsInfo, the package's points, then
                        // alternativePoints and "!".
                        dialog.setTitleText(getString(R.string.winPointsInfo) + " " + tp.getPoints() + " " + getString(R.string.alternativePoints) + "!");
                        dialog.setContentText(getString(R.string.successParticipation));
                        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        });
                        dialog.show();
                        // The analytics event is logged only on this success path, right after the
                        // dialog is shown.
                        sendParticipationEvent();
                        break;
                    case HttpURLConnection.HTTP_BAD_REQUEST:
                        Dialogs.alreadyParticipated(ScannerActivity.this);
                        break;
                    case HttpURLConnection.HTTP_NOT_FOUND:
                        notMatch();
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        Utils.setPrefsString("token", "");
                        Dialogs.loggedOut(ScannerActivity.this);
                        break;
                    default:
                        Dialogs.connectionErrorDialog(ScannerActivity.this);
                        break;
                }
            }
        });

    }

    /**
     * Unlike the success dialogs, confirming here keeps the activity open and restarts the camera
     * preview so another code can be scanned.
     */
    public void notMatch() {
        SweetAlertDialog qrCodeDoesNotMatch = Dialogs.qrCodeDoesNotMatch(ScannerActivity.this);
        qrCodeDoesNotMatch.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                mCodeScanner.startPreview();
                qrCodeDoesNotMatch.dismiss();
            }
        });
        qrCodeDoesNotMatch.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume because the permission can change while the activity is in
        // the background; if it is missing, the user is prompted again.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            mCodeScanner.startPreview();
        } else {
            setupPermissions();
        }
    }

    @Override
    protected void onPause() {
        // The camera is released before super.onPause so it is freed whenever the activity leaves
        // the foreground.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    private void setupPermissions() {
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        if (permission == PackageManager.PERMISSION_DENIED) {
            makeRequest();
        }
    }

    public void makeRequest() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA},
                CAMERA_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST_CODE: {
                // grantResults can be empty when the prompt is cancelled, so the length is checked
                // before the index. On refusal only a toast is shown and no preview runs.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mCodeScanner.startPreview();
                } else {
                    Toast.makeText(this, "you need the camera permission to be able to use tis feature!", Toast.LENGTH_SHORT).show();

                }
                break;
            }

        }
    }

    /**
     * Builds a new Bundle on each call and logs "participation_recorded" with participation set to
     * "success".
     */
    public void sendParticipationEvent() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("participation", "success");
        firebaseAnalytics.logEvent("participation_recorded", bundle);
    }
}
