/*
 * Presents trip purposes with entry 0 as a prompt. The closed spinner shows "-" until a later
 * entry is chosen, and the drop-down draws the prompt in bold. Positions serve as item ids, so a
 * selected index of 0 is the prompt.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import branolio.hit.sustourismo.databinding.ItemSpinnerDropUpsideLayoutBinding;
import branolio.hit.sustourismo.databinding.TripPurposeSpinnerLayoutBinding;

import java.util.List;

/**
 * Spinner of trip purposes in which entry 0 is the prompt.
 */
public class TripPurposeSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context context;
    private List<String> list;

    public TripPurposeSpinnerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no view is ever requested.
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
        // Inflated anew on every call; convertView is not reused.
        TripPurposeSpinnerLayoutBinding binding = TripPurposeSpinnerLayoutBinding.inflate(LayoutInflater.from(context));
        // The closed spinner shows "-" for the prompt entry and the purpose for any other entry.
        binding.tripPurposeSelectedCategoryTv.setText(position != 0 ? list.get(position) : "-");
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Each drop-down row is a fresh inflation, so making position 0 bold never leaks into
        // another row.
        ItemSpinnerDropUpsideLayoutBinding binding = ItemSpinnerDropUpsideLayoutBinding.inflate(LayoutInflater.from(context));
        if (position == 0) {
            binding.spinnerDropdownTv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        binding.spinnerDropdownTv.setText(list.get(position));
        return binding.getRoot();
    }
}
