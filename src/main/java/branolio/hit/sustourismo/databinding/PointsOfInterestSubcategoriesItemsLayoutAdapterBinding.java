/*
 * Binds a row layout with mirrored left and right halves under a ConstraintLayout root; each half
 * has a background and a foreground ShapeableImageView plus title, subtitle and distance
 * TextViews. inflate builds the view tree from its layout resource and passes it to bind. bind
 * looks up all ten children by ID in a fixed order, and the binding it returns keeps a final
 * public field for each. Code that fills a row reads these fields instead of searching the tree,
 * and a missing child stops binding with an exception naming the first absent ID.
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

public final class PointsOfInterestSubcategoriesItemsLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemBgLeft;

  @NonNull
  public final ShapeableImageView itemBgRight;

  @NonNull
  public final TextView itemDistanceFromULeft;

  @NonNull
  public final TextView itemDistanceFromURight;

  @NonNull
  public final ShapeableImageView itemImgLeft;

  @NonNull
  public final ShapeableImageView itemImgRight;

  @NonNull
  public final TextView itemSubTitleLeft;

  @NonNull
  public final TextView itemSubTitleRight;

  @NonNull
  public final TextView itemTitleLeft;

  @NonNull
  public final TextView itemTitleRight;

  /**
   * Takes the ten child views in the same order bind finds them; swapping two arguments of the
   * same type would still compile but bind the wrong view to a field.
   */
  private PointsOfInterestSubcategoriesItemsLayoutAdapterBinding(
      @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView itemBgLeft,
      @NonNull ShapeableImageView itemBgRight, @NonNull TextView itemDistanceFromULeft,
      @NonNull TextView itemDistanceFromURight, @NonNull ShapeableImageView itemImgLeft,
      @NonNull ShapeableImageView itemImgRight, @NonNull TextView itemSubTitleLeft,
      @NonNull TextView itemSubTitleRight, @NonNull TextView itemTitleLeft,
      @NonNull TextView itemTitleRight) {
    this.rootView = rootView;
    this.itemBgLeft = itemBgLeft;
    this.itemBgRight = itemBgRight;
    this.itemDistanceFromULeft = itemDistanceFromULeft;
    this.itemDistanceFromURight = itemDistanceFromURight;
    this.itemImgLeft = itemImgLeft;
    this.itemImgRight = itemImgRight;
    this.itemSubTitleLeft = itemSubTitleLeft;
    this.itemSubTitleRight = itemSubTitleRight;
    this.itemTitleLeft = itemTitleLeft;
    this.itemTitleRight = itemTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsOfInterestSubcategoriesItemsLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsOfInterestSubcategoriesItemsLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the next lines attach only when attachToParent is true, and
    // then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.points_of_interest_subcategories_items_layout_adapter,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsOfInterestSubcategoriesItemsLayoutAdapterBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup reassigns id before searching, so a break carries the ID of the view that
    // failed. For example, if itemDistanceFromURight is the only missing view, the first three
    // lookups succeed, the fourth fails, and the exception names itemDistanceFromURight.
    missingId: {
      id = R.id.itemBgLeft;
      ShapeableImageView itemBgLeft = rootView.findViewById(id);
      if (itemBgLeft == null) {
        break missingId;
      }

      id = R.id.itemBgRight;
      ShapeableImageView itemBgRight = rootView.findViewById(id);
      if (itemBgRight == null) {
        break missingId;
      }

      id = R.id.itemDistanceFromULeft;
      TextView itemDistanceFromULeft = rootView.findViewById(id);
      if (itemDistanceFromULeft == null) {
        break missingId;
      }

      id = R.id.itemDistanceFromURight;
      TextView itemDistanceFromURight = rootView.findViewById(id);
      if (itemDistanceFromURight == null) {
        break missingId;
      }

      id = R.id.itemImgLeft;
      ShapeableImageView itemImgLeft = rootView.findViewById(id);
      if (itemImgLeft == null) {
        break missingId;
      }

      id = R.id.itemImgRight;
      ShapeableImageView itemImgRight = rootView.findViewById(id);
      if (itemImgRight == null) {
        break missingId;
      }

      id = R.id.itemSubTitleLeft;
      TextView itemSubTitleLeft = rootView.findViewById(id);
      if (itemSubTitleLeft == null) {
        break missingId;
      }

      id = R.id.itemSubTitleRight;
      TextView itemSubTitleRight = rootView.findViewById(id);
      if (itemSubTitleRight == null) {
        break missingId;
      }

      id = R.id.itemTitleLeft;
      TextView itemTitleLeft = rootView.findViewById(id);
      if (itemTitleLeft == null) {
        break missingId;
      }

      id = R.id.itemTitleRight;
      TextView itemTitleRight = rootView.findViewById(id);
      if (itemTitleRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type throws
      // ClassCastException after all ten lookups have passed.
      return new PointsOfInterestSubcategoriesItemsLayoutAdapterBinding((ConstraintLayout) rootView,
          itemBgLeft, itemBgRight, itemDistanceFromULeft, itemDistanceFromURight, itemImgLeft,
          itemImgRight, itemSubTitleLeft, itemSubTitleRight, itemTitleLeft, itemTitleRight);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
