/*
 * Wraps custom_info_window and gives callers typed access to its two TextViews and one ImageView
 * under a ConstraintLayout root. inflate builds the layout and passes the root to bind. bind looks
 * up the three ids in order and either returns a holder with all three views or throws a
 * NullPointerException naming the first id it could not find.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class CustomInfoWindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView customWindowInfoTv;

    @NonNull
    public final TextView infoWindowTitle;

    @NonNull
    public final ImageView infoWindowsArrow;

    private CustomInfoWindowBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView customWindowInfoTv, @NonNull TextView infoWindowTitle,
            @NonNull ImageView infoWindowsArrow) {
        this.rootView = rootView;
        this.customWindowInfoTv = customWindowInfoTv;
        this.infoWindowTitle = infoWindowTitle;
        this.infoWindowsArrow = infoWindowsArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it below when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.custom_info_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomInfoWindowBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the three lookups, so after a break it identifies the
        // missing view. If infoWindowTitle is absent, id is R.id.infoWindowTitle and
        // infoWindowsArrow is never looked up.
        missingId: {
            id = R.id.customWindowInfoTv;
            TextView customWindowInfoTv = rootView.findViewById(id);
            if (customWindowInfoTv == null) {
                break missingId;
            }

            id = R.id.infoWindowTitle;
            TextView infoWindowTitle = rootView.findViewById(id);
            if (infoWindowTitle == null) {
                break missingId;
            }

            id = R.id.infoWindowsArrow;
            ImageView infoWindowsArrow = rootView.findViewById(id);
            if (infoWindowsArrow == null) {
                break missingId;
            }

            // All three lookups succeeded; the root must be a ConstraintLayout or the cast throws
            // a ClassCastException.
            return new CustomInfoWindowBinding((ConstraintLayout) rootView, customWindowInfoTv,
                    infoWindowTitle, infoWindowsArrow);
        }
        // Only the first missing id is reported, by resource name, in the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
