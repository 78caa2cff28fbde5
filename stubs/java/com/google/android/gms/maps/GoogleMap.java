// Stand-in for Google Maps (play-services-maps): the served one draws nothing and never hands a
// map over without the Play services app, which cannot run here.
// This map keeps its markers, camera and listeners; the host acts as the user through
// clickMarker and moveCameraByUser.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    private final View mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private final LocationListener locationListener = location -> {
        if (onMyLocationChangeListener != null) {
            onMyLocationChangeListener.onMyLocationChange(location);
        }
    };

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    GoogleMap(View mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // The my-location layer follows the GPS provider (the callers check the permission first),
    // starting from its last known fix.
    public void setMyLocationEnabled(boolean enabled) {
        LocationManager locationManager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(locationListener);
        if (enabled) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
            final Location lastKnown = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastKnown != null) {
                handler.post(() -> locationListener.onLocationChanged(lastKnown));
            }
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + markers.size(), options);
        markers.add(marker);
        return marker;
    }

    // Nothing is drawn, so the map counts as loaded once its view is laid out.
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        mapView.post(callback::onMapLoaded);
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = update.bounds != null ? zoomToFit(update.bounds, update.padding)
                : Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom;
        cameraPosition = new CameraPosition(update.target, zoom);
        postCameraIdle();
    }

    // Nothing is drawn, so an animation ends at once.
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    // Host entry: the markers added so far, in order.
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    // Host entry: the user taps a marker. Unless the listener consumes the tap, the camera centres
    // on the marker.
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            moveCamera(new CameraUpdate(marker.getPosition(), Float.NaN, null, 0));
        }
    }

    // Host entry: the user pans the map to centre on target; the camera stops there and idles.
    public void moveCameraByUser(LatLng target) {
        moveCamera(new CameraUpdate(target, Float.NaN, null, 0));
    }

    void postCameraIdle() {
        handler.post(() -> {
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    // Web Mercator: at zoom z the world is 256 * 2^z dp wide. Padding that leaves no room is
    // dropped; before layout the zoom stays.
    private float zoomToFit(LatLngBounds bounds, int padding) {
        int width = mapView.getWidth() - 2 * padding;
        int height = mapView.getHeight() - 2 * padding;
        if (width <= 0 || height <= 0) {
            width = mapView.getWidth();
            height = mapView.getHeight();
        }
        if (width <= 0 || height <= 0) {
            return cameraPosition.zoom;
        }
        float density = mapView.getResources().getDisplayMetrics().density;
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoom = Math.min(Math.log(width / density / 256 / lngFraction), Math.log(height / density / 256 / latFraction)) / Math.log(2);
        return (float) Math.max(2, Math.min(21, zoom));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
