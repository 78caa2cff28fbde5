/*
 * Fills a RecyclerView with one CountingStepsModel per row, showing its points, creation date and
 * step count in three text views. The model supplies all values, and no click handling is
 * attached.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.databinding.CountingStepsLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.CountingStepsModel;

import java.util.List;

public class CountingStepsAdapter extends RecyclerView.Adapter<CountingStepsAdapter.ViewHolder>{

    private Context context;
    private List<CountingStepsModel> list ;

    public CountingStepsAdapter(Context context, List<CountingStepsModel> list) {
        this.context = context;
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView countingStepsDateTv;
        TextView countingStepsPointsTv;
        TextView countingStepsTv;


        public ViewHolder(CountingStepsLayoutAdapterBinding itemBinding) {
            super(itemBinding.getRoot());
            countingStepsDateTv = itemBinding.dateTv;
            countingStepsPointsTv = itemBinding.pointsVariableTv;
            countingStepsTv = itemBinding.stepsVariableTv;

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CountingStepsLayoutAdapterBinding itemBinding =
                CountingStepsLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(CountingStepsAdapter.ViewHolder holder, int position) {

        // getPoints and getSteps are converted with toString, so each must return a non-null
        // object; a null would throw here during binding.
        holder.countingStepsPointsTv.setText(list.get(position).getPoints().toString());
        // getDateCreated is shown as returned, with no formatting.
        holder.countingStepsDateTv.setText(list.get(position).getDateCreated());
        holder.countingStepsTv.setText(list.get(position).getSteps().toString());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return (list != null ? list.size(): 0);
    }
}
