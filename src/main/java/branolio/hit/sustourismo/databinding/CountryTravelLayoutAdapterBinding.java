/*
 * Wraps country_travel_layout_adapter, a two-cell row in which each side has a background image, a
 * row image and a text label. Creation always ends in bind: either call it directly on an existing
 * view, or call inflate, which builds the tree, optionally adds it to a parent, then binds. bind
 * checks the six child ids in a fixed order and builds the holder only if all exist. After that
 * the fields never change, so a holder can be kept and reused for as long as its root view is.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class CountryTravelLayoutAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView countryBgLeft;

    @NonNull
    public final ShapeableImageView countryBgRight;

    @NonNull
    public final ShapeableImageView countryRowImageViewLeft;

    @NonNull
    public final ShapeableImageView countryRowImageViewRight;

    @NonNull
    public final TextView countryRowTextViewLeft;

    @NonNull
    public final TextView countryRowTextViewRight;

    /**
     * Private; arguments arrive already non-null from bind, and the constructor just stores them.
     */
    private CountryTravelLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ShapeableImageView countryBgLeft,
                                              @NonNull ShapeableImageView countryBgRight,
                                              @NonNull ShapeableImageView countryRowImageViewLeft,
                                              @NonNull ShapeableImageView countryRowImageViewRight,
                                              @NonNull TextView countryRowTextViewLeft,
                                              @NonNull TextView countryRowTextViewRight) {
        this.rootView = rootView;
        this.countryBgLeft = countryBgLeft;
        this.countryBgRight = countryBgRight;
        this.countryRowImageViewLeft = countryRowImageViewLeft;
        this.countryRowImageViewRight = countryRowImageViewRight;
        this.countryRowTextViewLeft = countryRowTextViewLeft;
        this.countryRowTextViewRight = countryRowTextViewRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryTravelLayoutAdapterBinding inflate(@NonNull
                                                            LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryTravelLayoutAdapterBinding inflate(@NonNull
                                                            LayoutInflater inflater, @Nullable
                                                            ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets layout attributes on the root
        // resolve against the parent's params without adding the view. A true attachToParent then
        // adds it below and needs a non-null parent.
        View root = inflater.inflate(R.layout.country_travel_layout_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryTravelLayoutAdapterBinding bind(@NonNull
                                                         View rootView) {
        int id;
        // Control leaves the labeled block early on the first null lookup, with id still holding
        // that view's id. For example, if countryRowImageViewLeft is missing, the two background
        // lookups have succeeded and the three after it are skipped.
        missingId: {
            id = R.id.countryBgLeft;
            ShapeableImageView countryBgLeft = rootView.findViewById(id);
            if (countryBgLeft == null) {
                break missingId;
            }

            id = R.id.countryBgRight;
            ShapeableImageView countryBgRight = rootView.findViewById(id);
            if (countryBgRight == null) {
                break missingId;
            }

            id = R.id.countryRowImageViewLeft;
            ShapeableImageView countryRowImageViewLeft = rootView.findViewById(id);
            if (countryRowImageViewLeft == null) {
                break missingId;
            }

            id = R.id.countryRowImageViewRight;
            ShapeableImageView countryRowImageViewRight = rootView.findViewById(id);
            if (countryRowImageViewRight == null) {
                break missingId;
            }

            id = R.id.countryRowTextViewLeft;
            TextView countryRowTextViewLeft = rootView.findViewById(id);
            if (countryRowTextViewLeft == null) {
                break missingId;
            }

            id = R.id.countryRowTextViewRight;
            TextView countryRowTextViewRight = rootView.findViewById(id);
            if (countryRowTextViewRight == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws a ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new CountryTravelLayoutAdapterBinding((ConstraintLayout) rootView, countryBgLeft,
                    countryBgRight, countryRowImageViewLeft, countryRowImageViewRight,
                    countryRowTextViewLeft, countryRowTextViewRight);
        }
        // The resource name, rather than the raw integer, makes the failing id readable in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
