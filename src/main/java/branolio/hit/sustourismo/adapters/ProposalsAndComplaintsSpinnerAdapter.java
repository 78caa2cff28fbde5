/*
 * Shows the categories in a spinner and sets the prompt apart from the real entries. When the
 * spinner is closed, position 0 reads "-", and in the drop-down that entry is bold. For example,
 * with three entries, selecting position 2 shows list.get(2), and opening the list shows entry 0
 * in bold beside entries 1 and 2. Positions double as item ids.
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
import branolio.hit.sustourismo.databinding.ProposalsAndComplaintsSpinnerLayoutAdapterBinding;

import java.util.List;

/**
 * Spinner of proposal and complaint categories in which entry 0 is the prompt. The constructor
 * takes the list first and the context second.
 */
public class ProposalsAndComplaintsSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private List<String> list;
    private Context context;

    public ProposalsAndComplaintsSpinnerAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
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
        ProposalsAndComplaintsSpinnerLayoutAdapterBinding binding = ProposalsAndComplaintsSpinnerLayoutAdapterBinding.inflate(LayoutInflater.from(context));
        // The closed spinner shows "-" for the prompt entry and the category for any other entry.
        binding.selectedCategory.setText(position != 0 ? list.get(position) : "-");
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The row is inflated fresh each time, so the bold typeface set for position 0 cannot
        // carry over to any other row.
        ItemSpinnerDropUpsideLayoutBinding binding = ItemSpinnerDropUpsideLayoutBinding.inflate(LayoutInflater.from(context));
        if (position == 0) {
            binding.spinnerDropdownTv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        binding.spinnerDropdownTv.setText(list.get(position));
        return binding.getRoot();
    }
}
