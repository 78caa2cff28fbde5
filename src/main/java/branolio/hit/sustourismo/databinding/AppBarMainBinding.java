/*
 * Gives typed references to the app_bar_main layout's logo ImageView and Toolbar. Either inflate
 * overload builds the tree and passes its root to bind, which finds both ids before constructing
 * an instance, so both fields are always non-null. Unlike the other bindings, its root is a
 * CoordinatorLayout, and bind casts to that class.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView logoToolbarMenu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path to an instance and both views have been checked before this
   * runs.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView logoToolbarMenu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.logoToolbarMenu = logoToolbarMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root, not the parent, as the returned view; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.logoToolbarMenu;
      ImageView logoToolbarMenu = rootView.findViewById(id);
      if (logoToolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigned to the AndroidX Toolbar class, so a view of a different Toolbar class under this
      // id fails with a ClassCastException here.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root view to be a CoordinatorLayout, or bind fails here even after both
      // lookups succeed.
      return new AppBarMainBinding((CoordinatorLayout) rootView, logoToolbarMenu, toolbar);
    }
    // Reached only through a break, with id naming whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
