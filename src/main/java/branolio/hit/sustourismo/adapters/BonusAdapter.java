/*
 * Binds bonus items into rows that use only one half of the layout: even positions fill the left
 * views and odd positions the right views, and the other half is hidden. Each title is picked by
 * the language flag, and the cost line is built from string resources and the item's points.
 * Tapping a visible image writes the item's cost and QR code, plus flags marking it as a bonus
 * item, into Utils state. It then opens ItemActivity with the item's position.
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

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.ItemActivity;
import branolio.hit.sustourismo.databinding.BonusLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.BonusModel;

import com.bumptech.glide.Glide;

import java.util.List;

public class BonusAdapter extends RecyclerView.Adapter<BonusAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<BonusModel> list;

    public BonusAdapter(Context context, List<BonusModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout parameters resolve.
        BonusLayoutAdapterBinding binding = BonusLayoutAdapterBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Position 0 goes left, 1 right, 2 left, and so on; both sides are set on every bind
        // because holders are recycled and may still carry the other side's visibility.
        if (position % 2 == 0) {
            holder.bonusImgRowLeft.setVisibility(View.VISIBLE);
            holder.bonusTitleLeft.setVisibility(View.VISIBLE);
            holder.bonusImgRowLeftBg.setVisibility(View.VISIBLE);
            holder.howManyPointsCostsLeftTv.setVisibility(View.VISIBLE);
            // Utils.isGr selects the title from getTitleEl, otherwise from getTitle.
            holder.bonusTitleLeft.setText(Utils.isGr() ? list.get(position).getTitleEl() : list.get(position).getTitle());
            Glide.with(context).load(list.get(position).getImgUrl()).placeholder(R.drawable.bg_loginscreen).into(holder.bonusImgRowLeft);
            // Joins the "costs" string, the points and the "points" string with single spaces;
            // getPoints must not be null, or toString throws.
            holder.howManyPointsCostsLeftTv.setText(context.getString(R.string.costs) + " " + list.get(position).getPoints().toString() + " " + context.getString(R.string.points));

            holder.bonusImgRowRight.setVisibility(View.GONE);
            holder.bonusTitleRight.setVisibility(View.GONE);
            holder.bonusImgRowRightBg.setVisibility(View.GONE);
            holder.howManyPointsCostsRightTv.setVisibility(View.GONE);
        } else {
            holder.bonusImgRowRight.setVisibility(View.VISIBLE);
            holder.bonusTitleRight.setVisibility(View.VISIBLE);
            holder.bonusImgRowRightBg.setVisibility(View.VISIBLE);
            holder.howManyPointsCostsRightTv.setVisibility(View.VISIBLE);
            holder.bonusTitleRight.setText(Utils.isGr() ? list.get(position).getTitleEl() : list.get(position).getTitle());
            Glide.with(context).load(list.get(position).getImgUrl()).placeholder(R.drawable.bg_loginscreen).into(holder.bonusImgRowRight);
            holder.howManyPointsCostsRightTv.setText(context.getString(R.string.costs) + " " + list.get(position).getPoints().toString() + " " + context.getString(R.string.points));

            holder.bonusImgRowLeft.setVisibility(View.GONE);
            holder.bonusTitleLeft.setVisibility(View.GONE);
            holder.bonusImgRowLeftBg.setVisibility(View.GONE);
            holder.howManyPointsCostsLeftTv.setVisibility(View.GONE);
        }

        // Listeners go on both images on every bind; the hidden image is GONE and cannot be
        // tapped. The position captured here is replaced when the holder is bound again.
        holder.bonusImgRowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ItemActivity.class);
                // The list index travels in the intent, but the cost, QR code and flags below go
                // only into shared Utils state, which the next tap overwrites.
                intent.putExtra("bonus position", position);
                Utils.setHowManyPointsCosts(list.get(position).getPoints());
                Utils.setQrOfCurrentScanning(list.get(position).getQRcode());
                // Sets the bonus flag and clears the touristic and category flags, so the item is
                // marked only as a bonus item.
                Utils.setIsBonusItem(true);
                Utils.setTouristicItem(false);
                Utils.setEventOrTouristicPackagesCategory(false);
                context.startActivity(intent);
            }
        });

        holder.bonusImgRowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ItemActivity.class);
                intent.putExtra("bonus position", position);
                Utils.setHowManyPointsCosts(list.get(position).getPoints());
                Utils.setQrOfCurrentScanning(list.get(position).getQRcode());
                Utils.setIsBonusItem(true);
                Utils.setTouristicItem(false);
                Utils.setEventOrTouristicPackagesCategory(false);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Caches the eight views of both halves once per inflated row, so binds only set their text,
     * images and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView bonusTitleLeft;
        TextView bonusTitleRight;
        ImageView bonusImgRowLeft;
        ImageView bonusImgRowRight;
        ImageView bonusImgRowLeftBg;
        ImageView bonusImgRowRightBg;
        TextView howManyPointsCostsLeftTv;
        TextView howManyPointsCostsRightTv;


        public ViewHolder(BonusLayoutAdapterBinding binding) {
            super(binding.getRoot());

            bonusTitleLeft = binding.bonusTitleRowTextLeft;
            bonusTitleRight = binding.bonusTitleRowTextRight;
            bonusImgRowLeft = binding.bonusRowImageViewLeft;
            bonusImgRowRight = binding.bonusRowImageViewRight;
            bonusImgRowLeftBg = binding.bonusBgLeft;
            bonusImgRowRightBg = binding.bonusBgRight;
            howManyPointsCostsLeftTv = binding.howManyPointsCostsLeftTv;
            howManyPointsCostsRightTv = binding.howManyPointsCostsRightTv;
        }
    }
}
