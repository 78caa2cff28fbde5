/*
 * Lists point-of-interest categories in a RecyclerView row with a left and a right half. Even
 * positions fill the left half and odd positions fill the right, hiding the other half, and each
 * shown half has the localized name and an image loaded by Glide. Tapping the visible image sets
 * three Utils flags and opens ItemActivity with the row index as the "position" extra. Both image
 * listeners do the same thing, so which half is tapped makes no difference to what opens.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.ItemActivity;
import branolio.hit.sustourismo.databinding.PointsOfInterestSubcategoriesItemsLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.PointOfInterestCategory;

import com.bumptech.glide.Glide;

import java.util.List;

public class PointsOfInterestCategoriesAdapter extends RecyclerView.Adapter<PointsOfInterestCategoriesAdapter.ViewHolder> {

    private Context context;
    private List<PointOfInterestCategory> list;

    public PointsOfInterestCategoriesAdapter(Context context, List<PointOfInterestCategory> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // row itself.
        PointsOfInterestSubcategoriesItemsLayoutAdapterBinding binding = PointsOfInterestSubcategoriesItemsLayoutAdapterBinding
                .inflate(LayoutInflater.from(parent.getContext())
                        ,parent
                        ,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PointsOfInterestCategoriesAdapter.ViewHolder holder, int position) {
        // Both branches reset visibility completely because holders are recycled: a holder last
        // used for an odd row arrives with its left half GONE. For example, position 3 gives 3 % 2
        // == 1, so the right half is shown and the left half is hidden.
        if (position%2 == 0){
            holder.itemTitleLeft.setVisibility(View.VISIBLE);
            holder.itemImgLeft.setVisibility(View.VISIBLE);
            holder.itemBgLeft.setVisibility(View.VISIBLE);
            // getNameEl() is shown when Utils.isGr() is true, otherwise getName().
            holder.itemTitleLeft.setText(Utils.isGr() ? list.get(position).getNameEl():list.get(position).getName());
            // No placeholder is set, so the image view stays empty until Glide delivers the
            // picture.
            Glide.with(context).load(list.get(position).getImgUrl()).into(holder.itemImgLeft);
            holder.itemTitleRight.setVisibility(View.GONE);
            holder.itemImgRight.setVisibility(View.GONE);
            holder.itemBgRight.setVisibility(View.GONE);
        } else {
            holder.itemTitleRight.setVisibility(View.VISIBLE);
            holder.itemImgRight.setVisibility(View.VISIBLE);
            holder.itemBgRight.setVisibility(View.VISIBLE);
            holder.itemTitleRight.setText(Utils.isGr() ? list.get(position).getNameEl():list.get(position).getName());
            Glide.with(context).load(list.get(position).getImgUrl()).into(holder.itemImgRight);
            holder.itemTitleLeft.setVisibility(View.GONE);
            holder.itemImgLeft.setVisibility(View.GONE);
            holder.itemBgLeft.setVisibility(View.GONE);
        }

        // The touristic-item and bonus-item flags are cleared and the event-or-touristic-package
        // flag is set before startActivity, so these values are already in place when ItemActivity
        // starts.
        holder.itemImgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.setTouristicItem(false);
                Utils.setIsBonusItem(false);
                Utils.setEventOrTouristicPackagesCategory(true);
                Intent intent = new Intent(context,ItemActivity.class);
                // Only the index within list is sent, not the category object or its id.
                intent.putExtra("position",position);
                context.startActivity(intent);
            }
        });

        // Does the same as the left listener. Only the half left VISIBLE by the bind above can
        // receive the tap.
        holder.itemImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.setTouristicItem(false);
                Utils.setIsBonusItem(false);
                Utils.setEventOrTouristicPackagesCategory(true);
                Intent intent = new Intent(context,ItemActivity.class);
                intent.putExtra("position",position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if (list != null){
            return list.size();
        }
        return 0;
    }


    /**
     * Holds the views of both halves, looked up once from the binding so that binding a row does
     * not search the view hierarchy again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemImgRight;
        ImageView itemImgLeft;
        ImageView itemBgRight;
        ImageView itemBgLeft;
        TextView itemTitleRight;
        TextView itemTitleLeft;
        TextView itemSubTitleRight;
        TextView itemSubTitleLeft;

        public ViewHolder(PointsOfInterestSubcategoriesItemsLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.itemImgRight = binding.itemImgRight;
            this.itemImgLeft = binding.itemImgLeft;
            this.itemBgRight = binding.itemBgRight;
            this.itemBgLeft = binding.itemBgLeft;
            this.itemTitleRight = binding.itemTitleRight;
            this.itemTitleLeft = binding.itemTitleLeft;
            this.itemSubTitleRight = binding.itemSubTitleRight;
            this.itemSubTitleLeft = binding.itemSubTitleLeft;
        }
    }
}
