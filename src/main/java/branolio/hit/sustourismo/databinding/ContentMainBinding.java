/*
 * Wraps content_main, whose root ConstraintLayout is itself the fragment container, so bind does
 * no child lookup and cannot fail on a missing id.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout fragmentContainer;

    private ContentMainBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull
                                             LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull
                                             LayoutInflater inflater, @Nullable
                                             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull
                                          View rootView) {
        // Without this check a null root would pass the casts below, since casting null succeeds,
        // and produce a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // fragmentContainer and rootView end up as the same object; the cast throws a
        // ClassCastException if the layout's root is any other type.
        ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

        return new ContentMainBinding((ConstraintLayout) rootView, fragmentContainer);
    }
}
