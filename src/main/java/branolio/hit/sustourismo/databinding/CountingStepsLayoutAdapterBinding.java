/*
 * Wraps counting_steps_layout_adapter, a row with a date, two static/variable text pairs and a
 * horizontal and a vertical divider. inflate creates the tree and hands it to bind. bind resolves
 * seven child ids in order and builds the holder only when all are present. The dividers are typed
 * as plain View, so callers get no TextView methods on them, while the five text fields are
 * exposed as TextView for setting their text.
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

public final class CountingStepsLayoutAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as View, so any view class under this id satisfies bind; findViewById's generic return
     * needs no cast here.
     */
    @NonNull
    public final View countingStepsHorizontalDivider;

    @NonNull
    public final View countingStepsVerticalDivider;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView pointsStaticTv;

    @NonNull
    public final TextView pointsVariableTv;

    @NonNull
    public final TextView stepsStaticTv;

    @NonNull
    public final TextView stepsVariableTv;

    private CountingStepsLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull View countingStepsHorizontalDivider,
                                              @NonNull View countingStepsVerticalDivider,
                                              @NonNull TextView dateTv,
                                              @NonNull TextView pointsStaticTv,
                                              @NonNull TextView pointsVariableTv,
                                              @NonNull TextView stepsStaticTv,
                                              @NonNull TextView stepsVariableTv) {
        this.rootView = rootView;
        this.countingStepsHorizontalDivider = countingStepsHorizontalDivider;
        this.countingStepsVerticalDivider = countingStepsVerticalDivider;
        this.dateTv = dateTv;
        this.pointsStaticTv = pointsStaticTv;
        this.pointsVariableTv = pointsVariableTv;
        this.stepsStaticTv = stepsStaticTv;
        this.stepsVariableTv = stepsVariableTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountingStepsLayoutAdapterBinding inflate(@NonNull
                                                            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountingStepsLayoutAdapterBinding inflate(@NonNull
                                                            LayoutInflater inflater, @Nullable
                                                            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done separately, so bind always
        // receives the row root rather than the parent.
        View root = inflater.inflate(R.layout.counting_steps_layout_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountingStepsLayoutAdapterBinding bind(@NonNull
                                                         View rootView) {
        int id;
        // Each lookup overwrites id first. If both dividers are found but dateTv is absent, id is
        // R.id.dateTv when control leaves the block, and the remaining four lookups never run.
        missingId: {
            id = R.id.countingStepsHorizontalDivider;
            View countingStepsHorizontalDivider = rootView.findViewById(id);
            if (countingStepsHorizontalDivider == null) {
                break missingId;
            }

            id = R.id.countingStepsVerticalDivider;
            View countingStepsVerticalDivider = rootView.findViewById(id);
            if (countingStepsVerticalDivider == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.pointsStaticTv;
            TextView pointsStaticTv = rootView.findViewById(id);
            if (pointsStaticTv == null) {
                break missingId;
            }

            id = R.id.pointsVariableTv;
            TextView pointsVariableTv = rootView.findViewById(id);
            if (pointsVariableTv == null) {
                break missingId;
            }

            id = R.id.stepsStaticTv;
            TextView stepsStaticTv = rootView.findViewById(id);
            if (stepsStaticTv == null) {
                break missingId;
            }

            id = R.id.stepsVariableTv;
            TextView stepsVariableTv = rootView.findViewById(id);
            if (stepsVariableTv == null) {
                break missingId;
            }

            // All seven checks have passed, so every constructor argument is non-null; the root
            // cast still requires the layout's root to be a ConstraintLayout.
            return new CountingStepsLayoutAdapterBinding((ConstraintLayout) rootView,
                    countingStepsHorizontalDivider, countingStepsVerticalDivider, dateTv,
                    pointsStaticTv, pointsVariableTv, stepsStaticTv, stepsVariableTv);
        }
        // The thrown NullPointerException carries the resource name of the missing view. Only the
        // first absent id is reported, even if several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
