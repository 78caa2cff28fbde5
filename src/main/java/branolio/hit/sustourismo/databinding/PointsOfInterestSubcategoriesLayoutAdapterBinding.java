/*
 * Wraps one inflated row layout that holds two side-by-side cells, each with a background image, a
 * foreground image and a text label, and exposes those six views as final fields. Callers get an
 * instance through inflate, which inflates the layout and hands its root to bind, or they call
 * bind directly on a view they already have. bind looks up every child once, so later code reads
 * the fields instead of searching the view tree again.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class PointsOfInterestSubcategoriesLayoutAdapterBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the root to ConstraintLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Left and right views come in matching pairs; all six are found by ID, and none is null once
   * the constructor runs.
   */
  @NonNull
  public final ShapeableImageView pointsOfInterestSubCategoriesBgLeft;

  @NonNull
  public final ShapeableImageView pointsOfInterestSubCategoriesBgRight;

  @NonNull
  public final ShapeableImageView pointsOfInterestSubCategoriesImgLeft;

  @NonNull
  public final ShapeableImageView pointsOfInterestSubCategoriesImgRight;

  @NonNull
  public final TextView pointsOfInterestSubCategoriesTvLeft;

  @NonNull
  public final TextView pointsOfInterestSubCategoriesTvRight;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private PointsOfInterestSubcategoriesLayoutAdapterBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView pointsOfInterestSubCategoriesBgLeft,
      @NonNull ShapeableImageView pointsOfInterestSubCategoriesBgRight,
      @NonNull ShapeableImageView pointsOfInterestSubCategoriesImgLeft,
      @NonNull ShapeableImageView pointsOfInterestSubCategoriesImgRight,
      @NonNull TextView pointsOfInterestSubCategoriesTvLeft,
      @NonNull TextView pointsOfInterestSubCategoriesTvRight) {
    this.rootView = rootView;
    this.pointsOfInterestSubCategoriesBgLeft = pointsOfInterestSubCategoriesBgLeft;
    this.pointsOfInterestSubCategoriesBgRight = pointsOfInterestSubCategoriesBgRight;
    this.pointsOfInterestSubCategoriesImgLeft = pointsOfInterestSubCategoriesImgLeft;
    this.pointsOfInterestSubCategoriesImgRight = pointsOfInterestSubCategoriesImgRight;
    this.pointsOfInterestSubCategoriesTvLeft = pointsOfInterestSubCategoriesTvLeft;
    this.pointsOfInterestSubCategoriesTvRight = pointsOfInterestSubCategoriesTvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the row gets no parent layout parameters and is not attached anywhere.
   */
  @NonNull
  public static PointsOfInterestSubcategoriesLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsOfInterestSubcategoriesLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters that match the
    // parent's type. Attaching is always false here and is done by addView instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.points_of_interest_subcategories_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsOfInterestSubcategoriesLayoutAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor while id still holds the
    // ID that was not found. Lookups run in field order: if BgLeft is present and BgRight is
    // missing, the break happens with id set to R.id.pointsOfInterestSubCategoriesBgRight, and the
    // later views are never searched.
    missingId: {
      id = R.id.pointsOfInterestSubCategoriesBgLeft;
      ShapeableImageView pointsOfInterestSubCategoriesBgLeft = rootView.findViewById(id);
      if (pointsOfInterestSubCategoriesBgLeft == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestSubCategoriesBgRight;
      ShapeableImageView pointsOfInterestSubCategoriesBgRight = rootView.findViewById(id);
      if (pointsOfInterestSubCategoriesBgRight == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestSubCategoriesImgLeft;
      ShapeableImageView pointsOfInterestSubCategoriesImgLeft = rootView.findViewById(id);
      if (pointsOfInterestSubCategoriesImgLeft == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestSubCategoriesImgRight;
      ShapeableImageView pointsOfInterestSubCategoriesImgRight = rootView.findViewById(id);
      if (pointsOfInterestSubCategoriesImgRight == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestSubCategoriesTvLeft;
      TextView pointsOfInterestSubCategoriesTvLeft = rootView.findViewById(id);
      if (pointsOfInterestSubCategoriesTvLeft == null) {
        break missingId;
      }

      id = R.id.pointsOfInterestSubCategoriesTvRight;
      TextView pointsOfInterestSubCategoriesTvRight = rootView.findViewById(id);
      if (pointsOfInterestSubCategoriesTvRight == null) {
        break missingId;
      }

      return new PointsOfInterestSubcategoriesLayoutAdapterBinding((ConstraintLayout) rootView,
          pointsOfInterestSubCategoriesBgLeft, pointsOfInterestSubCategoriesBgRight,
          pointsOfInterestSubCategoriesImgLeft, pointsOfInterestSubCategoriesImgRight,
          pointsOfInterestSubCategoriesTvLeft, pointsOfInterestSubCategoriesTvRight);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name for
    // the message, and the exception goes to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
