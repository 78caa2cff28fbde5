/*
 * Binds a navigation header layout with five TextViews and one ImageView under a ConstraintLayout
 * root. inflate creates the view tree from its layout resource and passes it to bind. bind
 * resolves each child once by ID, in a fixed order, and returns a binding whose final public
 * fields point straight at those views. A child that cannot be found stops binding with an
 * exception that names it.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerAgeTv;

  @NonNull
  public final TextView headerAppNameTv;

  @NonNull
  public final TextView headerCityTv;

  @NonNull
  public final TextView headerEmailTv;

  @NonNull
  public final TextView headerGenderTv;

  @NonNull
  public final ImageView headerImg;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null.
   */
  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerAgeTv,
      @NonNull TextView headerAppNameTv, @NonNull TextView headerCityTv,
      @NonNull TextView headerEmailTv, @NonNull TextView headerGenderTv,
      @NonNull ImageView headerImg) {
    this.rootView = rootView;
    this.headerAgeTv = headerAgeTv;
    this.headerAppNameTv = headerAppNameTv;
    this.headerCityTv = headerCityTv;
    this.headerEmailTv = headerEmailTv;
    this.headerGenderTv = headerGenderTv;
    this.headerImg = headerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately gives the same tree either
    // way, while a non-null parent still supplies layout params; attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order; if headerCityTv and headerImg are both missing, the break
    // happens at headerCityTv and the exception names only that ID.
    missingId: {
      id = R.id.headerAgeTv;
      TextView headerAgeTv = rootView.findViewById(id);
      if (headerAgeTv == null) {
        break missingId;
      }

      id = R.id.headerAppNameTv;
      TextView headerAppNameTv = rootView.findViewById(id);
      if (headerAppNameTv == null) {
        break missingId;
      }

      id = R.id.headerCityTv;
      TextView headerCityTv = rootView.findViewById(id);
      if (headerCityTv == null) {
        break missingId;
      }

      id = R.id.headerEmailTv;
      TextView headerEmailTv = rootView.findViewById(id);
      if (headerEmailTv == null) {
        break missingId;
      }

      id = R.id.headerGenderTv;
      TextView headerGenderTv = rootView.findViewById(id);
      if (headerGenderTv == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, headerAgeTv, headerAppNameTv,
          headerCityTv, headerEmailTv, headerGenderTv, headerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
