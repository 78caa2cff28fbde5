/*
 * Keeps the views of the Google Forms web-view layout in final fields: the root ConstraintLayout,
 * a back-arrow ImageView, a ProgressBar and a WebView. inflate builds the tree from the layout
 * resource, and bind resolves each child by id in that order. bind returns an instance only when
 * every lookup succeeds and throws otherwise.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ActivityGoogleFormsWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView googleFormsBckArrow;

  @NonNull
  public final ProgressBar googleFormsProgressBar;

  @NonNull
  public final WebView googleFormsWebView;

  private ActivityGoogleFormsWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView googleFormsBckArrow, @NonNull ProgressBar googleFormsProgressBar,
      @NonNull WebView googleFormsWebView) {
    this.rootView = rootView;
    this.googleFormsBckArrow = googleFormsBckArrow;
    this.googleFormsProgressBar = googleFormsProgressBar;
    this.googleFormsWebView = googleFormsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFormsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFormsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, and the parent only supplies layout params.
    // Attaching happens in addView, so a true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_google_forms_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleFormsWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, so when several views are absent the exception names
    // only the first one hit, googleFormsBckArrow before the others.
    missingId: {
      id = R.id.googleFormsBckArrow;
      ImageView googleFormsBckArrow = rootView.findViewById(id);
      if (googleFormsBckArrow == null) {
        break missingId;
      }

      id = R.id.googleFormsProgressBar;
      ProgressBar googleFormsProgressBar = rootView.findViewById(id);
      if (googleFormsProgressBar == null) {
        break missingId;
      }

      id = R.id.googleFormsWebView;
      WebView googleFormsWebView = rootView.findViewById(id);
      if (googleFormsWebView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all lookups have passed.
      return new ActivityGoogleFormsWebViewBinding((ConstraintLayout) rootView, googleFormsBckArrow,
          googleFormsProgressBar, googleFormsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
