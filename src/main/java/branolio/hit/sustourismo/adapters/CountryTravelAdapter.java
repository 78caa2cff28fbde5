/*
 * Fills a RecyclerView with one Country per row, using the same layout that alternates left and
 * right as the city list. A tap on the visible image passes the row index to
 * Utils.setCurrentCountry. It stores getName under Configuration.currentCountryString and passes
 * the displayed name to Utils.setCountryName. Finally it starts TravelActivity with the "Choose
 * Country" extra set to false.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.TravelActivity;
import branolio.hit.sustourismo.databinding.CountryTravelLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.Country;

import com.bumptech.glide.Glide;

import java.util.List;

public class CountryTravelAdapter extends RecyclerView.Adapter<CountryTravelAdapter.ViewHolder> {
    /**
     * Countries in display order; the row index into this list is what gets stored as the current
     * country.
     */
    private List<Country> list;
    private Context context;

    public CountryTravelAdapter(List<Country> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Both sides are held so one layout can show the country on either side by toggling
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView countryRowImageViewLeft;
        ImageView countryRowImageViewRight;

        ImageView countryBgLeft;
        ImageView countryBgRight;

        TextView countryRowTextViewLeft;
        TextView countryRowTextViewRight;

        public ViewHolder(CountryTravelLayoutAdapterBinding itemBinding) {
            super(itemBinding.getRoot());

            countryRowImageViewLeft = itemBinding.countryRowImageViewLeft;
            countryRowImageViewRight = itemBinding.countryRowImageViewRight;

            countryRowTextViewLeft = itemBinding.countryRowTextViewLeft;
            countryRowTextViewRight = itemBinding.countryRowTextViewRight;

            countryBgLeft = itemBinding.countryBgLeft;
            countryBgRight = itemBinding.countryBgRight;

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        CountryTravelLayoutAdapterBinding itemBinding =
                CountryTravelLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);

        return new ViewHolder(itemBinding); }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Even rows show the country on the left, odd rows on the right
        if (position % 2 == 0) {
            holder.countryRowTextViewLeft.setVisibility(View.VISIBLE);
            holder.countryRowImageViewLeft.setVisibility(View.VISIBLE);
            holder.countryBgLeft.setVisibility(View.VISIBLE);
            // getNameEl is shown when Utils.isGr() is true, getName otherwise.
            holder.countryRowTextViewLeft.setText((Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName()));
            Glide.with(context)
                    .load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen)
                    .into(holder.countryRowImageViewLeft);

            // Recycled holders may come from an odd row, so the right side is hidden explicitly.
            holder.countryRowImageViewRight.setVisibility(View.GONE);
            holder.countryRowTextViewRight.setVisibility(View.GONE);
            holder.countryBgRight.setVisibility(View.GONE);
        } else {
            holder.countryRowTextViewRight.setVisibility(View.VISIBLE);
            holder.countryRowImageViewRight.setVisibility(View.VISIBLE);
            holder.countryBgRight.setVisibility(View.VISIBLE);
            holder.countryRowTextViewRight.setText((Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName()));
            Glide.with(context)
                    .load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen)
                    .into(holder.countryRowImageViewRight);

            // Clears the left side left over from an even-row holder.
            holder.countryRowImageViewLeft.setVisibility(View.GONE);
            holder.countryRowTextViewLeft.setVisibility(View.GONE);
            holder.countryBgLeft.setVisibility(View.GONE);
        }

        // Both images get a listener on each bind; only the visible one receives taps.
        holder.countryRowImageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, TravelActivity.class);
                // The false value is sent under the "Choose Country" key; TravelActivity reads it.
                intent.putExtra("Choose Country", false);

                // Stores the position, not an id, so it identifies the country only by its index
                // in this list.
                Utils.setCurrentCountry(position);
                // Stores getName regardless of Utils.isGr(), while setCountryName receives the
                // displayed name.
                Utils.setPrefsString(Configuration.currentCountryString, list.get(position).getName());
                Utils.setCountryName(Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName());
                context.startActivity(intent);
            }
        });

        // Same steps as the left listener; keep the two in step when editing.
        holder.countryRowImageViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TravelActivity.class);
                intent.putExtra("Choose Country", false);

                Utils.setCurrentCountry(position);
                Utils.setPrefsString(Configuration.currentCountryString, list.get(position).getName());
                Utils.setCountryName(Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (list != null ? list.size(): 0);
    }

}
