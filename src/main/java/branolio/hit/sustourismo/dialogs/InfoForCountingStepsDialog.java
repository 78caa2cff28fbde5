/*
 * Shows the layout's fixed information about step counting in a bottom-sheet-styled dialog with
 * one button that closes it. The context saved in onAttach and cleared in onDetach is never read
 * by this class's own code.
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
import branolio.hit.sustourismo.databinding.DialogInfoCountingStepsBinding;

public class InfoForCountingStepsDialog extends DialogFragment {

    private DialogInfoCountingStepsBinding binding;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        super.onCreate(savedInstanceState);
        // Theming dialog
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogInfoCountingStepsBinding.inflate(inflater, container, false);
        // Runs after binding is assigned, since the click listener is set on a bound view.
        initialize();
        return binding.getRoot();
    }

    /**
     * This method is called to initialize the pop up when steps btn is clicked.
     */
    public void initialize(){

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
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

        // Cleared so the fragment stops referring to the activity it was attached to.
        context = null;
        super.onDetach();
    }

}
