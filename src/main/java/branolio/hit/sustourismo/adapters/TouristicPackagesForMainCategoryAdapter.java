/*
 * Lays out touristic packages in a zigzag list: every row uses one layout with a left and a right
 * slot, and only one slot is filled, chosen by whether the position is even or odd. Titles come
 * from getTitleEl or getTitle depending on Utils.isGr, and images are loaded with Glide behind a
 * placeholder. Tapping the shown image sets three Utils flags and opens ItemActivity with the row
 * position as the only extra.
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

public class TouristicPackagesForMainCategoryAdapter extends RecyclerView.Adapter<TouristicPackagesForMainCategoryAdapter.ViewHolder> {
    private Context context ;
    /**
     * Packages in display order; the intent carries only an index, so that index identifies a
     * package only relative to this ordering.
     */
    private ArrayList<TouristicPackage> list;

    public TouristicPackagesForMainCategoryAdapter(Context context, ArrayList<TouristicPackage> list){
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

        // Even positions fill the left slot and odd ones the right: positions 0, 2 and 4 show on
        // the left, 1, 3 and 5 on the right.
        if (position % 2 == 0) {//horizontal left packages alignment if item position is even
            holder.touristicPackTvLeft.setVisibility(View.VISIBLE);
            holder.touristicPackImgLeft.setVisibility(View.VISIBLE);
            holder.touristicPackBgLeft.setVisibility(View.VISIBLE);
            holder.touristicPackTvLeft.setText(Utils.isGr() ? list.get(position).getTitleEl() :list.get(position).getTitle());
            // The placeholder shows until Glide finishes, so a recycled holder does not keep the
            // previous package's picture while the new one loads.
            Glide.with(context).load(list.get(position).getImgUrl()).placeholder(R.drawable.bg_loginscreen).into(holder.touristicPackImgLeft);

            // The unused slot is GONE, not INVISIBLE, so it takes no space; each branch sets all
            // six views because a recycled holder keeps the visibility of its previous row.
            holder.touristicPackTvRight.setVisibility(View.GONE);
            holder.touristicPackImgRight.setVisibility(View.GONE);
            holder.touristicPackBgRight.setVisibility(View.GONE);
        }

        else{//horizontal right packages alignment if item position is odd
            holder.touristicPackTvRight.setVisibility(View.VISIBLE);
            holder.touristicPackImgRight.setVisibility(View.VISIBLE);
            holder.touristicPackBgRight.setVisibility(View.VISIBLE);
            holder.touristicPackTvRight.setText(Utils.isGr()? list.get(position).getTitleEl(): list.get(position).getTitle());
            Glide.with(context).load(list.get(position).getImgUrl()).placeholder(R.drawable.bg_loginscreen).into(holder.touristicPackImgRight);

            holder.touristicPackTvLeft.setVisibility(View.GONE);
            holder.touristicPackImgLeft.setVisibility(View.GONE);
            holder.touristicPackBgLeft.setVisibility(View.GONE);
        }


        //start Activity
        holder.touristicPackImgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both images get the same handling, but the hidden slot is GONE so only the
                // visible one can be tapped; the three flags are set before startActivity, so they
                // already hold these values when ItemActivity is created.
                Utils.setEventOrTouristicPackagesCategory(false);
                Utils.setTouristicItem(true);
                Utils.setIsBonusItem(false);
                Intent intent = new Intent(context, ItemActivity.class);
                // The index is the position captured at bind time, sent under this exact key
                // string.
                intent.putExtra("touristic package position",position);

                context.startActivity(intent);
            }
        });


        //start Activity
        holder.touristicPackImgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.setEventOrTouristicPackagesCategory(false);
                Utils.setTouristicItem(true);
                Utils.setIsBonusItem(false);
                Intent intent = new Intent(context, ItemActivity.class);
                intent.putExtra("touristic package position",position);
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
     * Holds the image, background and title views of both slots; onBindViewHolder shows one set
     * and hides the other.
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
