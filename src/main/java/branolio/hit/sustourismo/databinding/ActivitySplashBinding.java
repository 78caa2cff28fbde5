/*
 * Holds typed references to the seven views of the splash layout. The inflate overloads inflate
 * activity_splash and hand the result to bind, and bind can also take a view inflated elsewhere.
 * bind checks disclaimerTv, forwardArrow, getStartedTv, logo, welcomeBg, welcomeLogo2 and
 * welcomeTv in that order. It builds the object only if all exist, and otherwise throws naming the
 * first absent one. getRoot returns the top ConstraintLayout.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final ImageView forwardArrow;

  @NonNull
  public final TextView getStartedTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView welcomeBg;

  @NonNull
  public final ImageView welcomeLogo2;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Private: only bind creates instances, after confirming each view is non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView disclaimerTv,
      @NonNull ImageView forwardArrow, @NonNull TextView getStartedTv, @NonNull ImageView logo,
      @NonNull ImageView welcomeBg, @NonNull ImageView welcomeLogo2, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.disclaimerTv = disclaimerTv;
    this.forwardArrow = forwardArrow;
    this.getStartedTv = getStartedTv;
    this.logo = logo;
    this.welcomeBg = welcomeBg;
    this.welcomeLogo2 = welcomeLogo2;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds root to parent itself, so the
    // returned binding always wraps the layout root. parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, a layout lacking both logo and welcomeTv reports logo, since the chain stops at
    // the first failed lookup and id still holds that value.
    missingId: {
      id = R.id.disclaimerTv;
      TextView disclaimerTv = rootView.findViewById(id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.forwardArrow;
      ImageView forwardArrow = rootView.findViewById(id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.getStartedTv;
      TextView getStartedTv = rootView.findViewById(id);
      if (getStartedTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.welcomeBg;
      ImageView welcomeBg = rootView.findViewById(id);
      if (welcomeBg == null) {
        break missingId;
      }

      id = R.id.welcomeLogo2;
      ImageView welcomeLogo2 = rootView.findViewById(id);
      if (welcomeLogo2 == null) {
        break missingId;
      }

      id = R.id.welcomeTv;
      TextView welcomeTv = rootView.findViewById(id);
      if (welcomeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, disclaimerTv, forwardArrow,
          getStartedTv, logo, welcomeBg, welcomeLogo2, welcomeTv);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
