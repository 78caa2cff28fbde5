/*
 * Binds the closed-state view of a sign-up spinner: a text view inside a ConstraintLayout root.
 * Callers inflate it, or pass an existing root to bind, and then write into spinnerTv. bind fails
 * at once with a NullPointerException naming the ID when that text view is not in the tree.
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

public final class SignUpSpinnersLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerTv;

  private SignUpSpinnersLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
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
  public static SignUpSpinnersLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpSpinnersLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that, which requires a parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sign_up_spinners_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpSpinnersLayoutAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerTv;
      TextView spinnerTv = rootView.findViewById(id);
      if (spinnerTv == null) {
        break missingId;
      }

      return new SignUpSpinnersLayoutAdapterBinding((ConstraintLayout) rootView, spinnerTv);
    }
    // The only way here is a missing spinnerTv; its numeric ID becomes a readable resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
