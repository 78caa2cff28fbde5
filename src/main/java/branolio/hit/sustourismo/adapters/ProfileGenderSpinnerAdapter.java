/*
 * Serves the gender names to a spinner from the given list, using the same pattern as the city
 * spinner; only the closed view's layout differs. Position, item id and stored gender index all
 * coincide.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import branolio.hit.sustourismo.databinding.ProfileSpinnersDropDownLayoutAdapterBinding;
import branolio.hit.sustourismo.databinding.ProfileSpinnersLayoutAdapterBinding;

import java.util.List;

/**
 * Spinner adapter for the profile's gender. The list has no prompt entry, so position i is the
 * stored gender i.
 */
public class ProfileGenderSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context context;
    private List<String> list;

    public ProfileGenderSpinnerAdapter(Context context, List<String> list) {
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
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself; for example, the third entry has id 2.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new closed-spinner view per call without reusing convertView, and sets the
        // text directly from the list entry.
        ProfileSpinnersLayoutAdapterBinding binding = ProfileSpinnersLayoutAdapterBinding.inflate(LayoutInflater.from(context));
        binding.spinnerTv.setText(list.get(position));
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ProfileSpinnersDropDownLayoutAdapterBinding binding = ProfileSpinnersDropDownLayoutAdapterBinding.inflate(LayoutInflater.from(context));
        binding.spinnerDropdownTv.setText(list.get(position));
        return binding.getRoot();
    }
}
