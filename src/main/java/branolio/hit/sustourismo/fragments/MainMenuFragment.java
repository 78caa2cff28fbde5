/*
 * Shows the current city name underlined and wires two menu images: one opens city information,
 * the other starts the contribute-and-win flow. That flow checks login, then network, and only
 * then asks the host for a location through the RequestLocationAgain callback given to the
 * constructor, with a progress bar showing. result() hides that bar and reads the location and
 * in-city flags held by Utils to open the contribute screen or show a dialog.
 */
package branolio.hit.sustourismo.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.ContributeWinActivity;
import branolio.hit.sustourismo.activities.InformationAboutCityActivity;
import branolio.hit.sustourismo.databinding.FragmentMainMenuBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;

/**
 * The main menu
 */
public class MainMenuFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; the click handlers and result() use it for intents
     * and dialogs, so they rely on the fragment being attached.
     */
    private Context context;
    private FragmentMainMenuBinding binding;
    private RequestLocationAgain requestLocationAgain;

    public MainMenuFragment(RequestLocationAgain requestLocationAgain) {
        this.requestLocationAgain = requestLocationAgain;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainMenuBinding.inflate(inflater, container, false);

        initialize();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    public void initialize() {
        // The city name is read from preferences under the Configuration.currentCityString key,
        // and the underline span covers the whole string, from 0 to its length.
        SpannableString spannableString = new SpannableString(Utils.getPrefsString(Configuration.currentCityString));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.mainMenuCurrentCityTv.setText(spannableString);

        binding.infoAboutCityImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InformationAboutCityActivity.class);
                startActivity(intent);
            }
        });

        binding.contributeAndWinImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is recorded before the login check, so it is set even when the user
                // only sees the login-first dialog.
                Utils.setContributeWinClicked(true);
                if (Utils.isLoggedIn()) {
                    binding.progressBarMenu.setVisibility(View.VISIBLE);
                    // Without network the progress bar just shown is hidden again at once, and no
                    // location request is made.
                    if(Utils.hasNetwork(context)) requestLocationAgain.requestLocation();
                    else {
                        binding.progressBarMenu.setVisibility(View.GONE);
                        Dialogs.connectionErrorDialog(context);
                    }

                } else {
                    Dialogs.loginFirst(context);
                }

            }
        });
    }

    /**
     * Three outcomes: no location taken gives the need-location dialog, a location outside the
     * city gives the out-of-the-city dialog, and a location inside the city opens
     * ContributeWinActivity.
     */
    public void result() {
        binding.progressBarMenu.setVisibility(View.GONE);
        if (Utils.getLocationTaken()) {
            if (Utils.getIsInTheCity()) {
                Intent intent = new Intent(context, ContributeWinActivity.class);
                startActivity(intent);
            } else {
                Dialogs.outOfTheCity(context);
            }
        } else {
            Dialogs.needLocation(context);
        }

    }

    public interface RequestLocationAgain {
        void requestLocation();
    }
}
