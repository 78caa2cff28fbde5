/*
 * Shows information about a transport mode in a bottom-sheet-styled dialog with an OK button that
 * closes it. The text is set in onCreateView through the context saved in onAttach. When
 * Utils.getIsIX() is true it shows a fixed string; otherwise it takes the entry at
 * Utils.getPositionOfTransportMode() in Utils.getAvailableTransportModes() and shows that mode's
 * text.
 */
package branolio.hit.sustourismo.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.DialogPopupsForTransportModesBinding;

public class PopUpsForTransportModes extends DialogFragment {

    private DialogPopupsForTransportModesBinding binding;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theming dialog
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to the container; the fragment adds the returned root itself.
        binding = DialogPopupsForTransportModesBinding.inflate(inflater, container, false);

        // The IX flag is checked first, so when it is set the list and the position are not read
        // at all.
        if(Utils.getIsIX()){
            binding.transportInfoPopUpTv.setText(context.getString(R.string.ixPopUp));
        } else {
            // The entry at getPositionOfTransportMode() must exist, or the index throws. isGr()
            // selects the Greek extra information over the default one.
            binding.transportInfoPopUpTv.setText(Utils.isGr() ? Utils.getAvailableTransportModes().get(Utils.getPositionOfTransportMode()).getExtraInformationEl() : Utils.getAvailableTransportModes().get(Utils.getPositionOfTransportMode()).getExtraInformation());
        }
        // Called after the text is set; it only wires the OK button to dismiss.
        initialize();
        return binding.getRoot();
    }

    public void initialize() {
        binding.transportPopUpOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {

        // Cleared on detach so the activity is not kept alive through this fragment.
        context = null;
        super.onDetach();
    }
}
