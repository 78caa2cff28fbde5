/*
 * Gives direct access to the five child views of the activity_bonus layout (two ImageViews, two
 * TextViews and a RecyclerView) plus its ConstraintLayout root. inflate builds the tree and
 * delegates to bind, which resolves the children by id in a fixed order and stops at the first one
 * that is absent. On success the private constructor stores them in final public fields.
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

public final class ActivityBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bonusBckArrow;

  @NonNull
  public final ImageView bonusLogo;

  @NonNull
  public final TextView bonusNoResults;

  @NonNull
  public final RecyclerView bonusRecyclerView;

  @NonNull
  public final TextView textView;

  private ActivityBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bonusBckArrow, @NonNull ImageView bonusLogo,
      @NonNull TextView bonusNoResults, @NonNull RecyclerView bonusRecyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bonusBckArrow = bonusBckArrow;
    this.bonusLogo = bonusLogo;
    this.bonusNoResults = bonusNoResults;
    this.bonusRecyclerView = bonusRecyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bonus, parent, false);
    // Runs after inflation, so the root is added with the LayoutParams the inflater derived from
    // parent; this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonusBckArrow;
      ImageView bonusBckArrow = rootView.findViewById(id);
      if (bonusBckArrow == null) {
        break missingId;
      }

      id = R.id.bonusLogo;
      ImageView bonusLogo = rootView.findViewById(id);
      if (bonusLogo == null) {
        break missingId;
      }

      id = R.id.bonusNoResults;
      TextView bonusNoResults = rootView.findViewById(id);
      if (bonusNoResults == null) {
        break missingId;
      }

      id = R.id.bonusRecyclerView;
      // The generic findViewById casts implicitly to the declared type, so if bonusRecyclerView is
      // some other widget in the layout this line throws ClassCastException instead of breaking
      // out.
      RecyclerView bonusRecyclerView = rootView.findViewById(id);
      if (bonusRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, which getRoot then
      // returns.
      return new ActivityBonusBinding((ConstraintLayout) rootView, bonusBckArrow, bonusLogo,
          bonusNoResults, bonusRecyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
