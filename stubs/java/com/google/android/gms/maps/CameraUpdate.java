// Stand-in for Google Maps (play-services-maps): the served one draws nothing and never hands a
// map over without the Play services app, which cannot run here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    // NaN keeps the current zoom.
    final float zoom;
    // When set, the zoom fits these bounds in the map view, less the padding in pixels.
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
