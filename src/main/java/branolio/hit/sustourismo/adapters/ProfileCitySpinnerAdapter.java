/*
 * Serves city names to a spinner straight from the given list. Position and item id are the same
 * index, so a selected index i is the city at index i of that list. The closed view and the
 * drop-down rows use different layouts.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import branolio.hit.sustourismo.databinding.CityOfResidenceSpinnerLayoutBinding;
import branolio.hit.sustourismo.databinding.ProfileSpinnersDropDownLayoutAdapterBinding;

import java.util.List;

/**
 * Spinner adapter for the profile's city of residence, over the city names in the order of
 * Utils.getCities().
 */
public class ProfileCitySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context context;
    private List<String> list;

    public ProfileCitySpinnerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner requests no views at all.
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
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused; the closed spinner
        // uses the city-of-residence layout.
        CityOfResidenceSpinnerLayoutBinding binding = CityOfResidenceSpinnerLayoutBinding.inflate(LayoutInflater.from(context));
        binding.spinnerTv.setText(list.get(position));
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // This drop-down layout is the one the gender spinner also uses, so both profile spinners
        // open alike.
        ProfileSpinnersDropDownLayoutAdapterBinding binding = ProfileSpinnersDropDownLayoutAdapterBinding.inflate(LayoutInflater.from(context));
        binding.spinnerDropdownTv.setText(list.get(position));
        return binding.getRoot();
    }
}
