/*
 * Binds a RecyclerView list of PointOfInterestSubCategory entries in an alternating layout. Each
 * row inflates both a left and a right set of image, background and name views, and only one side
 * is shown per row. Even positions use the left side and odd positions the right, so rows zigzag
 * down the list. Tapping the visible image clears several Utils flags and stores the subcategory
 * id. It then opens PointsOfInterestSubCategoriesAndTouristicPackagesActivity with the chosen name
 * as the SubCategoryName extra.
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
import branolio.hit.sustourismo.activities.PointsOfInterestSubCategoriesAndTouristicPackagesActivity;
import branolio.hit.sustourismo.databinding.PointsOfInterestSubcategoriesLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.PointOfInterestSubCategory;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PointsOfInterestSubCategoriesAdapter extends RecyclerView.Adapter<PointsOfInterestSubCategoriesAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount returns zero and no rows are bound.
     */
    private ArrayList<PointOfInterestSubCategory> list;


    public PointsOfInterestSubCategoriesAdapter(Context context, ArrayList<PointOfInterestSubCategory> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PointsOfInterestSubcategoriesLayoutAdapterBinding binding = PointsOfInterestSubcategoriesLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Position parity picks the side: positions 0 and 2 go left, positions 1 and 3 go right.
        if ( position % 2 == 0){
            // Each branch sets visibility on both sides because holders are recycled. A holder
            // last bound to an odd row would otherwise keep its right views showing when reused
            // for an even one.
            holder.pointsOfInterestSubCategoriesTvLeft.setVisibility(View.VISIBLE);
            holder.pointsOfInterestSubCategoriesImgLeft.setVisibility(View.VISIBLE);
            holder.pointsOfInterestSubCategoriesBgLeft.setVisibility(View.VISIBLE);

            // Html.fromHtml parses markup in the name, so tags in getName or getNameEl render as
            // styling rather than as literal text.
            holder.pointsOfInterestSubCategoriesTvLeft.setText( Html.fromHtml(Utils.isGr()? list.get(position).getNameEl() : list.get(position).getName()));

            // bg_loginscreen is shown until Glide finishes loading the URL into the left image.
            Glide.with(context)
                    .load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen) //optional
                    .into(holder.pointsOfInterestSubCategoriesImgLeft);

            holder.pointsOfInterestSubCategoriesTvRight.setVisibility(View.GONE);
            holder.pointsOfInterestSubCategoriesImgRight.setVisibility(View.GONE);
            holder.pointsOfInterestSubCategoriesBgRight.setVisibility(View.GONE);
        } else {
            holder.pointsOfInterestSubCategoriesTvRight.setVisibility(View.VISIBLE);
            holder.pointsOfInterestSubCategoriesImgRight.setVisibility(View.VISIBLE);
            holder.pointsOfInterestSubCategoriesBgRight.setVisibility(View.VISIBLE);

            holder.pointsOfInterestSubCategoriesTvRight.setText( Html.fromHtml(Utils.isGr()? list.get(position).getNameEl() : list.get(position).getName()));

            Glide.with(context)
                    .load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen) //optional
                    .into(holder.pointsOfInterestSubCategoriesImgRight);

            holder.pointsOfInterestSubCategoriesTvLeft.setVisibility(View.GONE);
            holder.pointsOfInterestSubCategoriesImgLeft.setVisibility(View.GONE);
            holder.pointsOfInterestSubCategoriesBgLeft.setVisibility(View.GONE);
        }

        // Listeners are attached to both images on every bind, but only the visible one can
        // receive taps, since the other side is GONE.
        holder.pointsOfInterestSubCategoriesImgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the choose-subcategory, touristic-package, event-or-package and bonus flags
                // to false, whatever they held before the tap.
                Utils.setChooseSubCategory(false);
                Utils.setParticipationInTouristicPackages(false);
                Utils.setEventOrTouristicPackagesCategory(false);
                Utils.setIsBonusItem(false);

                Intent intent = new Intent(context, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class);
                intent.putExtra("SubCategoryName", Utils.isGr()? list.get(position).getNameEl() : list.get(position).getName());
                // Written before startActivity, so the id is already in Utils when the new
                // activity starts.
                Utils.setSubCategoryId(list.get(position).getId());
                context.startActivity(intent);
            }
        });

        // Repeats the left listener's steps exactly; keep the two in step if either changes.
        holder.pointsOfInterestSubCategoriesImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.setChooseSubCategory(false);
                Utils.setParticipationInTouristicPackages(false);
                Utils.setEventOrTouristicPackagesCategory(false);
                Utils.setIsBonusItem(false);

                Intent intent = new Intent(context, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class);
                intent.putExtra("SubCategoryName",Utils.isGr()? list.get(position).getNameEl() : list.get(position).getName());
                Utils.setSubCategoryId(list.get(position).getId());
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
     * Holds the two mirrored sets of views. The Bg views are ImageViews, shown and hidden together
     * with their side's text and image.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView pointsOfInterestSubCategoriesImgRight, pointsOfInterestSubCategoriesImgLeft, pointsOfInterestSubCategoriesBgRight,
                  pointsOfInterestSubCategoriesBgLeft;

        TextView pointsOfInterestSubCategoriesTvRight, pointsOfInterestSubCategoriesTvLeft;

        public ViewHolder(PointsOfInterestSubcategoriesLayoutAdapterBinding binding) {
            super(binding.getRoot());

            pointsOfInterestSubCategoriesImgRight = binding.pointsOfInterestSubCategoriesImgRight;
            pointsOfInterestSubCategoriesImgLeft = binding.pointsOfInterestSubCategoriesImgLeft;
            pointsOfInterestSubCategoriesBgRight = binding.pointsOfInterestSubCategoriesBgRight;
            pointsOfInterestSubCategoriesBgLeft = binding.pointsOfInterestSubCategoriesBgLeft;
            pointsOfInterestSubCategoriesTvRight = binding.pointsOfInterestSubCategoriesTvRight;
            pointsOfInterestSubCategoriesTvLeft = binding.pointsOfInterestSubCategoriesTvLeft;
        }
    }
}
