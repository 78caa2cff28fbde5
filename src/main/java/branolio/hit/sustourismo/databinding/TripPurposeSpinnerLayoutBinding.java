/*
 * Binds the trip_purpose_spinner_layout resource: an arrow image and two text views under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks up every
 * view by id and returns the holder only when all three exist.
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

public final class TripPurposeSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spinnerArrowIc;

  @NonNull
  public final TextView spinnerTv;

  @NonNull
  public final TextView tripPurposeSelectedCategoryTv;

  private TripPurposeSpinnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spinnerArrowIc, @NonNull TextView spinnerTv,
      @NonNull TextView tripPurposeSelectedCategoryTv) {
    this.rootView = rootView;
    this.spinnerArrowIc = spinnerArrowIc;
    this.spinnerTv = spinnerTv;
    this.tripPurposeSelectedCategoryTv = tripPurposeSelectedCategoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripPurposeSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripPurposeSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while never attaching it keeps the returned view as the inflated
    // root; the separate addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.trip_purpose_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripPurposeSpinnerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // spinnerArrowIc and spinnerTv use the same ids as in TransportModeSpinnerLayoutBinding;
      // each binding gets its own views because findViewById searches only below the given root.
      ImageView spinnerArrowIc = rootView.findViewById(R.id.spinnerArrowIc);
      if (spinnerArrowIc == null) {
        id = R.id.spinnerArrowIc;
        break missingId;
      }
      TextView spinnerTv = rootView.findViewById(R.id.spinnerTv);
      if (spinnerTv == null) {
        id = R.id.spinnerTv;
        break missingId;
      }
      TextView tripPurposeSelectedCategoryTv = rootView.findViewById(R.id.tripPurposeSelectedCategoryTv);
      if (tripPurposeSelectedCategoryTv == null) {
        id = R.id.tripPurposeSelectedCategoryTv;
        break missingId;
      }
      // This line is reached only after all three lookups succeed; the cast still fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new TripPurposeSpinnerLayoutBinding((ConstraintLayout) rootView, spinnerArrowIc,
          spinnerTv, tripPurposeSelectedCategoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
