/*
 * Asks the first question from Utils.getQuestions() in a bottom sheet and records the answer
 * through Utils.setFirstAnswer. Choosing yes stores the yes string, notifies the host activity
 * through BottomSheetListener and dismisses the sheet. Choosing no stores the no string, dismisses
 * the sheet and opens SecondQuestionBottomSheet, so only the yes path reaches the host. onAttach
 * must run before either button is tapped, since both the context used for the strings and the
 * listener are captured there.
 */
package branolio.hit.sustourismo.bottomSheets;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.FirstQuestionBottomSheetLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FirstQuestionBottomSheet extends BottomSheetDialogFragment {

    private FirstQuestionBottomSheetLayoutBinding binding;
    private Context context;
    private BottomSheetListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate, before the dialog is built, so BottomSheetTheme applies to
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FirstQuestionBottomSheetLayoutBinding.inflate(inflater, container, false);

        // initialize needs the binding, so it runs only after inflation.
        initialize();

        return binding.getRoot();
    }

    public void initialize() {
        // Index 0 holds this sheet's question; Utils.isGr() chooses getQuestionTextEl over
        // getQuestionText.
        binding.title1stQuestion.setText(Utils.isGr() ? Utils.getQuestions().get(0).getQuestionTextEl() : Utils.getQuestions().get(0).getQuestionText());

        binding.firstQuestionYesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.setFirstAnswer(context.getString(R.string.dialog_yes));

                Log.e("FIRST ANSWER: ", context.getString(R.string.dialog_yes));

                mListener.onButtonClicked();

                dismiss();
            }
        });

        binding.firstQuestionNoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("FIRST ANSWER: ", context.getString(R.string.dialog_no));

                Utils.setFirstAnswer(context.getString(R.string.dialog_no));

                dismiss();

                // The next sheet is shown through the parent fragment manager, so it is hosted by
                // the same manager as this one.
                new SecondQuestionBottomSheet().show(getParentFragmentManager(), "TAG");
            }
        });
    }

    // Container Activity must implement this interface
    public interface BottomSheetListener {
        void onButtonClicked();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;
        // The host context is cast to the listener, so a host that does not implement
        // BottomSheetListener throws ClassCastException here.
        mListener = (BottomSheetListener) context;
    }

    @Override
    public void onDetach() {
        // The context is cleared on detach, so it must not be used after the sheet leaves its
        // host.
        context = null;

        super.onDetach();
    }
}
