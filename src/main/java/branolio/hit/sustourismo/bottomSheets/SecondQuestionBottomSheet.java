/*
 * Shows the second question from Utils.getQuestions() in a bottom sheet and lists its answer
 * options in a RecyclerView. initialize copies the options into a new list and hands it to a
 * SecondQuestionLayoutAdapter, together with this sheet. The context set in onAttach supplies the
 * layout manager and the adapter. It is cleared in onDetach.
 */
package branolio.hit.sustourismo.bottomSheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.SecondQuestionLayoutAdapter;
import branolio.hit.sustourismo.databinding.SecondQuestionBottomSheetLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SecondQuestionBottomSheet extends BottomSheetDialogFragment {

    private SecondQuestionBottomSheetLayoutBinding binding;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SecondQuestionBottomSheetLayoutBinding.inflate(getLayoutInflater(),container,false);

        initialize();

        return binding.getRoot();
    }

    public void initialize() {
        // Index 1 holds the second question; Utils.isGr() chooses the getQuestionTextEl text.
        binding.title2ndQuestion.setText(Utils.isGr() ? Utils.getQuestions().get(1).getQuestionTextEl() : Utils.getQuestions().get(1).getQuestionText());

        List<String> list = new ArrayList<>();

        // The loop count comes from getOptions(), but the items come from getOptionsEl() when
        // Utils.isGr() is true. The two lists must have the same length, or get(i) throws
        // IndexOutOfBoundsException. For example, 4 options copy indices 0 to 3.
        for (int i = 0; i < Utils.getQuestions().get(1).getOptions().size(); i++) {
            list.add((Utils.isGr() ? Utils.getQuestions().get(1).getOptionsEl() : Utils.getQuestions().get(1).getOptions()).get(i));
        }

        binding.secondQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets this sheet as well as the options, so it can act on the sheet that
        // holds it.
        SecondQuestionLayoutAdapter adapter = new SecondQuestionLayoutAdapter(context, list, this);
        binding.secondQuestionRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so the context is set by the time initialize uses it.
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;

        super.onDetach();
    }
}
