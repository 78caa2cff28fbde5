/*
 * Binds R.layout.activity_points_of_interest_categories. The inflate overloads load the layout and
 * pass the result to bind, which resolves the four child views and stores them in final fields.
 * The binding keeps no other state, and getRoot returns the same ConstraintLayout the views were
 * found under.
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
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.smarteist.autoimageslider.SliderView;

public final class ActivityPointsOfInterestCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pointsOfInterestBackArrow;

  @NonNull
  public final ImageView pointsOfInterestLogo;

  @NonNull
  public final TextView pointsOfInterestNoResultsTv;

  /**
   * SliderView comes from the autoimageslider library; the binding only locates it and sets no
   * adapter.
   */
  @NonNull
  public final SliderView slidePager;

  private ActivityPointsOfInterestCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pointsOfInterestBackArrow, @NonNull ImageView pointsOfInterestLogo,
      @NonNull TextView pointsOfInterestNoResultsTv, @NonNull SliderView slidePager) {
    this.rootView = rootView;
    this.pointsOfInterestBackArrow = pointsOfInterestBackArrow;
    this.pointsOfInterestLogo = pointsOfInterestLogo;
    this.pointsOfInterestNoResultsTv = pointsOfInterestNoResultsTv;
    this.slidePager = slidePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsOfInterestCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a standalone root with no parent layout params that is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsOfInterestCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so one flag drives both cases. With attachToParent false
    // and a non-null parent, the root still gets that parent's layout params but stays detached.
    View root = inflater.inflate(R.layout.activity_points_of_interest_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsOfInterestCategoriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, not only its direct children, so
      // nesting a view deeper in the layout does not break binding.
      id = R.id.pointsOfInterestBackArrow;
      ImageView pointsOfInterestBackArrow = rootView.findViewById(id);
      if (pointsOfInterestBackArrow == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestLogo;
      ImageView pointsOfInterestLogo = rootView.findViewById(id);
      if (pointsOfInterestLogo == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestNoResultsTv;
      TextView pointsOfInterestNoResultsTv = rootView.findViewById(id);
      if (pointsOfInterestNoResultsTv == null) {
        break missingId;
      }

      id = R.id.slidePager;
      SliderView slidePager = rootView.findViewById(id);
      if (slidePager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ActivityPointsOfInterestCategoriesBinding((ConstraintLayout) rootView,
          pointsOfInterestBackArrow, pointsOfInterestLogo, pointsOfInterestNoResultsTv, slidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
