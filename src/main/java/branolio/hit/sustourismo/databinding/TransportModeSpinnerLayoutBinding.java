/*
 * Binds the transport_mode_spinner_layout resource, which holds an arrow image and two text views
 * under a ConstraintLayout root. inflate creates the tree and hands its root to bind, which
 * resolves each view by id and either returns the filled holder or throws when one is absent.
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

public final class TransportModeSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView spinnerArrowIc;

  @NonNull
  public final TextView spinnerTv;

  @NonNull
  public final TextView transportModeSelectedCategoryTv;

  private TransportModeSpinnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spinnerArrowIc, @NonNull TextView spinnerTv,
      @NonNull TextView transportModeSelectedCategoryTv) {
    this.rootView = rootView;
    this.spinnerArrowIc = spinnerArrowIc;
    this.spinnerTv = spinnerTv;
    this.transportModeSelectedCategoryTv = transportModeSelectedCategoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportModeSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportModeSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the root's layout params without attaching it, so this returns
    // the inflated root and adds it to parent only when asked.
    View root = inflater.inflate(R.layout.transport_mode_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportModeSpinnerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the order spinnerArrowIc, spinnerTv, transportModeSelectedCategoryTv;
    // the first one not found sets id and breaks out, so a layout missing both text views reports
    // only spinnerTv.
    missingId: {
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
      TextView transportModeSelectedCategoryTv = rootView.findViewById(R.id.transportModeSelectedCategoryTv);
      if (transportModeSelectedCategoryTv == null) {
        id = R.id.transportModeSelectedCategoryTv;
        break missingId;
      }
      return new TransportModeSpinnerLayoutBinding((ConstraintLayout) rootView, spinnerArrowIc,
          spinnerTv, transportModeSelectedCategoryTv);
    }
    // getResourceName turns the stored int id back into its package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
