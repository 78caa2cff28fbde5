/*
 * Lists the possible answers to a question as one button per row inside a bottom sheet. A tap
 * stores the button's text as the third answer in Utils, notifies the listener passed to the
 * constructor and closes the sheet. The adapter keeps the sheet and listener it was given and
 * holds no other state.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.bottomSheets.ThirdQuestionBottomSheet;
import branolio.hit.sustourismo.databinding.ThirdQuestionRecyclerLayoutBinding;

import java.util.List;

public class ThirdQuestionAdapter extends RecyclerView.Adapter<ThirdQuestionAdapter.ViewHolder> {
    private Context context ;
    private List<String> list;
    /**
     * Called after an answer is stored; the click handler calls it without a null check, so it has
     * to be non-null.
     */
    private ThirdQuestionBottomSheet.BottomSheetListener mListener;
    /**
     * The sheet hosting this list, dismissed after each answer is picked.
     */
    private ThirdQuestionBottomSheet thirdQuestionBottomSheet;


    public ThirdQuestionAdapter(Context context, List<String> list, ThirdQuestionBottomSheet thirdQuestionBottomSheet, ThirdQuestionBottomSheet.BottomSheetListener mListener ){
        this.context=context;
        this.list = list;
        this.thirdQuestionBottomSheet = thirdQuestionBottomSheet;
        this.mListener= mListener;

    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThirdQuestionRecyclerLayoutBinding binding = ThirdQuestionRecyclerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The label is the answer text, and that same string is what gets stored on tap.
        holder.btnRow.setText(list.get(position));



        //one button(answer) per row clicked
        holder.btnRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stored before the listener is called, so the listener can already read the new
                // answer through Utils.
                Utils.setThirdAnswer(list.get(position));

                Log.e("THIRD ANSWER: ", list.get(position));

                mListener.onButtonClicked();
                // Dismissal comes last; every tap closes the sheet, so one answer is chosen per
                // showing.
                thirdQuestionBottomSheet.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        if (list != null){
            return list.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Button btnRow;

        public ViewHolder(ThirdQuestionRecyclerLayoutBinding binding) {
            super(binding.getRoot());

            btnRow = binding.thirdQuestionBtnRow;

        }
    }
}
