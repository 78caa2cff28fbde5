/*
 * Wraps one inflated row layout and holds direct references to its two text views and four
 * shapeable image views, which come in left and right pairs. A caller gets an instance in one of
 * two ways: inflate builds the view tree from the layout resource and hands it to bind, or the
 * caller passes a tree it already has straight to bind. bind finds every child by ID once, so
 * later code reads the public fields instead of searching the tree again.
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

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class InformationCategoriesLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoAboutCityLeftTv;

  @NonNull
  public final TextView infoAboutCityRightTv;

  @NonNull
  public final ShapeableImageView infoAboutCityRowBgLeft;

  @NonNull
  public final ShapeableImageView infoAboutCityRowBgRight;

  @NonNull
  public final ShapeableImageView infoAboutCityRowImgLeft;

  @NonNull
  public final ShapeableImageView infoAboutCityRowImgRight;

  private InformationCategoriesLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoAboutCityLeftTv, @NonNull TextView infoAboutCityRightTv,
      @NonNull ShapeableImageView infoAboutCityRowBgLeft,
      @NonNull ShapeableImageView infoAboutCityRowBgRight,
      @NonNull ShapeableImageView infoAboutCityRowImgLeft,
      @NonNull ShapeableImageView infoAboutCityRowImgRight) {
    this.rootView = rootView;
    this.infoAboutCityLeftTv = infoAboutCityLeftTv;
    this.infoAboutCityRightTv = infoAboutCityRightTv;
    this.infoAboutCityRowBgLeft = infoAboutCityRowBgLeft;
    this.infoAboutCityRowBgRight = infoAboutCityRowBgRight;
    this.infoAboutCityRowImgLeft = infoAboutCityRowImgLeft;
    this.infoAboutCityRowImgRight = infoAboutCityRowImgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationCategoriesLayoutAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationCategoriesLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and the fixed false stops it
    // from attaching; attaching happens below, so the same root is bound either way.
    View root = inflater.inflate(R.layout.information_categories_layout_adapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationCategoriesLayoutAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, and the first one that returns null breaks out of the labeled
    // block with id still holding that view's ID, which skips the return. For example, if
    // infoAboutCityLeftTv is found but infoAboutCityRightTv is not, id equals
    // R.id.infoAboutCityRightTv when the block exits.
    missingId: {
      id = R.id.infoAboutCityLeftTv;
      TextView infoAboutCityLeftTv = rootView.findViewById(id);
      if (infoAboutCityLeftTv == null) {
        break missingId;
      }

      id = R.id.infoAboutCityRightTv;
      TextView infoAboutCityRightTv = rootView.findViewById(id);
      if (infoAboutCityRightTv == null) {
        break missingId;
      }

      id = R.id.infoAboutCityRowBgLeft;
      ShapeableImageView infoAboutCityRowBgLeft = rootView.findViewById(id);
      if (infoAboutCityRowBgLeft == null) {
        break missingId;
      }

      id = R.id.infoAboutCityRowBgRight;
      ShapeableImageView infoAboutCityRowBgRight = rootView.findViewById(id);
      if (infoAboutCityRowBgRight == null) {
        break missingId;
      }

      id = R.id.infoAboutCityRowImgLeft;
      ShapeableImageView infoAboutCityRowImgLeft = rootView.findViewById(id);
      if (infoAboutCityRowImgLeft == null) {
        break missingId;
      }

      id = R.id.infoAboutCityRowImgRight;
      ShapeableImageView infoAboutCityRowImgRight = rootView.findViewById(id);
      if (infoAboutCityRowImgRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new InformationCategoriesLayoutAdapterBinding((ConstraintLayout) rootView,
          infoAboutCityLeftTv, infoAboutCityRightTv, infoAboutCityRowBgLeft, infoAboutCityRowBgRight,
          infoAboutCityRowImgLeft, infoAboutCityRowImgRight);
    }
    // This point is reached only after a break, so id names the first missing view, and its
    // resource name gives readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
