/*
 * Binds the touristic_packages_layout_adapter resource: two background images, two images and two
 * text views, paired left and right under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind finds each child by id under that root and returns a holder only
 * when all six are present, so callers read the public fields instead of repeating lookups.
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

public final class TouristicPackagesLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor, and since bind rejects any missing
   * view, none is null on a built instance.
   */
  @NonNull
  public final ShapeableImageView touristicPackBgLeft;

  @NonNull
  public final ShapeableImageView touristicPackBgRight;

  @NonNull
  public final ShapeableImageView touristicPackImgLeft;

  @NonNull
  public final ShapeableImageView touristicPackImgRight;

  @NonNull
  public final TextView touristicPackTvLeft;

  @NonNull
  public final TextView touristicPackTvRight;

  private TouristicPackagesLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView touristicPackBgLeft,
      @NonNull ShapeableImageView touristicPackBgRight,
      @NonNull ShapeableImageView touristicPackImgLeft,
      @NonNull ShapeableImageView touristicPackImgRight, @NonNull TextView touristicPackTvLeft,
      @NonNull TextView touristicPackTvRight) {
    this.rootView = rootView;
    this.touristicPackBgLeft = touristicPackBgLeft;
    this.touristicPackBgRight = touristicPackBgRight;
    this.touristicPackImgLeft = touristicPackImgLeft;
    this.touristicPackImgRight = touristicPackImgRight;
    this.touristicPackTvLeft = touristicPackTvLeft;
    this.touristicPackTvRight = touristicPackTvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouristicPackagesLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and it gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouristicPackagesLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached separately below, so the
    // method returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.touristic_packages_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouristicPackagesLayoutAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null stores its id and leaves the block, so later
    // views are never searched. For example, if touristicPackImgLeft and touristicPackTvRight are
    // both missing, the two background lookups pass and the error names only touristicPackImgLeft.
    missingId: {
      ShapeableImageView touristicPackBgLeft = rootView.findViewById(R.id.touristicPackBgLeft);
      if (touristicPackBgLeft == null) {
        id = R.id.touristicPackBgLeft;
        break missingId;
      }
      ShapeableImageView touristicPackBgRight = rootView.findViewById(R.id.touristicPackBgRight);
      if (touristicPackBgRight == null) {
        id = R.id.touristicPackBgRight;
        break missingId;
      }
      ShapeableImageView touristicPackImgLeft = rootView.findViewById(R.id.touristicPackImgLeft);
      if (touristicPackImgLeft == null) {
        id = R.id.touristicPackImgLeft;
        break missingId;
      }
      ShapeableImageView touristicPackImgRight = rootView.findViewById(R.id.touristicPackImgRight);
      if (touristicPackImgRight == null) {
        id = R.id.touristicPackImgRight;
        break missingId;
      }
      TextView touristicPackTvLeft = rootView.findViewById(R.id.touristicPackTvLeft);
      if (touristicPackTvLeft == null) {
        id = R.id.touristicPackTvLeft;
        break missingId;
      }
      TextView touristicPackTvRight = rootView.findViewById(R.id.touristicPackTvRight);
      if (touristicPackTvRight == null) {
        id = R.id.touristicPackTvRight;
        break missingId;
      }
      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even if all six children were found.
      return new TouristicPackagesLayoutAdapterBinding((ConstraintLayout) rootView,
          touristicPackBgLeft, touristicPackBgRight, touristicPackImgLeft, touristicPackImgRight,
          touristicPackTvLeft, touristicPackTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
