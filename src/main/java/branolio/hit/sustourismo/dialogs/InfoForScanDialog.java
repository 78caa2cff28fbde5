/*
 * Shows the layout's fixed information about scanning in a bottom-sheet-styled dialog whose only
 * button closes it. The context is saved in onAttach and cleared in onDetach but is not read by
 * this class's code.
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
import branolio.hit.sustourismo.databinding.DialogInfoForScanBinding;

public class InfoForScanDialog extends DialogFragment {

    private DialogInfoForScanBinding binding;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle is applied in onCreate so it takes effect before the dialog is created.
        super.onCreate(savedInstanceState);
        // Theming dialog
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DialogInfoForScanBinding.inflate(inflater, container, false);
        // Has to follow the inflate call, since the listener goes onto a bound button.
        initialize();
        return binding.getRoot();
    }


    public void initialize(){

        binding.scanInfoBtn.setOnClickListener(new View.OnClickListener() {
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

        // Set to null so the detached activity is no longer referenced.
        context = null;
        super.onDetach();
    }
}
