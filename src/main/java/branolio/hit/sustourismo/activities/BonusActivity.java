/*
 * Fetches the bonus list for the city id kept in preferences as soon as the screen opens, behind a
 * loading dialog the user cannot dismiss. A successful reply is cast to a list of BonusModel,
 * saved in Utils and then handed to the adapter. Any other status shows the connection error
 * dialog and leaves the list unset.
 */
package branolio.hit.sustourismo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.BonusAdapter;
import branolio.hit.sustourismo.databinding.ActivityBonusBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.BonusModel;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Lists the bonuses and gifts of the current city. The list is stored in Utils, where ItemActivity
 * reads the one at the "bonus position" it is given.
 */
public class BonusActivity extends AppCompatActivity {

    private ActivityBonusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBonusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden until a reply arrives, so the no-results text does not show while loading.
        binding.bonusNoResults.setVisibility(View.GONE);
        initialize();
    }

    public void initialize() {
        // The request starts before the listeners are set; its result comes back later through the
        // callback.
        makeApiCall();
        binding.bonusBckArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bonusLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main menu on top of this screen; this activity is not finished.
                Intent intent = new Intent(BonusActivity.this, MainMenuNavDrawerActivity.class);
                startActivity(intent);
            }
        });
    }

    public void makeApiCall() {
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // The city id is read from preferences at call time, under the literal key "cityId".
        new Manager().getAllBonus(Configuration.getApiKey(), Utils.getPrefsString("cityId"), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object result, int code) {
                // Dismissed first on every status, so the blocking dialog never stays up after a
                // reply.
                loadingDialog.dismiss();
                if (code == HttpURLConnection.HTTP_OK) {
                    ArrayList<BonusModel> bonusList = (ArrayList<BonusModel>) result;
                    // Stored before the adapter is set, so positions in the stored list match the
                    // rows on screen.
                    Utils.setBonusItemsList(bonusList);
                    setAdapter(bonusList);
                } else {
                    Dialogs.connectionErrorDialog(BonusActivity.this);
                }
            }
        });
    }

    public void setAdapter(ArrayList<BonusModel> bonusList) {
        // Null and empty both show the no-results text; the list, even when null, is still passed
        // to the adapter.
        binding.bonusNoResults.setVisibility(bonusList == null || bonusList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.bonusRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.bonusRecyclerView.setAdapter(new BonusAdapter(this, bonusList));
    }
}
