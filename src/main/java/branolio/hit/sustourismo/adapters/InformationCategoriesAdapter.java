/*
 * Binds a list of city main categories to a RecyclerView in which each row shows one category in
 * either its left or its right half, alternating by position, with a localized name and an image
 * loaded by Glide. Tapping the visible image switches on the category's type id, writes the
 * matching selection flags and indexes into the static state in Utils, and then starts the screen
 * for that type. The launched activities share that state through Utils, so each branch sets its
 * values before it calls startActivity.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.EventsWebViewActivity;
import branolio.hit.sustourismo.activities.PointsOfInterestCategoriesActivity;
import branolio.hit.sustourismo.activities.PointsOfInterestSubCategoriesAndTouristicPackagesActivity;
import branolio.hit.sustourismo.activities.UsefulLinksActivity;
import branolio.hit.sustourismo.activities.WeatherActivity;
import branolio.hit.sustourismo.databinding.InformationCategoriesLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.CityMainCategory;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class InformationCategoriesAdapter extends RecyclerView.Adapter<InformationCategoriesAdapter.ViewHolder> {

    /**
     * Used for every Glide load and to build and start the Intents fired from the click listeners.
     */
    private Context context;
    /**
     * Backing data. It may be null, in which case getItemCount reports zero and no row is ever
     * bound.
     */
    private ArrayList<CityMainCategory> list;

    public InformationCategoriesAdapter(Context context, ArrayList<CityMainCategory> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with the parent but with attachToRoot false, because
        // RecyclerView attaches the row itself; passing the parent still lets the root's layout
        // params apply.
        InformationCategoriesLayoutAdapterBinding binding = InformationCategoriesLayoutAdapterBinding
                .inflate(LayoutInflater.from(parent.getContext())
                        ,parent
                        ,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationCategoriesAdapter.ViewHolder holder, int position) {

        // Even positions (0, 2, 4, …) use the left half, and the right half's text, image and
        // background are hidden. Odd positions (1, 3, …) do the reverse. Both branches show their
        // own half again, because a recycled holder keeps the half hidden for an earlier row.
        if (position%2 == 0){
            holder.infoAboutCityLeftTv.setVisibility(View.VISIBLE);
            holder.infoAboutCityRowImgLeft.setVisibility(View.VISIBLE);
            holder.infoAboutCityRowBgLeft.setVisibility(View.VISIBLE);
            // The label is chosen on each bind: getNameEl() when Utils.isGr() is true, otherwise
            // getName(). A language change therefore shows up the next time a row is rebound.
            holder.infoAboutCityLeftTv.setText(Utils.isGr() ? list.get(position).getNameEl(): list.get(position).getName());
            // bg_loginscreen is shown while the image loads, so a recycled row does not keep
            // showing the previous category's picture until the new one arrives.
            Glide.with(context).load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen)
                    .into(holder.infoAboutCityRowImgLeft);
            // GONE frees the hidden half's space in the layout instead of only not drawing it.
            holder.infoAboutCityRightTv.setVisibility(View.GONE);
            holder.infoAboutCityRowImgRight.setVisibility(View.GONE);
            holder.infoAboutCityRowBgRight.setVisibility(View.GONE);
        } else {
            holder.infoAboutCityRightTv.setVisibility(View.VISIBLE);
            holder.infoAboutCityRowImgRight.setVisibility(View.VISIBLE);
            holder.infoAboutCityRowBgRight.setVisibility(View.VISIBLE);
            holder.infoAboutCityRightTv.setText(Utils.isGr() ? list.get(position).getNameEl(): list.get(position).getName());
            Glide.with(context).load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen)
                    .into(holder.infoAboutCityRowImgRight);
            holder.infoAboutCityLeftTv.setVisibility(View.GONE);
            holder.infoAboutCityRowImgLeft.setVisibility(View.GONE);
            holder.infoAboutCityRowBgLeft.setVisibility(View.GONE);
        }

        // Listeners are attached to both images on every bind, but only the half made VISIBLE
        // above can be tapped, because a GONE view gets no touch events. The listener uses the
        // position passed to this bind call.
        holder.infoAboutCityRowImgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the screen that matches the category type
                switch (list.get(position).getTypeId()){
                    // Type 4 opens the sub-categories screen for this category's id with the
                    // city-events and sustainable-mobility flags on, and with the
                    // touristic-package, participation and sub-category flags off.
                    case 4:
                        Intent i1 = new Intent(context, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class);
                        Utils.setCategoryId(list.get(position).getId());
                        // The row index is stored so the next screen can find this category by
                        // position.
                        Utils.setCurrentCityCategory(position);
                        Utils.setCityEventsWithCategory(true);
                        Utils.isSustainableMobilityInfo = true;
                        Utils.setEventOrTouristicPackagesCategory(false);
                        Utils.setParticipationInTouristicPackages(false);
                        Utils.setChooseSubCategory(false);
                        context.startActivity(i1);
                        break;
                    // Type 3 sets only the sustainable-mobility flag and the current category
                    // index; the category id and the other flags keep whatever values earlier taps
                    // left.
                    case 3:
                        Intent i2 = new Intent(context, PointsOfInterestCategoriesActivity.class);
                        Utils.isSustainableMobilityInfo = false;
                        Utils.setCurrentCityCategory(position);
                        context.startActivity(i2);
                        break;
                    // Type 2 opens the same screen as type 4 but with the
                    // event-or-touristic-package flag on and the sustainable-mobility flag off.
                    // setCityEventsWithCategory is not called, so it keeps its earlier value.
                    case 2:
                        Intent i3 = new Intent(context, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class);
                        Utils.setCategoryId(list.get(position).getId());
                        Utils.setCurrentCityCategory(position);
                        Utils.setEventOrTouristicPackagesCategory(true);
                        Utils.setParticipationInTouristicPackages(false);
                        Utils.isSustainableMobilityInfo = false;
                        Utils.setChooseSubCategory(false);
                        context.startActivity(i3);
                        break;
                    case 1:
                        // Type 1 reads the external URL from Utils.getCityMainCategoriesInOrder()
                        // at the same index rather than from list. The web view opens only when
                        // that URL is not empty; otherwise the tap does nothing.
                        if (!Utils.getCityMainCategoriesInOrder().get(position).getExternalUrl().equals("")){
                            Intent i = new Intent(context, EventsWebViewActivity.class);
                            // The web view gets only the index, under the "position" key.
                            i.putExtra("position",position);
                            context.startActivity(i);
                        }
                        break;
                    // Type 0 and type -1 open their screens without touching any Utils state. A
                    // type id with no matching case is ignored.
                    case 0:
                        Intent i = new Intent(context, WeatherActivity.class);
                        context.startActivity(i);
                        break;
                    case -1:
                        Intent intent = new Intent(context, UsefulLinksActivity.class);
                        context.startActivity(intent);
                        break;
                }

            }
        });

        // Handles odd rows with the same per-type behaviour as the left listener. The only
        // differences are that the type id is logged at error level and that two setter calls in
        // case 4 come in a different order.
        holder.infoAboutCityRowImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("typeid: ", String.valueOf(list.get(position).getTypeId()));
                switch (list.get(position).getTypeId()){
                    case 4:
                        Intent i1 = new Intent(context, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class);
                        Utils.setCategoryId(list.get(position).getId());
                        Utils.setCityEventsWithCategory(true);
                        Utils.setCurrentCityCategory(position);
                        Utils.isSustainableMobilityInfo = true;
                        Utils.setEventOrTouristicPackagesCategory(false);
                        Utils.setParticipationInTouristicPackages(false);
                        Utils.setChooseSubCategory(false);
                        context.startActivity(i1);
                        break;
                    case 3:
                        Intent i2 = new Intent(context, PointsOfInterestCategoriesActivity.class);
                        Utils.isSustainableMobilityInfo = false;
                        Utils.setCurrentCityCategory(position);
                        context.startActivity(i2);
                        break;
                    case 2:
                        Intent i3 = new Intent(context, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class);
                        Utils.setCategoryId(list.get(position).getId());
                        Utils.setCurrentCityCategory(position);
                        Utils.setEventOrTouristicPackagesCategory(true);
                        Utils.setParticipationInTouristicPackages(false);
                        Utils.isSustainableMobilityInfo = false;
                        Utils.setChooseSubCategory(false);
                        context.startActivity(i3);
                        break;
                    case 1:
                        if (!Utils.getCityMainCategoriesInOrder().get(position).getExternalUrl().equals("")){
                            Intent i = new Intent(context, EventsWebViewActivity.class);
                            i.putExtra("position",position);
                            context.startActivity(i);
                        }
                        break;
                    case 0:
                        Intent i = new Intent(context, WeatherActivity.class);
                        context.startActivity(i);
                        break;
                    case -1:
                        Intent intent = new Intent(context, UsefulLinksActivity.class);
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (list != null){
            return list.size();
        }
        return 0;
    }



    /**
     * Holds the six views of the two-half row. Both halves exist in every row, and
     * onBindViewHolder decides which half is shown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView infoAboutCityRowImgRight;
        ImageView infoAboutCityRowImgLeft;
        ImageView infoAboutCityRowBgRight;
        ImageView infoAboutCityRowBgLeft;
        TextView infoAboutCityRightTv;
        TextView infoAboutCityLeftTv;

        public ViewHolder(InformationCategoriesLayoutAdapterBinding binding) {
            super(binding.getRoot());
            this.infoAboutCityRowImgRight = binding.infoAboutCityRowImgRight;
            this.infoAboutCityRowImgLeft = binding.infoAboutCityRowImgLeft;
            this.infoAboutCityRowBgRight = binding.infoAboutCityRowBgRight;
            this.infoAboutCityRowBgLeft = binding.infoAboutCityRowBgLeft;
            this.infoAboutCityRightTv = binding.infoAboutCityRightTv;
            this.infoAboutCityLeftTv = binding.infoAboutCityLeftTv;
        }
    }
}
