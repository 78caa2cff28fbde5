/*
 * Binds the dialog_info_counting_steps layout, whose five text views and one button are resolved
 * once and then exposed as final fields. inflate builds the tree, and bind walks the IDs in a
 * fixed order, stopping at the first one absent. An instance is created only when all six are
 * present, with the root cast to ConstraintLayout. Because inflate always ends by calling bind, a
 * layout missing any of these IDs fails during inflation rather than later, when a field is read.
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

public final class DialogInfoCountingStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the alphabetical order of their IDs (Four, One, Three, Title, Two), not the
   * one-to-four reading order; the constructor and bind use the same order.
   */
  @NonNull
  public final TextView infoCountingStepsFour;

  @NonNull
  public final TextView infoCountingStepsOne;

  @NonNull
  public final TextView infoCountingStepsThree;

  @NonNull
  public final TextView infoCountingStepsTitle;

  @NonNull
  public final TextView infoCountingStepsTwo;

  @NonNull
  public final Button okBtn;

  private DialogInfoCountingStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoCountingStepsFour, @NonNull TextView infoCountingStepsOne,
      @NonNull TextView infoCountingStepsThree, @NonNull TextView infoCountingStepsTitle,
      @NonNull TextView infoCountingStepsTwo, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.infoCountingStepsFour = infoCountingStepsFour;
    this.infoCountingStepsOne = infoCountingStepsOne;
    this.infoCountingStepsThree = infoCountingStepsThree;
    this.infoCountingStepsTitle = infoCountingStepsTitle;
    this.infoCountingStepsTwo = infoCountingStepsTwo;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoCountingStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place getRoot()
    // into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoCountingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info_counting_steps, parent, false);
    // Attachment happens after inflation through addView, which is why the inflater call above
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoCountingStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // under the root.
      id = R.id.infoCountingStepsFour;
      TextView infoCountingStepsFour = rootView.findViewById(id);
      if (infoCountingStepsFour == null) {
        break missingId;
      }

      id = R.id.infoCountingStepsOne;
      TextView infoCountingStepsOne = rootView.findViewById(id);
      if (infoCountingStepsOne == null) {
        break missingId;
      }

      id = R.id.infoCountingStepsThree;
      TextView infoCountingStepsThree = rootView.findViewById(id);
      if (infoCountingStepsThree == null) {
        break missingId;
      }

      id = R.id.infoCountingStepsTitle;
      TextView infoCountingStepsTitle = rootView.findViewById(id);
      if (infoCountingStepsTitle == null) {
        break missingId;
      }

      id = R.id.infoCountingStepsTwo;
      TextView infoCountingStepsTwo = rootView.findViewById(id);
      if (infoCountingStepsTwo == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type then fails
      // with ClassCastException instead of the missing-ID message.
      return new DialogInfoCountingStepsBinding((ConstraintLayout) rootView, infoCountingStepsFour,
          infoCountingStepsOne, infoCountingStepsThree, infoCountingStepsTitle, infoCountingStepsTwo,
          okBtn);
    }
    // The message names only the first missing ID in lookup order; with okBtn absent but all text
    // views present, it ends with id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
