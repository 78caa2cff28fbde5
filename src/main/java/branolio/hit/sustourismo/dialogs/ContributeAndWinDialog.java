/*
 * Shows a bottom-sheet-styled dialog explaining one way of earning points, with a button that
 * closes it. The flags read from Utils pick which explanation is shown. When the view is created,
 * initialize fills the text using strings looked up through the context saved in onAttach, so it
 * relies on the fragment being attached. Where a point amount from Utils.getInitialSettings() is
 * added to the text, any exception while building the string falls back to the text without the
 * number.
 */
package branolio.hit.sustourismo.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.DialogContributeAndWinBinding;

/**
 * Class ContributeAndWinDialog represents the dialog that shows information about the rewards of the app.
 */
public class ContributeAndWinDialog extends DialogFragment {

    /**
     * Set in onCreateView and used by initialize to reach the text view and the close button.
     */
    private DialogContributeAndWinBinding binding;
    /**
     * Saved in onAttach and set back to null in onDetach, so string lookups through it only work
     * while attached.
     */
    private Context context;

    /**
     * setStyle only takes effect if called before the dialog is built, so it sits in onCreate,
     * which runs ahead of onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theming dialog
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment adds the returned root to its
        // container itself.
        binding = DialogContributeAndWinBinding.inflate(inflater, container, false);
        // Must run after binding is assigned, since initialize writes to the bound views.
        initialize();
        return binding.getRoot();
    }

    /**
     * This method initializes de contents of the dialog, depending on which button was clicked.
     * Initializes the close dialog button.
     */
    public void initialize() {
        // The flags are tested in order and only the first true one is used; for example, if both
        // getIsContributeAndWin and getIsSteps are true, only the contribute-and-win text appears.
        // If none is true, the text view keeps its text from the layout.
        if (Utils.getIsContributeAndWin()){
            // Initialize text fot contribute and win
            binding.contributeAndWinDialogText.setText(context.getString(R.string.infoAboutContributeAndWin));
        }
        else if (Utils.getIsTripsRecording()){
            // Initialize text for trips recording
            try{
                // The text is built as reward text, space, evaluation points, space, points word.
                // A null settings object or a null points value makes toString throw, and the
                // catch shows just the reward text.
                binding.contributeAndWinDialogText.setText(context.getString(R.string.infoAboutRewardTripRecording) + " " + Utils.getInitialSettings().getEvaluationPoints().toString() + " "+ context.getString(R.string.alternativePoints));
            } catch(Exception e){
                binding.contributeAndWinDialogText.setText(context.getString(R.string.infoAboutRewardTripRecording));
            }
        }
        else if (Utils.getIsParticipation()){
            // Initialize text for participation
            try {
                // No point amount is read from the settings here; the text is only the
                // participation reward text followed by the points word.
                binding.contributeAndWinDialogText.setText(context.getString(R.string.infoAboutRewardParticipation) + " " + context.getString(R.string.alternativePoints));
            } catch (Exception e){
                binding.contributeAndWinDialogText.setText(context.getString(R.string.infoAboutRewardParticipation) + " " + context.getString(R.string.alternativePoints));
            }
        }
        else if (Utils.getIsSteps()){
            // Initialize text for steps
            try{
                binding.contributeAndWinDialogText.setText(context.getString(R.string.infoAboutRewardSteps) + " " + Utils.getInitialSettings().getPointsFromDailySteps().toString() + " "+ context.getString(R.string.alternativePoints));
            } catch(Exception e){
                binding.contributeAndWinDialogText.setText(context.getString(R.string.infoAboutRewardSteps));
            }
        }
        else if (Utils.getIsProposal()){
            // Initialize text for proposal and complaints
            try{
                // The check notice is joined straight after the points word with no space. The
                // fallback keeps the notice and drops only the count.
                binding.contributeAndWinDialogText.setText(context.getString(R.string.infoAboutProposalAndComplaints) + " " + Utils.getInitialSettings().getComplainProposalPoints().toString() + " "+ context.getString(R.string.alternativePoints) + context.getString(R.string.points_will_be_added_after_a_check));
            } catch(Exception e){
                binding.contributeAndWinDialogText.setText(context.getString(R.string.infoAboutProposalAndComplaints) + context.getString(R.string.points_will_be_added_after_a_check));
            }
        }

        //Close the dialog when the button is clicked.
        binding.contributeAndWinDialogBtn.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attaching context so initialize can read string resources.
        this.context = context;
    }

    @Override
    public void onDetach() {

        // Dropped on detach so the fragment does not keep a reference to the activity it has left.
        context = null;
        super.onDetach();
    }
}
