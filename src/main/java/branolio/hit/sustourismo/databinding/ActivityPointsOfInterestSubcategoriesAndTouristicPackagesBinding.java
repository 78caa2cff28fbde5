/*
 * Gives typed access to the views of
 * R.layout.activity_points_of_interest_subcategories_and_touristic_packages: a RecyclerView list,
 * a no-results text, a title text and image views, all under a ConstraintLayout. The inflate
 * overloads create that layout and delegate to bind, which must find every view before the
 * constructor runs. A single failed lookup aborts with a NullPointerException, and no partial
 * binding is ever returned. Afterward the fields are fixed and getRoot returns the same root.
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

public final class ActivityPointsOfInterestSubcategoriesAndTouristicPackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.ic_location, whose spelling differs from this field's name; search by that ID
   * when changing the layout.
   */
  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final TextView noResultsTv;

  @NonNull
  public final ImageView pointsOfInterestSubCategoriesBackArrow;

  @NonNull
  public final ImageView pointsOfInterestSubCategoriesLogo;

  @NonNull
  public final TextView pointsOfInterestSubCategoriesTv;

  /**
   * Only located here; the binding sets no adapter or layout manager, so the list shows nothing
   * until the code holding the binding supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPointsOfInterestSubcategoriesAndTouristicPackagesBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView icLocation,
      @NonNull TextView noResultsTv, @NonNull ImageView pointsOfInterestSubCategoriesBackArrow,
      @NonNull ImageView pointsOfInterestSubCategoriesLogo,
      @NonNull TextView pointsOfInterestSubCategoriesTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.icLocation = icLocation;
    this.noResultsTv = noResultsTv;
    this.pointsOfInterestSubCategoriesBackArrow = pointsOfInterestSubCategoriesBackArrow;
    this.pointsOfInterestSubCategoriesLogo = pointsOfInterestSubCategoriesLogo;
    this.pointsOfInterestSubCategoriesTv = pointsOfInterestSubCategoriesTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsOfInterestSubcategoriesAndTouristicPackagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout params that is not attached. attachToParent must stay
    // false here, since there is no parent to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsOfInterestSubcategoriesAndTouristicPackagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_of_interest_subcategories_and_touristic_packages, parent, false);
    // addView on a null parent would throw, so attachToParent true is valid only when parent is
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsOfInterestSubcategoriesAndTouristicPackagesBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The ID order here decides which name the error reports. If ic_location and recyclerView
      // are both absent, the message names the ic_location ID.
      id = R.id.ic_location;
      ImageView icLocation = rootView.findViewById(id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.noResultsTv;
      TextView noResultsTv = rootView.findViewById(id);
      if (noResultsTv == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestSubCategoriesBackArrow;
      ImageView pointsOfInterestSubCategoriesBackArrow = rootView.findViewById(id);
      if (pointsOfInterestSubCategoriesBackArrow == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestSubCategoriesLogo;
      ImageView pointsOfInterestSubCategoriesLogo = rootView.findViewById(id);
      if (pointsOfInterestSubCategoriesLogo == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestSubCategoriesTv;
      TextView pointsOfInterestSubCategoriesTv = rootView.findViewById(id);
      if (pointsOfInterestSubCategoriesTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every view is known to be non-null here, matching the @NonNull fields. The root itself
      // must be a ConstraintLayout or the cast throws.
      return new ActivityPointsOfInterestSubcategoriesAndTouristicPackagesBinding(
          (ConstraintLayout) rootView, icLocation, noResultsTv, pointsOfInterestSubCategoriesBackArrow,
          pointsOfInterestSubCategoriesLogo, pointsOfInterestSubCategoriesTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
