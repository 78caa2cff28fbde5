/*
 * Binds a layout with one ImageView and one TextView under a ConstraintLayout root. inflate builds
 * the view tree from its layout resource and passes it to bind, which finds both children by ID.
 * It stores them in final fields so callers can set the image and the name without more lookups.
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

public final class PointsOfInterestCategoriesLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pointOfInterestImg;

  @NonNull
  public final TextView pointOfInterestName;

  private PointsOfInterestCategoriesLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pointOfInterestImg, @NonNull TextView pointOfInterestName) {
    this.rootView = rootView;
    this.pointOfInterestImg = pointOfInterestImg;
    this.pointOfInterestName = pointOfInterestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsOfInterestCategoriesLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsOfInterestCategoriesLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the false argument stops attaching during
    // inflation. Attaching is done below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.points_of_interest_categories_layout_adapter, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsOfInterestCategoriesLayoutAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked before the name, so id holds whichever of the two is found missing
    // first in that order.
    missingId: {
      id = R.id.pointOfInterestImg;
      ImageView pointOfInterestImg = rootView.findViewById(id);
      if (pointOfInterestImg == null) {
        break missingId;
      }

      id = R.id.pointOfInterestName;
      TextView pointOfInterestName = rootView.findViewById(id);
      if (pointOfInterestName == null) {
        break missingId;
      }

      return new PointsOfInterestCategoriesLayoutAdapterBinding((ConstraintLayout) rootView,
          pointOfInterestImg, pointOfInterestName);
    }
    // The view ID is converted to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
