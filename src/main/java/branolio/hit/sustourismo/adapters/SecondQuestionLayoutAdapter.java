/*
 * Lists answer strings as buttons for the second question in a bottom sheet. Tapping a button
 * saves that string through Utils.setSecondAnswer and dismisses the owning
 * SecondQuestionBottomSheet. It then opens a new ThirdQuestionBottomSheet, chaining the questions
 * in order.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.bottomSheets.SecondQuestionBottomSheet;
import branolio.hit.sustourismo.bottomSheets.ThirdQuestionBottomSheet;
import branolio.hit.sustourismo.databinding.SecondQuestionRecyclerLayoutBinding;

import java.util.List;

public class SecondQuestionLayoutAdapter extends RecyclerView.Adapter<SecondQuestionLayoutAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * The sheet that hosts this list, kept so that a tap can dismiss it.
     */
    private SecondQuestionBottomSheet secondQuestionBottomSheet;

    public SecondQuestionLayoutAdapter(Context context, List<String> list, SecondQuestionBottomSheet secondQuestionBottomSheet){
        this.context = context;
        this.list = list;
        this.secondQuestionBottomSheet = secondQuestionBottomSheet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        SecondQuestionRecyclerLayoutBinding binding = SecondQuestionRecyclerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each button's text is the answer string itself, and that same string is what gets saved
        // on tap.
        holder.btnRow.setText(list.get(position));

        holder.btnRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

             // The answer is saved before the sheet closes, so it is in Utils by the time the
             // third question appears.
             Utils.setSecondAnswer(list.get(position));

                Log.e("SECOND ANSWER: ", list.get(position));

                // Dismisses the current sheet before the next one is created and shown.
                secondQuestionBottomSheet.dismiss();

                ThirdQuestionBottomSheet thirdQuestionBottomSheet = new ThirdQuestionBottomSheet();
                // Requires the adapter's context to be a FragmentActivity; any other Context makes
                // this cast throw ClassCastException.
                thirdQuestionBottomSheet.show(( (FragmentActivity) context ).getSupportFragmentManager(), "TAG");

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero buttons instead of failing.
        if (list != null){
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Button btnRow;

        public ViewHolder(SecondQuestionRecyclerLayoutBinding binding) {
            super(binding.getRoot());

            btnRow = binding.secondQuestionBtnRow;

        }
    }
}
