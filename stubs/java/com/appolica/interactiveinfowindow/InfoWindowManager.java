// Stand-in for com.appolica:interactive-info-window, which no registry here serves. The window's
// fragment is shown in a container over the map; the stand-in map draws no markers, so the window
// sits at the centre, moved by the marker specification's offsets.
package com.appolica.interactiveinfowindow;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.appolica.interactiveinfowindow.customview.TouchInterceptFrameLayout;
import com.google.android.gms.maps.GoogleMap;

public class InfoWindowManager {
    private final FragmentManager fragmentManager;
    private FrameLayout windowContainer;
    private InfoWindow shownWindow;

    public InfoWindowManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void onParentViewCreated(TouchInterceptFrameLayout parentView, Bundle savedInstanceState) {
        windowContainer = new FrameLayout(parentView.getContext());
        windowContainer.setId(View.generateViewId());
        windowContainer.setVisibility(View.GONE);
        parentView.addView(windowContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    // The window is not placed by the map's projection here, so nothing is needed from the map.
    public void onMapReady(GoogleMap googleMap) {
    }

    // A window for the marker already shown closes; any other replaces the shown one.
    public void toggle(InfoWindow window, boolean animated) {
        if (shownWindow != null && shownWindow.marker == window.marker) {
            fragmentManager.beginTransaction().remove(shownWindow.windowFragment).commitNow();
            shownWindow = null;
            windowContainer.setVisibility(View.GONE);
        } else {
            shownWindow = window;
            windowContainer.setTranslationX(window.markerSpecification.offsetX);
            windowContainer.setTranslationY(-window.markerSpecification.offsetY);
            fragmentManager.beginTransaction().replace(windowContainer.getId(), window.windowFragment).commitNow();
            windowContainer.setVisibility(View.VISIBLE);
        }
    }
}
