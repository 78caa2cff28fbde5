/*
 * Binds the item layout for a list row that holds a single AppCompatButton under a
 * ConstraintLayout root. inflate builds the row and calls bind, which finds the button by ID or
 * throws a NullPointerException naming it, so each returned binding holds a non-null button for
 * the caller to set up.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class SecondQuestionRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton secondQuestionBtnRow;

  private SecondQuestionRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton secondQuestionBtnRow) {
    this.rootView = rootView;
    this.secondQuestionBtnRow = secondQuestionBtnRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondQuestionRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated without parent layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondQuestionRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout parameters; addView does the attaching,
    // so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.second_question_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondQuestionRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondQuestionBtnRow;
      AppCompatButton secondQuestionBtnRow = rootView.findViewById(id);
      if (secondQuestionBtnRow == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; the button may sit anywhere below
      // it, since findViewById searches the whole subtree.
      return new SecondQuestionRecyclerLayoutBinding((ConstraintLayout) rootView,
          secondQuestionBtnRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
