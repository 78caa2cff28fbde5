/*
 * Shows the third question from Utils.getQuestions() in a bottom sheet, with its options listed in
 * a RecyclerView through ThirdQuestionAdapter. The options are copied into a new list and passed
 * to the adapter together with this sheet and the host activity's BottomSheetListener. The
 * listener is captured in onAttach, which runs before onCreateView, so it is set when initialize
 * builds the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.ThirdQuestionAdapter;
import branolio.hit.sustourismo.databinding.ThirdQuestionBottomSheetLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ThirdQuestionBottomSheet extends BottomSheetDialogFragment {

    private ThirdQuestionBottomSheetLayoutBinding binding;
    private Context context;
    private BottomSheetListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ThirdQuestionBottomSheetLayoutBinding.inflate(inflater,container,false);

        initialize();

        return binding.getRoot();
    }

    public void initialize() {
        // Logs the question's getQuestionText at error level, whichever language is displayed.
        Log.e("THIS", Utils.getQuestions().get(2).getQuestionText());
        // Index 2 holds the third question; Utils.isGr() chooses getQuestionTextEl.
        binding.title3rdQuestion.setText(Utils.isGr() ? Utils.getQuestions().get(2).getQuestionTextEl() : Utils.getQuestions().get(2).getQuestionText());

        List<String> list = new ArrayList<>();

        // As in the second sheet, the count comes from getOptions() while the items may come from
        // getOptionsEl(), so both lists must be the same length.
        for (int i = 0; i < Utils.getQuestions().get(2).getOptions().size(); i++) {
            list.add((Utils.isGr() ? Utils.getQuestions().get(2).getOptionsEl() : Utils.getQuestions().get(2).getOptions()).get(i));
        }

        binding.secondQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Passing mListener lets the adapter notify the host, and passing this lets it reach the
        // sheet.
        ThirdQuestionAdapter adapter = new ThirdQuestionAdapter(context, list, this, mListener);
        binding.secondQuestionRecyclerView.setAdapter(adapter);
    }

    // Container Activity must implement this interface
    public interface BottomSheetListener {
        void onButtonClicked();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The cast targets this class's own nested BottomSheetListener, so the host must implement
        // that type; otherwise ClassCastException is thrown.
        mListener = (BottomSheetListener) context;
    }
}
