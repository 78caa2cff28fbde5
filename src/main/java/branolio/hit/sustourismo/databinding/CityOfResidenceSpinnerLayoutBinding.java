/*
 * Binds city_of_residence_spinner_layout and returns a holder whose spinnerTv is the TextView
 * found under the ConstraintLayout root. inflate creates the view tree and hands it to bind, which
 * throws a NullPointerException naming the id if spinnerTv is absent.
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

public final class CityOfResidenceSpinnerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView spinnerTv;

    private CityOfResidenceSpinnerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView spinnerTv) {
        this.rootView = rootView;
        this.spinnerTv = spinnerTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityOfResidenceSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityOfResidenceSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only shapes the root's
        // layout params; adding the view happens below when requested.
        View root = inflater.inflate(R.layout.city_of_residence_spinner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityOfResidenceSpinnerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.spinnerTv;
            TextView spinnerTv = rootView.findViewById(id);
            if (spinnerTv == null) {
                break missingId;
            }

            return new CityOfResidenceSpinnerLayoutBinding((ConstraintLayout) rootView, spinnerTv);
        }
        // Only reachable through the break above, so id is always R.id.spinnerTv here, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
