/*
 * Binds a bottom-sheet layout made of a title text view and a RecyclerView inside a
 * ConstraintLayout root. inflate produces the root and hands it to bind, which checks the recycler
 * view and then the title. If either is absent, it throws a NullPointerException with the missing
 * ID's name. The root is stored twice, as rootView and as secondQuestionBottomSheet.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class SecondQuestionBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout secondQuestionBottomSheet;

  @NonNull
  public final RecyclerView secondQuestionRecyclerView;

  @NonNull
  public final TextView title2ndQuestion;

  private SecondQuestionBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondQuestionBottomSheet,
      @NonNull RecyclerView secondQuestionRecyclerView, @NonNull TextView title2ndQuestion) {
    this.rootView = rootView;
    this.secondQuestionBottomSheet = secondQuestionBottomSheet;
    this.secondQuestionRecyclerView = secondQuestionRecyclerView;
    this.title2ndQuestion = title2ndQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondQuestionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondQuestionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; addView below does any attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.second_question_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondQuestionBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this view, so no lookup is made and id is not set for it; a
      // failure can only report one of the two IDs below.
      ConstraintLayout secondQuestionBottomSheet = (ConstraintLayout) rootView;

      id = R.id.secondQuestionRecyclerView;
      RecyclerView secondQuestionRecyclerView = rootView.findViewById(id);
      if (secondQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.title2ndQuestion;
      TextView title2ndQuestion = rootView.findViewById(id);
      if (title2ndQuestion == null) {
        break missingId;
      }

      return new SecondQuestionBottomSheetLayoutBinding((ConstraintLayout) rootView,
          secondQuestionBottomSheet, secondQuestionRecyclerView, title2ndQuestion);
    }
    // Reached after either break; id is then the ID of whichever lookup failed first, the recycler
    // view's or the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
