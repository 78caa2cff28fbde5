/*
 * Spinner adapter over station types. The closed spinner shows a plain inflated layout. Each
 * drop-down row shows the station type's localized name, and the first entry is drawn larger and
 * in bold.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.ItemSpinnerDropUpsideLayoutBinding;
import branolio.hit.sustourismo.databinding.ItemSpinnerLayoutBinding;
import branolio.hit.sustourismo.utils.models.StationType;

import java.util.ArrayList;
import java.util.List;

public class ItemSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private Context context;
    private List<StationType> list;

    public ItemSpinnerAdapter(ArrayList<StationType> list,Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (list != null){
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Throws for an index outside the list, and also when list is null.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id identifies a station type only while the
        // list order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new layout without a parent and returns it. No item data is bound
        // to it in this method.
        ItemSpinnerLayoutBinding binding = ItemSpinnerLayoutBinding.inflate(LayoutInflater.from(context));

        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so the 20sp bold style set for position 0 cannot
        // carry over to other rows through view reuse.
        ItemSpinnerDropUpsideLayoutBinding binding = ItemSpinnerDropUpsideLayoutBinding.inflate(LayoutInflater.from(context));
        if (position == 0){
            binding.spinnerDropdownTv.setTextSize(20f);
            binding.spinnerDropdownTv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // getNameEl() is used when Utils.isGr() is true, otherwise getName().
        binding.spinnerDropdownTv.setText(Utils.isGr()? list.get(position).getNameEl() : list.get(position).getName());

        return binding.getRoot();
    }
}
