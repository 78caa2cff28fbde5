/*
 * Wraps a sign-up spinner drop-down row whose only bound child is a text view, with the
 * ConstraintLayout root exposed through getRoot. Together, inflate and bind ensure that
 * spinnerDropdownTv is non-null, because bind throws a NullPointerException naming the ID when the
 * lookup finds nothing.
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

public final class SignUpSpinnersDropDownLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerDropdownTv;

  private SignUpSpinnersDropDownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spinnerDropdownTv) {
    this.rootView = rootView;
    this.spinnerDropdownTv = spinnerDropdownTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpSpinnersDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpSpinnersDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.sign_up_spinners_drop_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpSpinnersDropDownLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips construction and falls through to the exception, with id equal to
    // R.id.spinnerDropdownTv, the only ID searched.
    missingId: {
      id = R.id.spinnerDropdownTv;
      TextView spinnerDropdownTv = rootView.findViewById(id);
      if (spinnerDropdownTv == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new SignUpSpinnersDropDownLayoutBinding((ConstraintLayout) rootView,
          spinnerDropdownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
