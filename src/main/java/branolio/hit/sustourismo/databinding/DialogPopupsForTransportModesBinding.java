/*
 * Wraps dialog_popups_for_transport_modes, a layout with one text view and one button under a
 * ConstraintLayout root. Either inflate overload creates the tree and passes it to bind. bind
 * resolves both IDs before building the instance, which keeps the root for getRoot and the two
 * child views as public final fields.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class DialogPopupsForTransportModesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transportInfoPopUpTv;

  @NonNull
  public final Button transportPopUpOkBtn;

  /**
   * Only bind calls this, and only after both lookups have returned non-null views.
   */
  private DialogPopupsForTransportModesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transportInfoPopUpTv, @NonNull Button transportPopUpOkBtn) {
    this.rootView = rootView;
    this.transportInfoPopUpTv = transportInfoPopUpTv;
    this.transportPopUpOkBtn = transportPopUpOkBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupsForTransportModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupsForTransportModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popups_for_transport_modes, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupsForTransportModesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result at either lookup jumps past the return to the throw, with id still holding
      // the ID that was searched.
      id = R.id.transportInfoPopUpTv;
      TextView transportInfoPopUpTv = rootView.findViewById(id);
      if (transportInfoPopUpTv == null) {
        break missingId;
      }

      id = R.id.transportPopUpOkBtn;
      Button transportPopUpOkBtn = rootView.findViewById(id);
      if (transportPopUpOkBtn == null) {
        break missingId;
      }

      return new DialogPopupsForTransportModesBinding((ConstraintLayout) rootView,
          transportInfoPopUpTv, transportPopUpOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
