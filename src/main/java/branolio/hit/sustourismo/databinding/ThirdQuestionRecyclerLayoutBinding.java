/*
 * Binds the third_question_recycler_layout resource to a holder for its one required button.
 * inflate builds the view tree and passes its root to bind, which finds the button by id and wraps
 * it together with the root; callers may also call bind on a tree they already inflated.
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

public final class ThirdQuestionRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton thirdQuestionBtnRow;

  private ThirdQuestionRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton thirdQuestionBtnRow) {
    this.rootView = rootView;
    this.thirdQuestionBtnRow = thirdQuestionBtnRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdQuestionRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdQuestionRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from that container, while attachToParent
    // false keeps the returned view as the inflated root; attaching happens only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.third_question_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdQuestionRecyclerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the button is absent, the break skips the return and carries its id to the exception
    // below.
    missingId: {
      AppCompatButton thirdQuestionBtnRow = rootView.findViewById(R.id.thirdQuestionBtnRow);
      if (thirdQuestionBtnRow == null) {
        id = R.id.thirdQuestionBtnRow;
        break missingId;
      }
      return new ThirdQuestionRecyclerLayoutBinding((ConstraintLayout) rootView,
          thirdQuestionBtnRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
