/*
 * Shows touristic packages for taking part in, in the same zigzag layout as the main-category
 * list: even positions fill the left slot, odd ones the right, and the other slot is hidden.
 * Titles come from getTitleEl or getTitle depending on Utils.isGr, and images load with Glide
 * behind a placeholder. A tap on the shown image sets Utils flags for a participation item,
 * records the package's QR code and opens ItemActivity with the row position.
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

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.ItemActivity;
import branolio.hit.sustourismo.databinding.TouristicPackagesLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.TouristicPackage;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TouristicPackagesForParticipationAdapter extends RecyclerView.Adapter<TouristicPackagesForParticipationAdapter.ViewHolder> {
    private Context context ;
    /**
     * Display order of the packages; the position sent in the intent and used for the QR lookup is
     * an index into this list.
     */
    private ArrayList<TouristicPackage> list;

    public TouristicPackagesForParticipationAdapter(Context context, ArrayList<TouristicPackage> list){
        this.context=context;
        this.list = list;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TouristicPackagesLayoutAdapterBinding binding = TouristicPackagesLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // Position 0, 2, 4 go left and 1, 3, 5 go right, alternating the rows.
        if (position % 2 == 0) {//horizontal left packages alignment if item position is even
            holder.touristicPackTvLeft.setVisibility(View.VISIBLE);
            holder.touristicPackImgLeft.setVisibility(View.VISIBLE);
            holder.touristicPackBgLeft.setVisibility(View.VISIBLE);
            holder.touristicPackTvLeft.setText(Utils.isGr()? list.get(position).getTitleEl(): list.get(position).getTitle());
            // The placeholder covers the time before the URL loads and replaces any image left in
            // a recycled holder.
            Glide.with(context).load(list.get(position).getImgUrl()).placeholder(R.drawable.bg_loginscreen).into(holder.touristicPackImgLeft);


            // GONE rather than INVISIBLE so the empty slot takes no space; both branches set all
            // six views because recycled holders keep their last visibility.
            holder.touristicPackTvRight.setVisibility(View.GONE);
            holder.touristicPackImgRight.setVisibility(View.GONE);
            holder.touristicPackBgRight.setVisibility(View.GONE);

        }

        else{
            holder.touristicPackTvRight.setVisibility(View.VISIBLE);
            holder.touristicPackImgRight.setVisibility(View.VISIBLE);
            holder.touristicPackBgRight.setVisibility(View.VISIBLE);
            holder.touristicPackTvRight.setText(Utils.isGr()? list.get(position).getTitleEl(): list.get(position).getTitle());
            Glide.with(context).load(list.get(position).getImgUrl()).placeholder(R.drawable.bg_loginscreen).into(holder.touristicPackImgRight);


            holder.touristicPackTvLeft.setVisibility(View.GONE);
            holder.touristicPackImgLeft.setVisibility(View.GONE);
            holder.touristicPackBgLeft.setVisibility(View.GONE);
        }


        //participate
        holder.touristicPackImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the main-category list, this sets the category flag to true and the
                // touristic flag to false, and all of it happens before ItemActivity starts.
                Utils.setEventOrTouristicPackagesCategory(true);
                Utils.setTouristicItem(false);
                Utils.setIsBonusItem(false);
                // The package's QR code is read at click time using the position captured when the
                // row was bound, and stored as the current scan value.
                Utils.setQrOfCurrentScanning(list.get(position).getQRcode());

                Intent  intent = new Intent(context, ItemActivity.class);
                // Same key string as the main-category list, carrying the row index.
                intent.putExtra("touristic package position", position);

                context.startActivity(intent);
            }
        });


        //participate
        holder.touristicPackImgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.setEventOrTouristicPackagesCategory(true);
                Utils.setTouristicItem(false);
                Utils.setIsBonusItem(false);
                Utils.setQrOfCurrentScanning(list.get(position).getQRcode());

                Intent intent = new Intent(context, ItemActivity.class);
                intent.putExtra("touristic package position", position);

                context.startActivity(intent);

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



    /**
     * Keeps both slots' image, background and title views so onBindViewHolder can toggle between
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView touristicPackImgRight, touristicPackImgLeft, touristicPackBgRight, touristicPackBgLeft;
        TextView touristicPackTvRight, touristicPackTvLeft;

        public ViewHolder(TouristicPackagesLayoutAdapterBinding binding) {
            super(binding.getRoot());

            touristicPackImgRight = binding.touristicPackImgRight;
            touristicPackImgLeft = binding.touristicPackImgLeft;
            touristicPackBgRight = binding.touristicPackBgRight;
            touristicPackBgLeft  = binding.touristicPackBgLeft;

            touristicPackTvRight  = binding.touristicPackTvRight;
            touristicPackTvLeft = binding.touristicPackTvLeft;

        }
    }
}
