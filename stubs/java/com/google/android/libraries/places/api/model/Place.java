// Stand-in for Places (com.google.android.libraries.places): the served 6.x lacks
// Places.initialize, AutocompleteSupportFragment and Place.getLatLng, and its service is out of reach.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final LatLng latLng;

    public enum Field { ID, LAT_LNG }

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
