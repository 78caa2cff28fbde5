/*
 * Shows a wallet history of point entries in a RecyclerView, one row per AllPointsModel with its
 * title, point amount and date. A row whose title equals the giftRedemption string is shown as a
 * deduction with a minus sign. All other rows show the amount as stored.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.databinding.MywalletLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.AllPointsModel;

import java.util.List;

public class MyWalletAdapter extends RecyclerView.Adapter<MyWalletAdapter.ViewHolder> {

    private Context context;
    private List<AllPointsModel> list;

    public MyWalletAdapter(Context context, List<AllPointsModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView adds it itself.
        MywalletLayoutAdapterBinding binding = MywalletLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext())
                ,parent
                ,false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleForEachService.setText(list.get(position).getTitle());
        // The title is compared to the giftRedemption string of the current resources. On a match,
        // 50 points read "-50" followed by a space and the points string; otherwise the same row
        // reads "50" with the same suffix.
        if (context.getString(R.string.giftRedemption).equals(list.get(position).getTitle())){
            holder.myWalletPointsTv.setText("-" + list.get(position).getPoints() + " " + context.getString(R.string.points));
        } else {
            holder.myWalletPointsTv.setText(list.get(position).getPoints() + " " + context.getString(R.string.points));
        }
        // The date is shown exactly as the model returns it, with no formatting here.
        holder.myWalletDateTv.setText(list.get(position).getDate());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (list != null){
            return list.size();
        }
        return 0;
    }


    /**
     * Caches the three text views from the binding so each bind only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView myWalletDateTv;
        TextView myWalletPointsTv;
        TextView titleForEachService;

        public ViewHolder(MywalletLayoutAdapterBinding binding) {
            super(binding.getRoot());


            this.myWalletDateTv = binding.myWalletDateTv;
            this.myWalletPointsTv = binding.myWalletPointsTv;
            this.titleForEachService = binding.titleForEachSevice;
        }
    }
}
