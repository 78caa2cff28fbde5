// Stand-in for com.appolica:interactive-info-window, which no registry here serves.
package com.appolica.interactiveinfowindow;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

public class InfoWindow {
    final Marker marker;
    final MarkerSpecification markerSpecification;
    final Fragment windowFragment;

    public InfoWindow(Marker marker, MarkerSpecification markerSpecification, Fragment windowFragment) {
        this.marker = marker;
        this.markerSpecification = markerSpecification;
        this.windowFragment = windowFragment;
    }

    public static class MarkerSpecification {
        final int offsetX;
        final int offsetY;

        public MarkerSpecification(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }
}
