/*
 * Feeds a list of image strings to an auto image slider, one page per entry. Glide loads each
 * entry into a single ImageView, with bg_loginscreen as the placeholder. The slider creates pages
 * through onCreateViewHolder and fills them through onBindViewHolder, and getCount sets how many
 * pages exist.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.databinding.ItemImgLayoutAdapterBinding;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class ItemImgAdapter extends SliderViewAdapter<ItemImgAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> list;

    public ItemImgAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemImgLayoutAdapterBinding binding = ItemImgLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext())
                ,parent
                ,false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string at this position goes straight to Glide, so each entry has to be something
        // Glide can load, such as an image URL.
        Glide.with(context).load(list.get(position)).placeholder(R.drawable.bg_loginscreen).into(holder.itemImg);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        if (list != null){
            return list.size();
        }
        return 0;
    }

    public class ViewHolder extends SliderViewAdapter.ViewHolder{

        ImageView itemImg;

        public ViewHolder(ItemImgLayoutAdapterBinding binding) {
            super(binding.getRoot());

            this.itemImg = binding.itemImg;
        }
    }
}
