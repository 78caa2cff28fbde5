/*
 * Loads the logged-in user's profile with the stored token while a blocking loading dialog shows,
 * then turns the profile's wallets into a points history for the city whose id is saved in
 * preferences. makeApiCall runs from onCreateView through initialize and, on success, hands the
 * User to setPointsAdapter, which builds AllPointsModel rows, sorts them and binds them to a
 * RecyclerView through MyWalletAdapter. Preferences are shared state here: the token and cityId
 * keys are read, and the total points and, on an unauthorized reply, an emptied token are written.
 */
package branolio.hit.sustourismo.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.BonusActivity;
import branolio.hit.sustourismo.adapters.MyWalletAdapter;
import branolio.hit.sustourismo.databinding.FragmentMyWalletBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.AllPointsModel;
import branolio.hit.sustourismo.utils.models.BonusClaimed;
import branolio.hit.sustourismo.utils.models.CountingStepsModel;
import branolio.hit.sustourismo.utils.models.EvaluationModel;
import branolio.hit.sustourismo.utils.models.ParticipationModel;
import branolio.hit.sustourismo.utils.models.ProposalOrComplaintModel;
import branolio.hit.sustourismo.utils.models.User;
import branolio.hit.sustourismo.utils.models.Wallet;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Shows user's points
 */
public class MyWalletFragment extends Fragment {

    private Context context;
    private FragmentMyWalletBinding binding;
    private int sum = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyWalletBinding.inflate(inflater, container, false);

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
        makeApiCall();

        binding.bonusAndGiftsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BonusActivity.class);
                startActivity(intent);
            }
        });
    }

    public void makeApiCall() {
        // The dialog can be neither cancelled nor closed by an outside touch, so the screen stays
        // blocked until the callback dismisses it.
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(context);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        new Manager().getProfile(Utils.getPrefsString("token"), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object item, int status) {
                // Dismissed before the status is checked, so no branch leaves the dialog open.
                loadingDialog.dismiss();
                if (status == HttpURLConnection.HTTP_OK) {
                    User user = (User) item;
                    // Stores the account-wide total from the User, which can differ from the
                    // per-city total shown by setPointsAdapter.
                    Utils.setPrefsString(Configuration.totalPoints, user.getTotalPoints().toString());
                    setPointsAdapter(user);
                } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // A 401 means the token was rejected, so it is cleared before the logged-out
                    // dialog appears; any other non-200 status, such as 500, is reported as a
                    // connection error.
                    Utils.setPrefsString("token", "");
                    Dialogs.loggedOut(context);
                } else {
                    Dialogs.connectionErrorDialog(context);
                }
            }
        });

    }

    public void setPointsAdapter(User user) {
        // Keyed by city id; if two wallets share an id, the later one in user.getWallet() replaces
        // the earlier.
        HashMap<String, Wallet> map = new HashMap<>();
        for (Wallet wallet : user.getWallet()) {
            map.put(wallet.getCityId(), wallet);
        }

        Utils.setCurrentCityWallet(map);

        List<AllPointsModel> list = new ArrayList<>();
        // No wallet for the saved cityId leaves the list empty and shows a total of 0. Otherwise
        // the four activity types add only entries with positive points, while every claimed bonus
        // is added whatever its points.
        if (map.get(Utils.getPrefsString("cityId")) != null) {
            for (CountingStepsModel countingStepsModel : map.get(Utils.getPrefsString("cityId")).getSteps()) {
                // Example: steps worth 5 and 0 points plus one claimed bonus worth 20 give two
                // rows, the 5-point steps entry and the gift redemption.
                if (countingStepsModel.getPoints() > 0) {
                    list.add(new AllPointsModel(context.getString(R.string.countingStepsTitleAdapter), countingStepsModel.getDateCreated(), countingStepsModel.getCreatedAt(), countingStepsModel.getPoints()));
                }
            }
            for (EvaluationModel evaluationModel : map.get(Utils.getPrefsString("cityId")).getEvaluations()) {
                if (evaluationModel.getPoints() > 0) {
                    list.add(new AllPointsModel(context.getString(R.string.myWalletRouteRecordingTv), evaluationModel.getDate(), evaluationModel.getDateCreated(), evaluationModel.getPoints()));
                }
            }
            for (ProposalOrComplaintModel proposalOrComplaintModel : map.get(Utils.getPrefsString("cityId")).getComplainAndProposals()) {
                if (proposalOrComplaintModel.getPoints() > 0) {
                    list.add(new AllPointsModel(context.getString(R.string.proposalOrComplaintRecording), proposalOrComplaintModel.getDate(), proposalOrComplaintModel.getDateCreated(), proposalOrComplaintModel.getPoints()));
                }
            }
            for (ParticipationModel participationModel : map.get(Utils.getPrefsString("cityId")).getParticipation()) {
                if (participationModel.getPoints() > 0) {
                    list.add(new AllPointsModel(context.getString(R.string.participationInTouristicPackagesTitle), participationModel.getDateCreated(), participationModel.getCreatedAt(), participationModel.getPoints()));
                }
            }
            for (BonusClaimed bonusClaimed : map.get(Utils.getPrefsString("cityId")).getBonusClaimed()) {
                list.add(new AllPointsModel(context.getString(R.string.giftRedemption), bonusClaimed.getDateCreated(), bonusClaimed.getCreatedAt(), bonusClaimed.getBonus().getPoints()));
            }
            // The shown total is the wallet's own totalPoints field, not a sum of the rows built
            // above.
            binding.myWalletPointsVariableTv.setText(map.get(Utils.getPrefsString("cityId")).getTotalPoints().toString());
        } else {
            binding.myWalletPointsVariableTv.setText("0");
        }

        // An empty list shows the no-results view; the RecyclerView is still given an empty
        // adapter below.
        if (list.size() < 1) {
            binding.myWalletNoResults.setVisibility(View.VISIBLE);
        } else {
            binding.myWalletNoResults.setVisibility(View.GONE);
        }

        // Order comes from the AllPointsModel.sortByCreatedAt comparator, which merges rows from
        // all categories into one sequence.
        Collections.sort(list, AllPointsModel.sortByCreatedAt);

        // A new layout manager and adapter are set on each call, replacing any earlier list.
        binding.routeRecordingRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        MyWalletAdapter myWalletAdapter = new MyWalletAdapter(context, list);
        binding.routeRecordingRecyclerView.setAdapter(myWalletAdapter);
    }
}
