// Stand-in for Google Maps (play-services-maps): the served one draws nothing and never hands a
// map over without the Play services app, which cannot run here.
// The view is a plain area; its map keeps markers, camera and listeners.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0xFFE8E4DA);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    // As with the real map, the callback comes later on the main thread; the first camera idle
    // follows, as after the first rendering.
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(map);
            map.postCameraIdle();
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    public void onLowMemory() {
    }
}
