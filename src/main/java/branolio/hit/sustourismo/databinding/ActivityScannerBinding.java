/*
 * Binds R.layout.activity_scanner to its three child views under a ConstraintLayout root; one of
 * them is a CodeScannerView from the codescanner library. The inflate overloads build the layout
 * and call bind, which resolves the views in order and throws, naming the first absent ID. The
 * instance only stores the references.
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

import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scannerBackBtn;

  @NonNull
  public final TextView scannerTitle;

  /**
   * Only located here; the binding creates no scanner object and starts no camera, so scanning
   * depends on the code that uses this view.
   */
  @NonNull
  public final CodeScannerView scannerView;

  private ActivityScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scannerBackBtn, @NonNull TextView scannerTitle,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.scannerBackBtn = scannerBackBtn;
    this.scannerTitle = scannerTitle;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The root is added separately when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.scannerBackBtn;
      ImageView scannerBackBtn = rootView.findViewById(id);
      if (scannerBackBtn == null) {
        break missingId;
      }

      id = R.id.scannerTitle;
      TextView scannerTitle = rootView.findViewById(id);
      if (scannerTitle == null) {
        break missingId;
      }

      // If both scannerTitle and scannerView were absent, the earlier scannerTitle check fails
      // first and is the one reported.
      id = R.id.scannerView;
      CodeScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      return new ActivityScannerBinding((ConstraintLayout) rootView, scannerBackBtn, scannerTitle,
          scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
