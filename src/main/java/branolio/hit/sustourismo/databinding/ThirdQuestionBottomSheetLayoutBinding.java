/*
 * Binds a bottom-sheet layout holding a title text view and a RecyclerView; its ConstraintLayout
 * root is exposed both through getRoot and as thirdQuestionBottomSheet. inflate creates the tree
 * and calls bind. bind looks up the recycler view, takes the root as the sheet, then looks up the
 * title. It throws a NullPointerException with the resource name of whichever ID is missing first.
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

public final class ThirdQuestionBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID R.id.secondQuestionRecyclerView, the same ID name the second-question sheet
   * binding looks up.
   */
  @NonNull
  public final RecyclerView secondQuestionRecyclerView;

  /**
   * Same object as rootView; it is the cast root, not the result of a lookup.
   */
  @NonNull
  public final ConstraintLayout thirdQuestionBottomSheet;

  @NonNull
  public final TextView title3rdQuestion;

  private ThirdQuestionBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView secondQuestionRecyclerView,
      @NonNull ConstraintLayout thirdQuestionBottomSheet, @NonNull TextView title3rdQuestion) {
    this.rootView = rootView;
    this.secondQuestionRecyclerView = secondQuestionRecyclerView;
    this.thirdQuestionBottomSheet = thirdQuestionBottomSheet;
    this.title3rdQuestion = title3rdQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdQuestionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdQuestionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout parameters; attaching goes through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.third_question_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdQuestionBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondQuestionRecyclerView;
      RecyclerView secondQuestionRecyclerView = rootView.findViewById(id);
      if (secondQuestionRecyclerView == null) {
        break missingId;
      }

      // No lookup for the sheet, so id still holds the recycler view's ID here and is overwritten
      // by the title lookup next; a failure therefore reports one of those two IDs.
      ConstraintLayout thirdQuestionBottomSheet = (ConstraintLayout) rootView;

      id = R.id.title3rdQuestion;
      TextView title3rdQuestion = rootView.findViewById(id);
      if (title3rdQuestion == null) {
        break missingId;
      }

      return new ThirdQuestionBottomSheetLayoutBinding((ConstraintLayout) rootView,
          secondQuestionRecyclerView, thirdQuestionBottomSheet, title3rdQuestion);
    }
    // Reached only on a break from one of the two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
