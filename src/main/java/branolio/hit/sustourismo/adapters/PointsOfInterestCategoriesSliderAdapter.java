/*
 * Feeds a SliderViewAdapter carousel of PointOfInterestCategory entries. Each slide gets an image
 * and a label, and a click launches PointsOfInterestSubCategoriesAndTouristicPackagesActivity.
 * Before starting that activity, the click writes several static flags and ids into Utils, so the
 * order is always: set the Utils state, then call startActivity. The same context is used both for
 * Glide image loading and for launching the activity.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.PointsOfInterestSubCategoriesAndTouristicPackagesActivity;
import branolio.hit.sustourismo.databinding.PointsOfInterestCategoriesLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.PointOfInterestCategory;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PointsOfInterestCategoriesSliderAdapter extends SliderViewAdapter<PointsOfInterestCategoriesSliderAdapter.ViewHolder>{
    /**
     * May be null, in which case getCount reports zero slides.
     */
    private List<PointOfInterestCategory> list;
    private Context context;


    public PointsOfInterestCategoriesSliderAdapter(ArrayList<PointOfInterestCategory> list,Context context) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        PointsOfInterestCategoriesLayoutAdapterBinding binding = PointsOfInterestCategoriesLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Glide shows bg_loginscreen until the image at getImgUrl finishes loading into the slide.
        Glide.with(context)
                .load(list.get(position).getImgUrl())
                .placeholder(R.drawable.bg_loginscreen) //optional
                .into(viewHolder.pointOfInterestImg);

        // The label is getNameEl when Utils.isGr() returns true, otherwise getName, and the same
        // choice is sent as the SubCategoryName extra on click.
        viewHolder.pointOfInterestTv.setText(Utils.isGr()? list.get(position).getNameEl() : list.get(position).getName());

        viewHolder.pointOfInterestImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class);
                intent.putExtra("SubCategoryName", Utils.isGr()? list.get(position).getNameEl() : list.get(position).getName());
                Utils.setParticipationInTouristicPackages(false);
                Utils.setEventOrTouristicPackagesCategory(false);
                // Stores the slide's index in the list, not the category id; the id goes
                // separately into setCategoryId.
                Utils.setCurrentCitySubCategory(position);
                Utils.setCategoryId(list.get(position).getId());
                // These two flags are always set to opposite values: a category with children sets
                // setChooseSubCategory(true) and setCityEventsWithCategory(false), while one
                // without children sets the reverse.
                if (list.get(position).getHasChild()){
                    Utils.setChooseSubCategory(true);
                    Utils.setCityEventsWithCategory(false);
                } else {
                    Utils.setChooseSubCategory(false);
                    Utils.setCityEventsWithCategory(true);
                }
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getCount() {

        if (list != null){
            return list.size();
        }else{
            return 0;
        }

    }

    /**
     * Holds the image and name views taken from the inflated binding, so onBindViewHolder can
     * reach them directly.
     */
    public class ViewHolder extends SliderViewAdapter.ViewHolder {

        ImageView pointOfInterestImg;
        TextView pointOfInterestTv;

        public ViewHolder(PointsOfInterestCategoriesLayoutAdapterBinding binding) {
            super(binding.getRoot());

            pointOfInterestImg = binding.pointOfInterestImg;
            pointOfInterestTv = binding.pointOfInterestName;

        }
    }
}
