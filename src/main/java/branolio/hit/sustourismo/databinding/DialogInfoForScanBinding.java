/*
 * Gives typed access to the views of dialog_info_for_scan: one button and two text views, found by
 * ID under a ConstraintLayout root. The inflate overloads create the view tree and defer to bind.
 * bind checks each ID in turn and constructs the binding only when none are missing; otherwise it
 * throws with the name of the first absent ID.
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

public final class DialogInfoForScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button scanInfoBtn;

  @NonNull
  public final TextView scanInfoText;

  @NonNull
  public final TextView scanInfoText2;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private DialogInfoForScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button scanInfoBtn, @NonNull TextView scanInfoText,
      @NonNull TextView scanInfoText2) {
    this.rootView = rootView;
    this.scanInfoBtn = scanInfoBtn;
    this.scanInfoText = scanInfoText;
    this.scanInfoText2 = scanInfoText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoForScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoForScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters suited to
    // parent while bind still runs on the detached tree.
    View root = inflater.inflate(R.layout.dialog_info_for_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoForScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scanInfoBtn;
      Button scanInfoBtn = rootView.findViewById(id);
      if (scanInfoBtn == null) {
        break missingId;
      }

      id = R.id.scanInfoText;
      TextView scanInfoText = rootView.findViewById(id);
      if (scanInfoText == null) {
        break missingId;
      }

      // scanInfoText2 is checked last, so if both text views are missing, the reported ID is
      // scanInfoText.
      id = R.id.scanInfoText2;
      TextView scanInfoText2 = rootView.findViewById(id);
      if (scanInfoText2 == null) {
        break missingId;
      }

      return new DialogInfoForScanBinding((ConstraintLayout) rootView, scanInfoBtn, scanInfoText,
          scanInfoText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
