/*
 * Holds typed references to the four named views of the activity_about_us layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree from that layout and pass its
 * root to bind, which can also be called on a tree inflated elsewhere. bind finds each child by id
 * and throws on the first one that is absent; otherwise it hands every view to the private
 * constructor, whose final fields are never reassigned afterwards.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutUsBckArrow;

  @NonNull
  public final TextView aboutUsTitle;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final Toolbar tosToolbar;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutUsBckArrow, @NonNull TextView aboutUsTitle,
      @NonNull TextView aboutUsTv, @NonNull Toolbar tosToolbar) {
    this.rootView = rootView;
    this.aboutUsBckArrow = aboutUsBckArrow;
    this.aboutUsTitle = aboutUsTitle;
    this.aboutUsTv = aboutUsTv;
    this.tosToolbar = tosToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root while still
    // taking LayoutParams from parent when one is given; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first missing
    // view: a layout lacking aboutUsTitle exits at the second check with id = R.id.aboutUsTitle.
    missingId: {
      id = R.id.aboutUsBckArrow;
      ImageView aboutUsBckArrow = rootView.findViewById(id);
      if (aboutUsBckArrow == null) {
        break missingId;
      }

      id = R.id.aboutUsTitle;
      TextView aboutUsTitle = rootView.findViewById(id);
      if (aboutUsTitle == null) {
        break missingId;
      }

      id = R.id.aboutUsTv;
      TextView aboutUsTv = rootView.findViewById(id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.tosToolbar;
      Toolbar tosToolbar = rootView.findViewById(id);
      if (tosToolbar == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutUsBckArrow, aboutUsTitle,
          aboutUsTv, tosToolbar);
    }
    // getResourceName yields the package:type/entry form, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
