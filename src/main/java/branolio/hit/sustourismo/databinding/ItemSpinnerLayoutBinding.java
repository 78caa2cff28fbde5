/*
 * Binds a spinner layout with an arrow ImageView and a TextView under a ConstraintLayout root.
 * inflate builds the tree from the layout resource and passes it to bind, which resolves both
 * children once and stores them in final public fields.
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

public final class ItemSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spinnerArrowIc;

  @NonNull
  public final TextView spinnerTv;

  private ItemSpinnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spinnerArrowIc, @NonNull TextView spinnerTv) {
    this.rootView = rootView;
    this.spinnerArrowIc = spinnerArrowIc;
    this.spinnerTv = spinnerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The arrow is looked up first, so if both views are missing, the exception names
    // spinnerArrowIc, not spinnerTv.
    missingId: {
      id = R.id.spinnerArrowIc;
      ImageView spinnerArrowIc = rootView.findViewById(id);
      if (spinnerArrowIc == null) {
        break missingId;
      }

      id = R.id.spinnerTv;
      TextView spinnerTv = rootView.findViewById(id);
      if (spinnerTv == null) {
        break missingId;
      }

      return new ItemSpinnerLayoutBinding((ConstraintLayout) rootView, spinnerArrowIc, spinnerTv);
    }
    // id holds the ID of whichever lookup failed, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
