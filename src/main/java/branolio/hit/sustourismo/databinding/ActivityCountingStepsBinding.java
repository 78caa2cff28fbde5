/*
 * Collects the fifteen child views of the activity_counting_steps layout behind one object with
 * its ConstraintLayout root. These include a RecyclerView, a nested ConstraintLayout, a divider
 * typed as plain View, and several ImageViews and TextViews. inflate creates the tree and hands it
 * to bind. bind resolves every child by id, throws on the first one absent, and otherwise builds
 * the instance through the private constructor. The references are final and never reassigned.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ActivityCountingStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id constraintLayout like any other child; unlike rootView it is public and has no
   * getter.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView countingStepsBackArrow;

  @NonNull
  public final ImageView countingStepsImg;

  @NonNull
  public final ImageView countingStepsLogo;

  @NonNull
  public final TextView countingStepsPointsTv;

  @NonNull
  public final RecyclerView countingStepsRecyclerView;

  @NonNull
  public final TextView countingStepsTitle;

  /**
   * Declared as plain View, so any widget carrying the divider2 id satisfies bind.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView noCountingStepsResults;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView startOrStop;

  @NonNull
  public final TextView stepsTest;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView totalSteps;

  /**
   * Receives only non-null views from bind; its sixteen positional parameters fix the order bind
   * must pass them in.
   */
  private ActivityCountingStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView countingStepsBackArrow,
      @NonNull ImageView countingStepsImg, @NonNull ImageView countingStepsLogo,
      @NonNull TextView countingStepsPointsTv, @NonNull RecyclerView countingStepsRecyclerView,
      @NonNull TextView countingStepsTitle, @NonNull View divider2, @NonNull ImageView icInfo,
      @NonNull TextView noCountingStepsResults, @NonNull ImageView play,
      @NonNull TextView startOrStop, @NonNull TextView stepsTest, @NonNull ImageView stop,
      @NonNull TextView totalSteps) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.countingStepsBackArrow = countingStepsBackArrow;
    this.countingStepsImg = countingStepsImg;
    this.countingStepsLogo = countingStepsLogo;
    this.countingStepsPointsTv = countingStepsPointsTv;
    this.countingStepsRecyclerView = countingStepsRecyclerView;
    this.countingStepsTitle = countingStepsTitle;
    this.divider2 = divider2;
    this.icInfo = icInfo;
    this.noCountingStepsResults = noCountingStepsResults;
    this.play = play;
    this.startOrStop = startOrStop;
    this.stepsTest = stepsTest;
    this.stop = stop;
    this.totalSteps = totalSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountingStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached and the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; attachToParent true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_counting_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountingStepsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen lookups sets id before searching, so leaving the block by break tells
    // the code below which view was absent.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.countingStepsBackArrow;
      ImageView countingStepsBackArrow = rootView.findViewById(id);
      if (countingStepsBackArrow == null) {
        break missingId;
      }

      id = R.id.countingStepsImg;
      ImageView countingStepsImg = rootView.findViewById(id);
      if (countingStepsImg == null) {
        break missingId;
      }

      id = R.id.countingStepsLogo;
      ImageView countingStepsLogo = rootView.findViewById(id);
      if (countingStepsLogo == null) {
        break missingId;
      }

      id = R.id.countingStepsPointsTv;
      TextView countingStepsPointsTv = rootView.findViewById(id);
      if (countingStepsPointsTv == null) {
        break missingId;
      }

      id = R.id.countingStepsRecyclerView;
      RecyclerView countingStepsRecyclerView = rootView.findViewById(id);
      if (countingStepsRecyclerView == null) {
        break missingId;
      }

      id = R.id.countingStepsTitle;
      TextView countingStepsTitle = rootView.findViewById(id);
      if (countingStepsTitle == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // The resource entry is ic_info while the field is icInfo, so a failure here reports
      // ic_info, and renaming the id in the layout means changing this reference too.
      id = R.id.ic_info;
      ImageView icInfo = rootView.findViewById(id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.noCountingStepsResults;
      TextView noCountingStepsResults = rootView.findViewById(id);
      if (noCountingStepsResults == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.startOrStop;
      TextView startOrStop = rootView.findViewById(id);
      if (startOrStop == null) {
        break missingId;
      }

      id = R.id.stepsTest;
      TextView stepsTest = rootView.findViewById(id);
      if (stepsTest == null) {
        break missingId;
      }

      // play and stop are both ImageViews, so ids swapped in the layout would bind without error;
      // only a missing or wrongly typed view stops bind.
      id = R.id.stop;
      ImageView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.totalSteps;
      TextView totalSteps = rootView.findViewById(id);
      if (totalSteps == null) {
        break missingId;
      }

      // Positional arguments with many shared types: the order must match the constructor exactly
      // or views land in the wrong fields.
      return new ActivityCountingStepsBinding((ConstraintLayout) rootView, constraintLayout,
          countingStepsBackArrow, countingStepsImg, countingStepsLogo, countingStepsPointsTv,
          countingStepsRecyclerView, countingStepsTitle, divider2, icInfo, noCountingStepsResults,
          play, startOrStop, stepsTest, stop, totalSteps);
    }
    // A layout lacking only totalSteps passes every other check and fails last, with id =
    // R.id.totalSteps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
