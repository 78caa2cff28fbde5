/*
 * Lets the user send a proposal or a complaint under a chosen category, tagged with their user id
 * and city. The tab layout and the category spinner write their choices into shared state in Utils
 * (setIsProposal and setProposalOrComplaintSpinnerCategory). The send button, makeApiCall and the
 * analytics event all read that state back, so a tab switch changes how the same text is filed.
 * The send button checks the category and the text, fills the model field and hands it to
 * makeApiCall, which posts it with the token and a timestamp through Manager. A successful result
 * shows a dialog whose confirm button closes the screen, and logs an analytics event.
 */
package branolio.hit.sustourismo.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.ProposalsAndComplaintsSpinnerAdapter;
import branolio.hit.sustourismo.databinding.ActivityProposalsAndComplaintsBinding;
import branolio.hit.sustourismo.dialogs.ContributeAndWinDialog;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.ProposalOrComplaintModel;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.Arrays;

public class ProposalsAndComplaintsActivity extends AppCompatActivity {
    /**
     * Reused for every send; each valid send overwrites all of its fields before the call.
     */
    ProposalOrComplaintModel proposalOrComplaintModel = new ProposalOrComplaintModel();
    ActivityProposalsAndComplaintsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProposalsAndComplaintsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize();

    }

    public void initialize() {
        // The info dialog is shown on every creation; a rotation keeps the one already shown.
        setDialogInfo();
        // Starts in proposal mode, so a send made before any tab change is filed as a proposal.
        Utils.setIsProposal(true);
        setSpinnerAdapter();
        binding.proposalsAndComplaintsBckArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.proposalsAndComplaintsLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProposalsAndComplaintsActivity.this, MainMenuNavDrawerActivity.class);
                startActivity(intent);
            }
        });

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four cases: with both a category and text it sends; with only text it asks for a
                // category; with only a category it asks for text; with neither it asks for both.
                // The category is read from Utils, as last stored by the spinner listener, not
                // from the spinner itself.
                if (!Utils.getProposalOrComplaintSpinnerCategory().equals("") && !binding.proposalOrComplaintEt.getText().toString().isEmpty()) {
                    // Exactly one of the two opinion fields gets the text and the other is set to
                    // the empty string, because the request carries both fields.
                    if (Utils.getIsProposal()) {
                        proposalOrComplaintModel.setProposalOpinion(binding.proposalOrComplaintEt.getText().toString());
                        proposalOrComplaintModel.setComplaintOpinion("");
                    } else {
                        proposalOrComplaintModel.setProposalOpinion("");
                        proposalOrComplaintModel.setComplaintOpinion(binding.proposalOrComplaintEt.getText().toString());
                    }
                    proposalOrComplaintModel.setCategory(Utils.getProposalOrComplaintSpinnerCategory());
                    proposalOrComplaintModel.setUser(Utils.getPrefsString(Configuration.USER_ID));
                    proposalOrComplaintModel.setCity(Utils.getPrefsString("cityId"));
                    makeApiCall(proposalOrComplaintModel);
                } else if (Utils.getProposalOrComplaintSpinnerCategory().equals("") && !binding.proposalOrComplaintEt.getText().toString().isEmpty()) {
                    Dialogs.selectCategory(ProposalsAndComplaintsActivity.this);
                } else if (!Utils.getProposalOrComplaintSpinnerCategory().equals("") && binding.proposalOrComplaintEt.getText().toString().isEmpty()) {
                    Dialogs.textSomething(ProposalsAndComplaintsActivity.this);
                } else {
                    Dialogs.selectCategoryAndTextSomething(ProposalsAndComplaintsActivity.this);
                }
            }
        });

        // Clears the text on every tab change, so text written as one kind is not sent as the
        // other. The mode is chosen by comparing the tab title with R.string.proposals, so any
        // other title means complaint mode.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.proposalOrComplaintEt.setText("");
                if (String.valueOf(tab.getText()).equals(getString(R.string.proposals))) {
                    Utils.setIsProposal(true);
                } else {
                    Utils.setIsProposal(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.proposalsAndComplaintsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // The categories array is loaded once, when the listener is created, and reused for
            // every selection.
            Resources res = getResources();
            String[] categories = res.getStringArray(R.array.categories);

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 1 to 4 store the entry at the same index, e.g. position 3 stores
                // categories[3]; position 0 and any position above 4 store categories[0].
                switch (position) {
                    case 1:
                        Utils.setProposalOrComplaintSpinnerCategory(categories[1]);
                        break;
                    case 2:
                        Utils.setProposalOrComplaintSpinnerCategory(categories[2]);
                        break;
                    case 3:
                        Utils.setProposalOrComplaintSpinnerCategory(categories[3]);
                        break;
                    case 4:
                        Utils.setProposalOrComplaintSpinnerCategory(categories[4]);
                        break;
                    default:
                        Utils.setProposalOrComplaintSpinnerCategory(categories[0]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Spinner items come from the same R.array.categories that the selection listener indexes, so
     * positions and array entries line up.
     */
    public void setSpinnerAdapter() {
        String[] categoryValues = getResources().getStringArray(R.array.categories);
        ProposalsAndComplaintsSpinnerAdapter proposalsAndComplaintsSpinnerAdapter = new ProposalsAndComplaintsSpinnerAdapter(Arrays.asList(categoryValues), this);
        binding.proposalsAndComplaintsSpinner.setAdapter(proposalsAndComplaintsSpinnerAdapter);
    }

    /**
     * The timestamp is built as the date, then " | ", then the time from Utils. The loading dialog
     * cannot be cancelled and is dismissed first thing in the callback.
     */
    public void makeApiCall(ProposalOrComplaintModel proposalOrComplaintModel) {
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(ProposalsAndComplaintsActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        new Manager().proposalOrComplaint(Utils.getPrefsString("token"), Utils.currentDate() + " | " + Utils.currentTime(), proposalOrComplaintModel.getCategory(), proposalOrComplaintModel.getProposalOpinion()
                , proposalOrComplaintModel.getComplaintOpinion(), proposalOrComplaintModel.getUser(), proposalOrComplaintModel.getCity(), new ManagerCompleteListener() {
                    @Override
                    public void onComplete(Object response, int statusCode) {
                        loadingDialog.dismiss();
                        // Success is any 200, or a 201 whose response was parsed into
                        // ProposalOrComplaintModel. The dialog shown depends on the current mode,
                        // and confirming it closes the activity.
                        if (statusCode == HttpURLConnection.HTTP_OK || (statusCode == HttpURLConnection.HTTP_CREATED && response instanceof ProposalOrComplaintModel)) {
                            if (Utils.getIsProposal()) {
                                SweetAlertDialog successFeedBackProposalDialog = Dialogs.successFeedBackProposal(ProposalsAndComplaintsActivity.this);
                                successFeedBackProposalDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        finish();
                                    }
                                });
                                successFeedBackProposalDialog.show();
                            } else {
                                SweetAlertDialog successFeedBackComplaintDialog = Dialogs.successFeedBackComplaint(ProposalsAndComplaintsActivity.this);
                                successFeedBackComplaintDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        finish();
                                    }
                                });
                                successFeedBackComplaintDialog.show();
                            }
                            // The event is logged right after the success dialog is shown, without
                            // waiting for the confirm click.
                            sendProposalOrComplaintEvent();
                        } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // On 401 the token is emptied before the logged-out dialog is shown,
                            // so later requests do not reuse it.
                            Utils.setPrefsString("token", "");
                            Dialogs.loggedOut(ProposalsAndComplaintsActivity.this);
                        } else if (statusCode == HttpURLConnection.HTTP_CONFLICT) {
                            if (Utils.getIsProposal()) {
                                Dialogs.noMoreProposals(ProposalsAndComplaintsActivity.this);
                            } else {
                                Dialogs.noMoreComplaints(ProposalsAndComplaintsActivity.this);
                            }
                        } else {
                            Dialogs.connectionErrorDialog(ProposalsAndComplaintsActivity.this);
                        }
                    }
                }

        );
    }

    public void setDialogInfo() {
        // A new dialog instance is built on each call but shown only when no fragment tagged "TAG"
        // is already present.
        ContributeAndWinDialog contributeAndWinDialog = new ContributeAndWinDialog();
        // After a rotation the restored dialog shows, and no second one is added.
        if (getSupportFragmentManager().findFragmentByTag("TAG") == null)
            contributeAndWinDialog.show(getSupportFragmentManager(), "TAG");
    }

    /**
     * Logs one "proposalOrComplaint_recorded" event whose "proposalOrComplaint" parameter is
     * "proposal" or "complaint", depending on the mode at the time of the call.
     */
    public void sendProposalOrComplaintEvent() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("proposalOrComplaint", Utils.getIsProposal() ? "proposal" : "complaint");
        firebaseAnalytics.logEvent("proposalOrComplaint_recorded", bundle);
    }
}
