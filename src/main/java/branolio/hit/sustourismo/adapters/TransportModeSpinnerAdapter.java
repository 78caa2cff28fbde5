/*
 * Feeds a transport-mode spinner from a list of StationType entries, showing getNameEl or getName
 * depending on Utils.isGr. Position 0 is treated apart: the closed spinner shows a dash for it
 * instead of its name, and in the drop-down it is bold. Each view is inflated anew and item ids
 * are the positions.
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
import branolio.hit.sustourismo.databinding.TransportModeSpinnerLayoutBinding;
import branolio.hit.sustourismo.utils.models.StationType;

import java.util.ArrayList;
import java.util.List;

public class TransportModeSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private List<StationType> list;
    private Context context;

    /**
     * The parameters come list first and context second, the reverse of the other adapters here.
     */
    public TransportModeSpinnerAdapter(ArrayList<StationType> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives an empty spinner.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransportModeSpinnerLayoutBinding binding = TransportModeSpinnerLayoutBinding.inflate(LayoutInflater.from(context));
        // For example, selecting position 2 shows that station type's name, while position 0 shows
        // a dash, so the first entry never shows its own name in the closed view.
        if (position != 0) {
            binding.transportModeSelectedCategoryTv.setText(Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName());
        }
        else {
            binding.transportModeSelectedCategoryTv.setText("-");
        }
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // The drop-down uses its own layout; position 0 still shows its name here, only in bold.
        ItemSpinnerDropUpsideLayoutBinding binding = ItemSpinnerDropUpsideLayoutBinding.inflate(LayoutInflater.from(context));

        if (position == 0) {
            binding.spinnerDropdownTv.setTypeface(Typeface.DEFAULT_BOLD);
        }

        binding.spinnerDropdownTv.setText(Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName());
        return binding.getRoot();
    }
}
