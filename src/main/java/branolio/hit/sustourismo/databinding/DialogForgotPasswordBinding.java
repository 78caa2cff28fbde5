/*
 * Holds direct references to the views of the dialog_forgot_password layout, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * the two buttons, the email field and the title by ID, then packs them with the root into one
 * immutable instance. bind can also be called on its own for a tree inflated elsewhere, provided
 * its root is a ConstraintLayout that contains every required ID.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class DialogForgotPasswordBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is private, so it is reached only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogCancelBtn;

  @NonNull
  public final EditText dialogEmailEt;

  @NonNull
  public final Button dialogSendBtn;

  @NonNull
  public final TextView titleDialog;

  private DialogForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogCancelBtn, @NonNull EditText dialogEmailEt,
      @NonNull Button dialogSendBtn, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogEmailEt = dialogEmailEt;
    this.dialogSendBtn = dialogSendBtn;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout parameters from, so the
    // root's layout_ attributes take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters, and
    // attaching happens separately through addView. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id naming the first view not
      // found. The check order therefore decides which ID is reported when several are missing.
      id = R.id.dialogCancelBtn;
      Button dialogCancelBtn = rootView.findViewById(id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialogEmailEt;
      EditText dialogEmailEt = rootView.findViewById(id);
      if (dialogEmailEt == null) {
        break missingId;
      }

      id = R.id.dialogSendBtn;
      Button dialogSendBtn = rootView.findViewById(id);
      if (dialogSendBtn == null) {
        break missingId;
      }

      id = R.id.titleDialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      return new DialogForgotPasswordBinding((ConstraintLayout) rootView, dialogCancelBtn,
          dialogEmailEt, dialogSendBtn, titleDialog);
    }
    // getResourceName turns the int ID into a package:type/name string; a missing email field, for
    // example, gives a message ending in id/dialogEmailEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
