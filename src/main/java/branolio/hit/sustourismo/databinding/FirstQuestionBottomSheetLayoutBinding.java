/*
 * Binds first_question_bottom_sheet_layout, exposing its two AppCompatButtons, its title text view
 * and the layout's root. The root is also published as the firstQuestionBottomSheet field, so
 * getRoot() and that field return the same ConstraintLayout object. The inflate overloads produce
 * the tree and call bind, which casts the root first and then resolves the remaining three IDs one
 * by one.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class FirstQuestionBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns both from the one cast view rather than from
   * a findViewById lookup, so this field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout firstQuestionBottomSheet;

  @NonNull
  public final AppCompatButton firstQuestionNoBtn;

  @NonNull
  public final AppCompatButton firstQuestionYesBtn;

  @NonNull
  public final TextView title1stQuestion;

  private FirstQuestionBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstQuestionBottomSheet,
      @NonNull AppCompatButton firstQuestionNoBtn, @NonNull AppCompatButton firstQuestionYesBtn,
      @NonNull TextView title1stQuestion) {
    this.rootView = rootView;
    this.firstQuestionBottomSheet = firstQuestionBottomSheet;
    this.firstQuestionNoBtn = firstQuestionNoBtn;
    this.firstQuestionYesBtn = firstQuestionYesBtn;
    this.title1stQuestion = title1stQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstQuestionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstQuestionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_question_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstQuestionBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any ID check, so a root that is not a ConstraintLayout raises
    // ClassCastException even when all child IDs are present.
    ConstraintLayout firstQuestionBottomSheet = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run in the order No button, Yes button, title; the first one that returns null
      // ends the block with id set to that view's ID.
      id = R.id.firstQuestionNoBtn;
      AppCompatButton firstQuestionNoBtn = rootView.findViewById(id);
      if (firstQuestionNoBtn == null) {
        break missingId;
      }

      id = R.id.firstQuestionYesBtn;
      AppCompatButton firstQuestionYesBtn = rootView.findViewById(id);
      if (firstQuestionYesBtn == null) {
        break missingId;
      }

      id = R.id.title1stQuestion;
      TextView title1stQuestion = rootView.findViewById(id);
      if (title1stQuestion == null) {
        break missingId;
      }

      return new FirstQuestionBottomSheetLayoutBinding((ConstraintLayout) rootView,
          firstQuestionBottomSheet, firstQuestionNoBtn, firstQuestionYesBtn, title1stQuestion);
    }
    // Only the first absent ID is reported; with both buttons present and the title missing, the
    // message ends with id/title1stQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
