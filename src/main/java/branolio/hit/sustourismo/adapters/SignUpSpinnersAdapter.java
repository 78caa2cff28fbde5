/*
 * Supplies the views of a sign-up spinner from a list of strings, with one layout for the closed
 * spinner and another for the drop-down rows. Each call inflates a new binding and ignores
 * convertView, and item ids are simply positions. The first drop-down row is drawn bold so it
 * stands apart from the entries below it.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.databinding.SignUpSpinnersDropDownLayoutBinding;
import branolio.hit.sustourismo.databinding.SignUpSpinnersLayoutAdapterBinding;

import java.util.List;

public class SignUpSpinnersAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context context ;
    private List<String> list;

    public SignUpSpinnersAdapter(Context context, List<String> list){
        this.context=context;
        this.list = list;
    }



    @Override
    public int getCount() {
        // A null list gives an empty spinner instead of failing.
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
        // The position doubles as the id, so ids only stay meaningful while the list keeps its
        // order.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflated without a parent; the returned root becomes the closed spinner's view.
        SignUpSpinnersLayoutAdapterBinding binding = SignUpSpinnersLayoutAdapterBinding.inflate(LayoutInflater.from(context));


        if (! list.get(position).equals(context.getString(R.string.gender)) || ! list.get(position).equals(context.getString(R.string.city_of_residence))
        ) {
            binding.spinnerTv.setText(list.get(position));
        }
       return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SignUpSpinnersDropDownLayoutBinding binding = SignUpSpinnersDropDownLayoutBinding.inflate(LayoutInflater.from(context));

        // Only position 0 is bolded, e.g. for a list of three strings the first is bold and the
        // other two use the normal face.
        if (position == 0){
            binding.spinnerDropdownTv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        binding.spinnerDropdownTv.setText(list.get(position));
        return binding.getRoot();
    }



}
