// Stand-in for Places (com.google.android.libraries.places): the served 6.x lacks
// Places.initialize, AutocompleteSupportFragment and Place.getLatLng, and its service is out of reach.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
