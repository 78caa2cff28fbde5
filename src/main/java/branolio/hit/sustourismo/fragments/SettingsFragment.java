/*
 * Builds the settings screen as a fixed four-row list, pairing labels from the R.array.settings
 * string array with drawable icons, and shows it in a RecyclerView through SettingsAdapter.
 * Creating the view also sets the static Utils.inSettings flag to true.
 */
package branolio.hit.sustourismo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.SettingsAdapter;
import branolio.hit.sustourismo.databinding.FragmentSettingsBinding;
import branolio.hit.sustourismo.utils.models.SettingsModel;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment {

    private Context context;
    private FragmentSettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);

        initialize();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    public void initialize() {
        // Set to true each time the view is created; nothing in this class sets it back.
        Utils.inSettings = true;

        setAdapter();
    }

    public void setAdapter(){
        // The array must hold at least four strings, or reading texts[3] throws
        // ArrayIndexOutOfBoundsException.
        String[] texts = getResources().getStringArray(R.array.settings);

        Integer[] img = new Integer[]{R.drawable.ic_account, R.drawable.ic_chat_bubble_24px, R.drawable.ic_info_outline, R.drawable.ic_poll_24px};

        List<SettingsModel> list = new ArrayList<>();
        SettingsModel settingsModel1 = new SettingsModel();
        SettingsModel settingsModel2 = new SettingsModel();
        SettingsModel settingsModel3 = new SettingsModel();
        SettingsModel settingsModel4 = new SettingsModel();

        // Rows take icons by index 0, 3, 1, 2, so the second label gets the poll icon, the third
        // the chat bubble and the fourth the info icon.
        settingsModel1.setText(texts[0]);
        settingsModel1.setImg(img[0]);

        settingsModel2.setText(texts[1]);
        settingsModel2.setImg(img[3]);

        settingsModel3.setText(texts[2]);
        settingsModel3.setImg(img[1]);

        settingsModel4.setText(texts[3]);
        settingsModel4.setImg(img[2]);

        // Rows appear in the order added, which follows the label order of the string array.
        list.add(settingsModel1);
        list.add(settingsModel2);
        list.add(settingsModel3);
        list.add(settingsModel4);

        // The list is rebuilt and a new adapter set whenever the view is created, using the
        // context stored in onAttach.
        binding.settingsRecyclerAdapter.setLayoutManager(new LinearLayoutManager(context));
        SettingsAdapter settingsAdapter = new SettingsAdapter(context, list);
        binding.settingsRecyclerAdapter.setAdapter(settingsAdapter);
    }

}
