/*
 * Holds direct references to the views of the events web-view layout: its root ConstraintLayout, a
 * WebView, a back-arrow ImageView and a ProgressBar. Both inflate overloads build the view tree
 * from the layout resource and pass it to bind. bind finds each child by id and creates an
 * instance only when all three exist, so callers can read the final fields without null checks.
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

public final class ActivityEventsWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webViewBackArrow;

  @NonNull
  public final ProgressBar webViewProgressBar;

  private ActivityEventsWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull ImageView webViewBackArrow, @NonNull ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewBackArrow = webViewBackArrow;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and addView below does the
    // attaching. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_events_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw while id still holds the failed lookup. For
    // example, if webViewBackArrow is absent, the message ends with a name such as
    // branolio.hit.sustourismo:id/webViewBackArrow.
    missingId: {
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewBackArrow;
      ImageView webViewBackArrow = rootView.findViewById(id);
      if (webViewBackArrow == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = rootView.findViewById(id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      return new ActivityEventsWebViewBinding((ConstraintLayout) rootView, webView,
          webViewBackArrow, webViewProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
