/*
 * Binds the selected-item layout of a spinner: a ConstraintLayout root and one text view. Both
 * inflate variants lead into bind, which finds the text view once and throws if it is missing, so
 * callers reach it through the spinnerTv field without searching again.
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

public final class ProfileSpinnersLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerTv;

  private ProfileSpinnersLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileSpinnersLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-specific layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSpinnersLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the view itself; attaching
    // happens only through addView below, so a caller that asks to attach must pass the parent.
    View root = inflater.inflate(R.layout.profile_spinners_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSpinnersLayoutAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerTv;
      TextView spinnerTv = rootView.findViewById(id);
      if (spinnerTv == null) {
        break missingId;
      }

      return new ProfileSpinnersLayoutAdapterBinding((ConstraintLayout) rootView, spinnerTv);
    }
    // Reached only when spinnerTv is absent; the numeric ID is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
