package branolio.hit.sustourismo.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.ActivityContributeWinBinding;
import branolio.hit.sustourismo.dialogs.ContributeAndWinDialog;

import com.bumptech.glide.Glide;

/**
 * The 'Contribute&Win' menu: trips recording, counting steps, participation in touristic packages
 * and proposals and complaints, plus a shortcut to the wallet. Opened by MainMenuFragment only when
 * the user is inside the current city.
 */
public class ContributeWinActivity extends AppCompatActivity {

    private ActivityContributeWinBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContributeWinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Glide.with(this).load(Utils.getPrefsString(Configuration.currentCityImg)).into(binding.contributeWinBg);

        initialize();
    }

    public void initialize() {
        binding.contributeWinActivityBackArrow.setOnClickListener(view -> finish());
        binding.contributeWinActivityLogo.setOnClickListener(view -> startActivity(new Intent(ContributeWinActivity.this, MainMenuNavDrawerActivity.class)));

        binding.contributeWinImg.setOnClickListener(view -> {
            setDialogFlags(true, false, false, false);
            new ContributeAndWinDialog().show(getSupportFragmentManager(), "TAG");
        });

        binding.contributeWinFirstImg.setOnClickListener(view -> {
            setDialogFlags(false, true, false, false);
            startActivity(new Intent(ContributeWinActivity.this, TripsRecordingActivity.class));
        });

        binding.contributeWinSecondImg.setOnClickListener(view -> {
            setDialogFlags(false, false, true, false);
            startActivity(new Intent(ContributeWinActivity.this, CountingStepsActivity.class));
        });

        // Same flags as "more details" in ItemActivity, so the list shows the packages to
        // participate in.
        binding.contributeWinThirdImg.setOnClickListener(view -> {
            setDialogFlags(false, false, false, true);
            Utils.setParticipationInTouristicPackages(true);
            Utils.setChooseSubCategory(false);
            startActivity(new Intent(ContributeWinActivity.this, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class));
        });

        // With every flag cleared, ContributeAndWinDialog falls through to the proposals text.
        binding.contributeWinFourthImg.setOnClickListener(view -> {
            setDialogFlags(false, false, false, false);
            startActivity(new Intent(ContributeWinActivity.this, ProposalsAndComplaintsActivity.class));
        });

        // MainMenuNavDrawerActivity opens the wallet on resume when this flag is set.
        binding.myWalletBtn.setOnClickListener(view -> {
            Utils.setMyWallet(true);
            finish();
        });
    }

    /**
     * ContributeAndWinDialog picks its text from the first of these flags that is true.
     */
    private void setDialogFlags(Boolean contributeAndWin, Boolean tripsRecording, Boolean steps, Boolean participation) {
        Utils.setIsContributeAndWin(contributeAndWin);
        Utils.setIsTripsRecording(tripsRecording);
        Utils.setIsSteps(steps);
        Utils.setIsParticipation(participation);
    }
}
