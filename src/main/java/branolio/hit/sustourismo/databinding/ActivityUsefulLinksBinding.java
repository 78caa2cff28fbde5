/*
 * Gives typed references to the four views of the activity_useful_links layout: two image views, a
 * RecyclerView and a title TextView. Either inflate overload builds the tree and passes its root
 * to bind, which checks each id in turn before calling the private constructor, so every field of
 * an instance refers to a real view. A missing id makes bind throw with that id's resource name.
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

public final class ActivityUsefulLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView usefulLinkBckArrow;

  @NonNull
  public final ImageView usefulLinksBg;

  @NonNull
  public final RecyclerView usefulLinksRecyclerView;

  @NonNull
  public final TextView usefulLinksTitle;

  /**
   * Private and assignment-only; bind is the only caller, and it has already confirmed that every
   * argument is non-null.
   */
  private ActivityUsefulLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView usefulLinkBckArrow, @NonNull ImageView usefulLinksBg,
      @NonNull RecyclerView usefulLinksRecyclerView, @NonNull TextView usefulLinksTitle) {
    this.rootView = rootView;
    this.usefulLinkBckArrow = usefulLinkBckArrow;
    this.usefulLinksBg = usefulLinksBg;
    this.usefulLinksRecyclerView = usefulLinksRecyclerView;
    this.usefulLinksTitle = usefulLinksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root rather than the parent, which bind
    // needs for its ConstraintLayout cast; attaching, if asked for, happens on the next line and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_useful_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulLinksBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked first, so if several views were missing, this is the one the exception would name.
      id = R.id.usefulLinkBckArrow;
      ImageView usefulLinkBckArrow = rootView.findViewById(id);
      if (usefulLinkBckArrow == null) {
        break missingId;
      }

      id = R.id.usefulLinksBg;
      ImageView usefulLinksBg = rootView.findViewById(id);
      if (usefulLinksBg == null) {
        break missingId;
      }

      id = R.id.usefulLinksRecyclerView;
      // Assigned to RecyclerView, so a view of any other class under this id fails with a
      // ClassCastException here.
      RecyclerView usefulLinksRecyclerView = rootView.findViewById(id);
      if (usefulLinksRecyclerView == null) {
        break missingId;
      }

      id = R.id.usefulLinksTitle;
      TextView usefulLinksTitle = rootView.findViewById(id);
      if (usefulLinksTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class fails
      // here even though every child was found.
      return new ActivityUsefulLinksBinding((ConstraintLayout) rootView, usefulLinkBckArrow,
          usefulLinksBg, usefulLinksRecyclerView, usefulLinksTitle);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
