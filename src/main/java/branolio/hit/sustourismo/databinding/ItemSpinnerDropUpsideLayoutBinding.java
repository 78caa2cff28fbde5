/*
 * Binds a dropdown item layout that has one TextView inside a ConstraintLayout root. inflate
 * creates the view tree and passes it to bind, which finds the text view by ID and reuses the root
 * itself as tvContainer.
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

public final class ItemSpinnerDropUpsideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerDropdownTv;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout tvContainer;

  private ItemSpinnerDropUpsideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spinnerDropdownTv, @NonNull ConstraintLayout tvContainer) {
    this.rootView = rootView;
    this.spinnerDropdownTv = spinnerDropdownTv;
    this.tvContainer = tvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropUpsideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropUpsideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_drop_upside_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropUpsideLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.spinnerDropdownTv;
      TextView spinnerDropdownTv = rootView.findViewById(id);
      if (spinnerDropdownTv == null) {
        break missingId;
      }

      // No lookup or null check is done for the container; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException before the constructor runs.
      ConstraintLayout tvContainer = (ConstraintLayout) rootView;

      return new ItemSpinnerDropUpsideLayoutBinding((ConstraintLayout) rootView, spinnerDropdownTv,
          tvContainer);
    }
    // Only a missing spinnerDropdownTv can reach this point, since it is the sole lookup that
    // breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
