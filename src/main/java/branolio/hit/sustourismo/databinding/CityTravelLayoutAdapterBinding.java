/*
 * Wraps city_travel_layout_adapter, a row with a left and a right cell, each holding a background
 * image, a foreground image and a text label. inflate builds the tree and passes the root to bind.
 * bind looks up all six children in a fixed order and constructs the holder only if every one
 * exists. The fields are final and public, so callers read the views directly, while the root is
 * reached through getRoot.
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

public final class CityTravelLayoutAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView cityBgLeft;

    @NonNull
    public final ShapeableImageView cityBgRight;

    @NonNull
    public final ShapeableImageView cityRowImageViewLeft;

    @NonNull
    public final ShapeableImageView cityRowImageViewRight;

    @NonNull
    public final TextView cityRowTextViewLeft;

    @NonNull
    public final TextView cityRowTextViewRight;

    /**
     * Only stores references and changes no view, so creating a binding has no visible effect on
     * the layout.
     */
    private CityTravelLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ShapeableImageView cityBgLeft,
                                           @NonNull ShapeableImageView cityBgRight,
                                           @NonNull ShapeableImageView cityRowImageViewLeft,
                                           @NonNull ShapeableImageView cityRowImageViewRight,
                                           @NonNull TextView cityRowTextViewLeft,
                                           @NonNull TextView cityRowTextViewRight) {
        this.rootView = rootView;
        this.cityBgLeft = cityBgLeft;
        this.cityBgRight = cityBgRight;
        this.cityRowImageViewLeft = cityRowImageViewLeft;
        this.cityRowImageViewRight = cityRowImageViewRight;
        this.cityRowTextViewLeft = cityRowTextViewLeft;
        this.cityRowTextViewRight = cityRowTextViewRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityTravelLayoutAdapterBinding inflate(@NonNull
                                                         LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityTravelLayoutAdapterBinding inflate(@NonNull
                                                         LayoutInflater inflater, @Nullable
                                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_travel_layout_adapter, parent, false);
        // Because the view is added here rather than by the inflater, inflate returned the row
        // root itself rather than the parent, so bind always receives the row root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityTravelLayoutAdapterBinding bind(@NonNull
                                                      View rootView) {
        int id;
        // Lookups run in field order. The first null breaks out with id still set to that view's
        // id, and the remaining lookups are skipped.
        missingId: {
            id = R.id.cityBgLeft;
            ShapeableImageView cityBgLeft = rootView.findViewById(id);
            if (cityBgLeft == null) {
                break missingId;
            }

            id = R.id.cityBgRight;
            ShapeableImageView cityBgRight = rootView.findViewById(id);
            if (cityBgRight == null) {
                break missingId;
            }

            id = R.id.cityRowImageViewLeft;
            ShapeableImageView cityRowImageViewLeft = rootView.findViewById(id);
            if (cityRowImageViewLeft == null) {
                break missingId;
            }

            id = R.id.cityRowImageViewRight;
            ShapeableImageView cityRowImageViewRight = rootView.findViewById(id);
            if (cityRowImageViewRight == null) {
                break missingId;
            }

            id = R.id.cityRowTextViewLeft;
            TextView cityRowTextViewLeft = rootView.findViewById(id);
            if (cityRowTextViewLeft == null) {
                break missingId;
            }

            id = R.id.cityRowTextViewRight;
            TextView cityRowTextViewRight = rootView.findViewById(id);
            if (cityRowTextViewRight == null) {
                break missingId;
            }

            // The six children are known non-null at this point; the root must be a
            // ConstraintLayout for the cast to succeed.
            return new CityTravelLayoutAdapterBinding((ConstraintLayout) rootView, cityBgLeft,
                    cityBgRight, cityRowImageViewLeft, cityRowImageViewRight, cityRowTextViewLeft,
                    cityRowTextViewRight);
        }
        // Builds a message of the form "Missing required view with ID: " followed by the resource
        // name of whichever of the six ids was not found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
