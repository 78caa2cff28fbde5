/*
 * Holds the one text view of a drop-down row layout together with its ConstraintLayout root.
 * inflate builds the layout and passes the root to bind, which finds the text view by ID and
 * throws a NullPointerException naming that ID if it is absent, so a returned binding always has
 * both views.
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

public final class ProfileSpinnersDropDownLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerDropdownTv;

  private ProfileSpinnersDropDownLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileSpinnersDropDownLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSpinnersDropDownLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView attaches the view when attachToParent is
    // true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_spinners_drop_down_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSpinnersDropDownLayoutAdapterBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so after a break id is always the ID of spinnerDropdownTv.
    missingId: {
      id = R.id.spinnerDropdownTv;
      TextView spinnerDropdownTv = rootView.findViewById(id);
      if (spinnerDropdownTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ProfileSpinnersDropDownLayoutAdapterBinding((ConstraintLayout) rootView,
          spinnerDropdownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
