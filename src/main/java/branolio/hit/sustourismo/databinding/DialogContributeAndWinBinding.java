/*
 * Wraps dialog_contribute_and_win, exposing its Button and TextView as final fields next to the
 * ConstraintLayout root returned by getRoot. inflate creates the tree and binds it. bind checks
 * the button id first and the text id second and builds the holder only if both are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id that was
 * missing.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class DialogContributeAndWinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button contributeAndWinDialogBtn;

    @NonNull
    public final TextView contributeAndWinDialogText;

    private DialogContributeAndWinBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Button contributeAndWinDialogBtn,
                                          @NonNull TextView contributeAndWinDialogText) {
        this.rootView = rootView;
        this.contributeAndWinDialogBtn = contributeAndWinDialogBtn;
        this.contributeAndWinDialogText = contributeAndWinDialogText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContributeAndWinBinding inflate(@NonNull
                                                        LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContributeAndWinBinding inflate(@NonNull
                                                        LayoutInflater inflater, @Nullable
                                                        ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the dialog root itself; when attachToParent is
        // true the root is added to parent below, which must then be non-null.
        View root = inflater.inflate(R.layout.dialog_contribute_and_win, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContributeAndWinBinding bind(@NonNull
                                                     View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the error path can name the failing view. If the
            // button is missing, the text lookup is skipped and id stays
            // R.id.contributeAndWinDialogBtn.
            id = R.id.contributeAndWinDialogBtn;
            Button contributeAndWinDialogBtn = rootView.findViewById(id);
            if (contributeAndWinDialogBtn == null) {
                break missingId;
            }

            id = R.id.contributeAndWinDialogText;
            TextView contributeAndWinDialogText = rootView.findViewById(id);
            if (contributeAndWinDialogText == null) {
                break missingId;
            }

            // Both views were found; the cast requires the dialog layout's root to be a
            // ConstraintLayout.
            return new DialogContributeAndWinBinding((ConstraintLayout) rootView,
                    contributeAndWinDialogBtn, contributeAndWinDialogText);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
