/*
 * Binds PointOfInterestSubCategoryItem entries into a RecyclerView using left/right alternating
 * rows. Each row shows a title, subtitle, image and optional distance on the side chosen by
 * position parity. A tap on the visible image copies the item's coordinates and title into Utils
 * and clears three Utils flags. It then opens ItemActivity with the item id as the itemId extra.
 * The Utils writes happen before startActivity, so they are in place when ItemActivity starts.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.ItemActivity;
import branolio.hit.sustourismo.databinding.PointsOfInterestSubcategoriesItemsLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.PointOfInterestSubCategoryItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PointsOfInterestSubCategoriesItemsAdapter extends RecyclerView.Adapter<PointsOfInterestSubCategoriesItemsAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero.
     */
    private ArrayList<PointOfInterestSubCategoryItem> list;

    public PointsOfInterestSubCategoriesItemsAdapter(Context context, ArrayList<PointOfInterestSubCategoryItem> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PointsOfInterestSubcategoriesItemsLayoutAdapterBinding binding = PointsOfInterestSubcategoriesItemsLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Even positions fill the left views and hide the right ones; odd positions do the
        // reverse. Both sides are always set because holders are reused across positions.
        if ( position % 2 == 0){
            holder.itemTitleLeft.setVisibility(View.VISIBLE);
            holder.itemImgLeft.setVisibility(View.VISIBLE);
            holder.itemBgLeft.setVisibility(View.VISIBLE);
            holder.itemSubTitleLeft.setVisibility(View.VISIBLE);
            holder.itemDistanceFromULeft.setVisibility(View.VISIBLE);

            // The title goes through Html.fromHtml, so markup in it renders; the subtitle is set
            // as plain text.
            holder.itemTitleLeft.setText( Html.fromHtml(Utils.isGr()? list.get(position).getTitleEl() : list.get(position).getTitle()));
            holder.itemSubTitleLeft.setText(Utils.isGr()? list.get(position).getSubtitleEl() : list.get(position).getSubtitle());

            // The distance is shown only when it is not -1.0 and is below 1000.0. For example, 2.5
            // becomes "2.5 km" (or " χλμ" when Utils.isGr() is true), while -1.0 or 1000.0 leave
            // the text empty.
            if (list.get(position).getDistance() != -1.0 && !(list.get(position).getDistance() >= 1000.0 )) {
                holder.itemDistanceFromULeft.setText(list.get(position).getDistance() + (Utils.isGr()?" χλμ":" km"));
            } else {
                // Cleared explicitly so a recycled holder does not keep a distance from an item
                // bound earlier.
                holder.itemDistanceFromULeft.setText("");
            }


            // Glide shows bg_loginscreen as a placeholder until the item image loads.
            Glide.with(context)
                    .load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen) //optional
                    .into(holder.itemImgLeft);

            holder.itemTitleRight.setVisibility(View.GONE);
            holder.itemImgRight.setVisibility(View.GONE);
            holder.itemBgRight.setVisibility(View.GONE);
            holder.itemSubTitleRight.setVisibility(View.GONE);
            holder.itemDistanceFromURight.setVisibility(View.GONE);
        } else {
            holder.itemTitleRight.setVisibility(View.VISIBLE);
            holder.itemImgRight.setVisibility(View.VISIBLE);
            holder.itemBgRight.setVisibility(View.VISIBLE);
            holder.itemSubTitleRight.setVisibility(View.VISIBLE);
            holder.itemDistanceFromURight.setVisibility(View.VISIBLE);

            // Odd rows fill the same fields as even rows, but into the right-hand views.
            holder.itemTitleRight.setText( Html.fromHtml(Utils.isGr()? list.get(position).getTitleEl() : list.get(position).getTitle()));
            holder.itemSubTitleRight.setText(Utils.isGr()? list.get(position).getSubtitleEl() : list.get(position).getSubtitle());

            // Same distance rule as the left side: it is shown only when not -1.0 and below
            // 1000.0.
            if (list.get(position).getDistance() != -1.0 && !(list.get(position).getDistance() >= 1000.0)){
                holder.itemDistanceFromURight.setText(list.get(position).getDistance() + (Utils.isGr()?" χλμ":" km"));
            } else {
                holder.itemDistanceFromURight.setText("");
            }

            Glide.with(context)
                    .load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen) //optional
                    .into(holder.itemImgRight);

            // The left views are hidden so an odd row shows only the right column.
            holder.itemTitleLeft.setVisibility(View.GONE);
            holder.itemImgLeft.setVisibility(View.GONE);
            holder.itemBgLeft.setVisibility(View.GONE);
            holder.itemSubTitleLeft.setVisibility(View.GONE);
            holder.itemDistanceFromULeft.setVisibility(View.GONE);
        }

        // Each listener looks up list.get(position) at tap time, using the position captured when
        // the row was bound.
        holder.itemImgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude and longitude are each stored only when non-null, so a missing value
                // leaves the previous Utils coordinate unchanged.
                if(list.get(position).getLatitude() != null){
                    Utils.setCurrentPointLat(list.get(position).getLatitude());
                }
                if(list.get(position).getLongitude() != null){
                    Utils.setCurrentPointLng(list.get(position).getLongitude());
                }
                // The title is stored only when both variants are non-null, then chosen by
                // Utils.isGr(); otherwise the previous title stays in Utils.
                if(list.get(position).getTitle() != null && list.get(position).getTitleEl() != null){
                    Utils.setCurrentTitleItem(Utils.isGr() ? list.get(position).getTitleEl() : list.get(position).getTitle());
                }

                // Resets these three flags to false for every item opened from this list.
                Utils.setTouristicItem(false);
                Utils.setIsBonusItem(false);
                Utils.setEventOrTouristicPackagesCategory(false);

                Intent intent = new Intent(context, ItemActivity.class);
                // ItemActivity receives only the id as an extra; the location and title travel
                // through Utils.
                intent.putExtra("itemId",list.get(position).getId());
                context.startActivity(intent);
            }
        });

        // Mirrors the left listener step for step, including the null checks on coordinates and
        // titles.
        holder.itemImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list.get(position).getLatitude() != null){
                    Utils.setCurrentPointLat(list.get(position).getLatitude());
                }
                if(list.get(position).getLongitude() != null){
                    Utils.setCurrentPointLng(list.get(position).getLongitude());
                }
                if(list.get(position).getTitle() != null && list.get(position).getTitleEl() != null){
                    Utils.setCurrentTitleItem(Utils.isGr() ? list.get(position).getTitleEl() : list.get(position).getTitle());
                }

                Utils.setTouristicItem(false);
                Utils.setIsBonusItem(false);
                Utils.setEventOrTouristicPackagesCategory(false);

                Intent intent = new Intent(context, ItemActivity.class);
                intent.putExtra("itemId",list.get(position).getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {

        if (list != null){
            return list.size();
        }else{
            return 0;
        }
    }

    /**
     * Caches the mirrored left and right views from the binding, including the ImageView
     * backgrounds and the distance labels.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView itemImgRight, itemImgLeft, itemBgRight, itemBgLeft;

        TextView itemTitleRight, itemTitleLeft, itemSubTitleRight, itemSubTitleLeft, itemDistanceFromURight, itemDistanceFromULeft;

        public ViewHolder(PointsOfInterestSubcategoriesItemsLayoutAdapterBinding binding) {
            super(binding.getRoot());

            itemImgRight = binding.itemImgRight;
            itemImgLeft = binding.itemImgLeft;
            itemBgRight = binding.itemBgRight;
            itemBgLeft = binding.itemBgLeft;
            itemTitleRight = binding.itemTitleRight;
            itemTitleLeft = binding.itemTitleLeft;
            itemSubTitleRight = binding.itemSubTitleRight;
            itemSubTitleLeft = binding.itemSubTitleLeft;
            itemDistanceFromULeft = binding.itemDistanceFromULeft;
            itemDistanceFromURight = binding.itemDistanceFromURight;

        }
    }
}
