/*
 * Gives typed access to the terms screen's five views: the agree button, back arrow, title, text
 * body and toolbar. inflate reads activity_terms and passes the result to bind, which looks each
 * view up by id in turn and returns a binding only when all are present. The first missing id ends
 * the lookup and is reported in a NullPointerException.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final ImageView termsBckArrow;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final Toolbar tosToolbar;

  /**
   * Private so every instance passes through bind's null checks.
   */
  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeBtn,
      @NonNull ImageView termsBckArrow, @NonNull TextView termsTitle, @NonNull TextView termsTv,
      @NonNull Toolbar tosToolbar) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.termsBckArrow = termsBckArrow;
    this.termsTitle = termsTitle;
    this.termsTv = termsTv;
    this.tosToolbar = tosToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.agreeBtn;
      Button agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.termsBckArrow;
      ImageView termsBckArrow = rootView.findViewById(id);
      if (termsBckArrow == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = rootView.findViewById(id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.termsTv;
      TextView termsTv = rootView.findViewById(id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tosToolbar;
      // Assigned to the appcompat Toolbar type, so a view with this id that is a platform Toolbar
      // or any other unrelated class throws ClassCastException instead of the missing-view error.
      Toolbar tosToolbar = rootView.findViewById(id);
      if (tosToolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityTermsBinding((ConstraintLayout) rootView, agreeBtn, termsBckArrow,
          termsTitle, termsTv, tosToolbar);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
