// Stand-in for Places (com.google.android.libraries.places): the served 6.x lacks
// Places.initialize, AutocompleteSupportFragment and Place.getLatLng, and its service is out of reach.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static boolean initialized;

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
