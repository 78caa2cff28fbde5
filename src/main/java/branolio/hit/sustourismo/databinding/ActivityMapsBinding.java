/*
 * Gives typed access to the seven child views of R.layout.activity_maps, among them a MapView and
 * a FragmentContainerView, under a ConstraintLayout root. Callers use an inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a view they already
 * have. The resulting object only stores the references and returns the root through getRoot. No
 * view is looked up again after construction, so the fields refer to that one view tree for the
 * binding's whole life.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.appolica.interactiveinfowindow.customview.TouchInterceptFrameLayout;
import com.google.android.gms.maps.MapView;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mapBackArrow;

  @NonNull
  public final ImageView mapCenterIv;

  /**
   * Only located here; this class calls none of the MapView lifecycle methods, so whoever owns the
   * binding must forward them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TouchInterceptFrameLayout mapViewContainer;

  @NonNull
  public final FragmentContainerView placeAutocompleteFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button selectBtn;

  private ActivityMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mapBackArrow, @NonNull ImageView mapCenterIv, @NonNull MapView mapView,
      @NonNull TouchInterceptFrameLayout mapViewContainer,
      @NonNull FragmentContainerView placeAutocompleteFragment, @NonNull ProgressBar progressBar,
      @NonNull Button selectBtn) {
    this.rootView = rootView;
    this.mapBackArrow = mapBackArrow;
    this.mapCenterIv = mapCenterIv;
    this.mapView = mapView;
    this.mapViewContainer = mapViewContainer;
    this.placeAutocompleteFragment = placeAutocompleteFragment;
    this.progressBar = progressBar;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout params. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both mapView and selectBtn are absent, the exception
      // names mapView only.
      id = R.id.mapBackArrow;
      ImageView mapBackArrow = rootView.findViewById(id);
      if (mapBackArrow == null) {
        break missingId;
      }

      id = R.id.mapCenterIv;
      ImageView mapCenterIv = rootView.findViewById(id);
      if (mapCenterIv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      TouchInterceptFrameLayout mapViewContainer = rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.placeAutocompleteFragment;
      FragmentContainerView placeAutocompleteFragment = rootView.findViewById(id);
      if (placeAutocompleteFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      Button selectBtn = rootView.findViewById(id);
      if (selectBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityMapsBinding((ConstraintLayout) rootView, mapBackArrow, mapCenterIv,
          mapView, mapViewContainer, placeAutocompleteFragment, progressBar, selectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
