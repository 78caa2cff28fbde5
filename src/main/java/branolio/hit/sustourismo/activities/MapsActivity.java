/*
 * Shows a MapView in one of two modes, chosen by Utils.getSelectLocation(). In picking mode, each
 * camera stop is reverse-geocoded into address, number, city and country. The select button then
 * copies those values and the camera target into Utils, but finishes only when the city matches
 * the stored trip city. In display mode, the activity drops markers for transit stations or for
 * points of interest, fits the camera around them, and turns taps into navigation intents.
 * onCreate builds the binding, the InfoWindowManager and the async map, and onMapReady then sets
 * up the mode. Input and results pass through static Utils accessors and preference strings.
 */
package branolio.hit.sustourismo.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.CustomInfoWindowAdapter;
import branolio.hit.sustourismo.databinding.ActivityMapsBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.dialogs.PopUpsForTransportModes;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.GeocoderManager;
import branolio.hit.sustourismo.utils.models.geocoderModels.AddressComponentsObject;
import branolio.hit.sustourismo.utils.models.geocoderModels.GeocoderResult;

import com.appolica.interactiveinfowindow.InfoWindow;
import com.appolica.interactiveinfowindow.InfoWindowManager;
import com.appolica.interactiveinfowindow.customview.TouchInterceptFrameLayout;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener {

    /**
     * Null until onMapReady runs, so the select button and the place listener, which are wired
     * earlier in initialize(), check it before use.
     */
    private GoogleMap googleMap;
    /**
     * Performs the reverse-geocode request for the camera target in getAddressesAtLocation.
     */
    private GeocoderManager geocoderManager = new GeocoderManager();

    private ActivityMapsBinding binding;
    /**
     * Makes getAddressesAtLocation ignore the first camera-idle event after the idle listener is
     * set in picking mode; later idles trigger a geocode.
     */
    private boolean firstMove = true;
    /**
     * city starts as an empty string, so the select button's city.equals(...) call works before
     * any geocode result arrives. All four fields are reset to "" at the start of every geocode
     * request.
     */
    private String city = "", address, number, country;
    /**
     * Set in onMapReady and read in onInfoWindowClick to choose between station routing (true) and
     * walking navigation to a point of interest (false).
     */
    private Boolean isStation = false;
    /**
     * Holds the InfoWindow built by the latest onMarkerClick; infoWindowManager shows or hides it
     * and receives the map in onMapReady.
     */
    InfoWindow customWindow;
    InfoWindowManager infoWindowManager;
    /**
     * Maps a station marker's id to its info URL, with "" when the station has none. The
     * current-point marker and point-of-interest markers get no entry, so onMarkerClick finds null
     * for them and substitutes "".
     */
    HashMap<String, String> urls = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The InfoWindowManager is attached to the container before the MapView is created, and
        // mapView.onCreate runs before getMapAsync. initialize() runs right after, before the map
        // exists, which is why its listeners guard googleMap.
        super.onCreate(savedInstanceState);
        binding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TouchInterceptFrameLayout mapViewContainer = binding.mapViewContainer;
        infoWindowManager = new InfoWindowManager(getSupportFragmentManager());
        infoWindowManager.onParentViewCreated(mapViewContainer, savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);

        initialize();
    }


    /**
     * Wires everything that does not need the map: the transport-mode pop-up, the back arrow, the
     * select button and the Places autocomplete search box.
     */
    public void initialize() {
        setPopUp();


        // On click back arrow
        binding.mapBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Stores the current geocoded parts and the exact camera centre in Utils before checking
        // the city, so a rejected point is still written to those Utils values.
        binding.selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (googleMap == null)
                    return;
                LatLng target = googleMap.getCameraPosition().target;
                Utils.setAddress(address);
                Utils.setNumber(number);
                Utils.setCity(city);
                Utils.setCountry(country);
                Utils.setLat(target.latitude);
                Utils.setLng(target.longitude);


                Log.e("city visited id:", Utils.getPrefsString("cityId"));
                Log.e("city residence id:", Utils.getPrefsString(Configuration.CITY_OF_RESIDENCE));

                // The stored trip city must equal the geocoded city. reverseGeocodeCallback
                // rewrote the stored names "Igoumenitsa" and "Belgrade" to "Thesprotia" and
                // "Beograd", and the two checks below restore them on a match. For example, stored
                // "Belgrade" becomes "Beograd", the geocoder yields the city "Beograd", the
                // equality holds, the preference returns to "Belgrade", and the activity finishes.
                if (city.equals(Utils.getPrefsString(Configuration.currentCityStringEng))) {
                    if(Utils.getPrefsString(Configuration.currentCityStringEng).equals("Thesprotia")){
                        Utils.setPrefsString(Configuration.currentCityStringEng,"Igoumenitsa");

                    }
                    if(Utils.getPrefsString(Configuration.currentCityStringEng).equals("Beograd")){
                        Utils.setPrefsString(Configuration.currentCityStringEng,"Belgrade");

                    }

                    finish();
                }  else{
                    // Outside the trip city, the origin or destination that reverseGeocodeCallback
                    // may already have set from the long address is cleared before the dialog is
                    // shown.
                    Utils.setOrigin("");
                    Utils.setDestination("");

                    // the selected point is outside the city of the trip
                    Dialogs.outOfTheCityOfYourTrip(MapsActivity.this);
                }

            }
        });



        // Get Google Places autocomplete of places
        if (!Places.isInitialized()) {
            // Places may already be initialized by an earlier screen in the same process; the
            // guard means initialize is called only when it is not.
            Places.initialize(this, Configuration.getGoogleApiKey());
        }


        AutocompleteSupportFragment fragment = (AutocompleteSupportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.placeAutocompleteFragment);


        // Only the id and coordinates are requested, so the selected Place carries just those
        // fields and the listener uses only getLatLng().
        fragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG));
        fragment.setHint(getString(R.string.search));

        // Jumping the camera to zoom 17 on the chosen place ends in a camera-idle event, which in
        // picking mode starts a reverse geocode of the new centre. Errors reach onError, which
        // does nothing.
        fragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {

                if (googleMap != null && place.getLatLng() != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(place.getLatLng().latitude,
                                    place.getLatLng().longitude), 17));
                }
            }

            @Override
            public void onError(Status status) {
            }
        });



    }


    /**
     * Reads the selected transport mode by indexing the available-modes list with the stored
     * position. The dialog appears only for bicycle or urban trips whose mode has an external URL.
     */
    public void setPopUp() {

        if (Utils.getIsBicycle() || Utils.getIsUrban()) {
            if (Utils.getAvailableTransportModes().get(Utils.getPositionOfTransportMode()).getExternalUrl() != null) {
                PopUpsForTransportModes dialog = new PopUpsForTransportModes();
                dialog.show(getSupportFragmentManager(), "TAG");
            }
        }


    }


    @Override
    public void onMapReady(GoogleMap map) {
        // The InfoWindowManager needs the map before any marker click can open a window. Zoom
        // controls and the my-location layer are set up for both modes.
        googleMap = map;

        infoWindowManager.onMapReady(googleMap);

        googleMap.getUiSettings().setZoomControlsEnabled(true);
        getLocation();


        List<Marker> markers = new ArrayList<>();


        // Display mode hides the picking UI (centre pin, search box, select button) and shows the
        // back arrow.
        if (!Utils.getSelectLocation()) {
            binding.mapBackArrow.setVisibility(View.VISIBLE);
            binding.mapCenterIv.setVisibility(View.GONE);
            binding.placeAutocompleteFragment.setVisibility(View.GONE);
            binding.selectBtn.setVisibility(View.GONE);

            // Station mode. With no user stations, the activity either shows a dialog or hands off
            // directly to navigation; otherwise it places one marker per station.
            if(Utils.getLocationsForTransportMode()) {
                isStation = true;

                if (Utils.getStations().getUserStations().size() == 0) {

                    String url;
                    // The mode-level URL is used only in the message text, and falls back to ""
                    // when the mode has none.
                    if (Utils.getAvailableTransportModes().get(Utils.getPositionOfTransportMode()).getExternalUrl() != null) {
                        url = Utils.getAvailableTransportModes().get(Utils.getPositionOfTransportMode()).getExternalUrl();

                    } else {
                        url = "";
                    }

                    // Walking and IX trips skip the dialog: walking gets walking navigation, and
                    // any other trip reaching the else branch (an IX trip that is not walking)
                    // gets driving navigation.
                    if (!Utils.getIsWalking() && !Utils.getIsIX()) {

                        TextView tv = new TextView(this);
                        // Linkify turns the URL in the message into a clickable span, and
                        // LinkMovementMethod lets taps reach it. With url "", the text ends after
                        // the "for more info" label and has nothing to link.
                        SpannableString s = new SpannableString((getString(R.string.noAvailableRoutes)) + "\n" + getString(R.string.forMoreInfo) + " " + url);
                        Linkify.addLinks(s, Linkify.WEB_URLS);
                        tv.setText(s);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());

                        AlertDialog.Builder adb = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                       adb.setView(tv).setCancelable(false)
                                .setPositiveButton(getString(R.string.guideMeAnyway), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // directions in Google Maps

                                        String uri =
                                                String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", Utils.getCurrentPointLat(), Utils.getCurrentPointLng(), Utils.getCurrentTitleItem());
                                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                                Uri.parse(uri));
                                        // setClassName sends this intent to the Google Maps app's
                                        // activity rather than letting the system choose a
                                        // handler.
                                        intent.setClassName("com.google.android.apps.maps",
                                                "com.google.android.maps.MapsActivity");
                                        startActivity(intent);

                                    }
                                }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancelling leaves the map screen as well, since it shows nothing
                                // when there are no stations.
                                finish();

                            }
                        });
                        AlertDialog alert = adb.create();
                        alert.show();
                    }else{
                        // directions walking or driving
                        if(Utils.getIsWalking()) {
                            String uri;

                            // The coordinates are concatenated into the format string, which has
                            // no placeholder, so String.format ignores the title argument. The
                            // numbers use Double's own text form, for example
                            // "google.navigation:mode=w&q=40.5,22.9"; mode=w asks for walking.
                            uri =
                                    String.format(Locale.ENGLISH, "google.navigation:mode=w&q="+Utils.getCurrentPointLat()+","+Utils.getCurrentPointLng(), Utils.getCurrentTitleItem());
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                    Uri.parse(uri));
                            intent.setClassName("com.google.android.apps.maps",
                                    "com.google.android.maps.MapsActivity");
                            startActivity(intent);



                        }else{
                            String uri;

                            // Same construction as the walking case but with mode=d, which asks
                            // for driving directions.
                            uri =
                                    String.format(Locale.ENGLISH, "google.navigation:mode=d&q="+Utils.getCurrentPointLat()+","+Utils.getCurrentPointLng(), Utils.getCurrentTitleItem());
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                    Uri.parse(uri));
                            intent.setClassName("com.google.android.apps.maps",
                                    "com.google.android.maps.MapsActivity");
                            startActivity(intent);
                        }
                    }


                } else {

                    // Updates the location and zoom of the MapView
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();


                    // Each station's own URL wins when present and non-empty. Otherwise the mode's
                    // Greek or default external URL is used, chosen by Utils.isGr().
                    for (int i = 0; i < Utils.getStations().getUserStations().size(); i++) {
                        String url;
                        if (Utils.getStations().getUserStations().get(i).getUrl() != null && !Utils.getStations().getUserStations().get(i).getUrl().isEmpty()) {
                            url = Utils.getStations().getUserStations().get(i).getUrl();
                            Log.e("url:", url);

                        } else {
                            if (Utils.isGr() == true) {
                                url = Utils.getAvailableTransportModes().get(Utils.getPositionOfTransportMode()).getExternalUrlEl();
                            } else {
                                url = Utils.getAvailableTransportModes().get(Utils.getPositionOfTransportMode()).getExternalUrl();
                            }
                            // A mode without a URL (walking, for one) leaves its stations without one.
                            if (url == null) {
                                url = "";
                            }

                        }

                        // Every branch adds the marker, then records its URL (or "") under the id
                        // of the marker just appended, read back through markers.get(size - 1). A
                        // station that throws is logged with its index and skipped, and the loop
                        // goes on with the next.
                        try {
                            // There are four cases, one for each pair of (routes empty, URL
                            // empty). The snippet lists routes and/or the info URL accordingly.
                            if (!url.isEmpty() && !Utils.getStations().getUserStations().get(i).getStopsRoutes().isEmpty()) {
                                Log.e("info:", "uparxoun stop routes, kai url");
                                markers.add(googleMap.addMarker(new MarkerOptions().position(new LatLng(Utils.getStations().getUserStations().get(i).getLatitude(),
                                        Utils.getStations().getUserStations().get(i).getLongtitude())).icon(BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(R.drawable.ic_baseline_location_on_24, MapsActivity.this)))
                                        .title(Utils.isGr()? Utils.getStations().getUserStations().get(i).getNameEl() :Utils.getStations().getUserStations().get(i).getName())
                                        .snippet(getString(R.string.busesTitleTv) + " " + Utils.getStations().getUserStations().get(i).getStopsRoutes() + "\n\n" + getString(R.string.forMoreInfo) + " " + url)));
                                urls.put(markers.get(markers.size() - 1).getId(), url);


                            } else if (Utils.getStations().getUserStations().get(i).getStopsRoutes().isEmpty() && url.isEmpty()) {
                                Log.e("info:", "den uparxoun stop routes, kai url");
                                markers.add(googleMap.addMarker(new MarkerOptions().position(new LatLng(Utils.getStations().getUserStations().get(i).getLatitude(),
                                        Utils.getStations().getUserStations().get(i).getLongtitude())).icon(BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(R.drawable.ic_baseline_location_on_24, MapsActivity.this))).title(Utils.isGr()? Utils.getStations().getUserStations().get(i).getNameEl() :Utils.getStations().getUserStations().get(i).getName())));

                                urls.put(markers.get(markers.size() - 1).getId(), "");


                            } else if (Utils.getStations().getUserStations().get(i).getStopsRoutes().isEmpty() && !url.isEmpty()) {
                                Log.e("info:", "den uparxoun stop routes, alla uparxoun url");
                                markers.add(googleMap.addMarker(new MarkerOptions().position(new LatLng(Utils.getStations().getUserStations().get(i).getLatitude(),
                                        Utils.getStations().getUserStations().get(i).getLongtitude())).icon(BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(R.drawable.ic_baseline_location_on_24, MapsActivity.this))).title(Utils.isGr()? Utils.getStations().getUserStations().get(i).getNameEl() :Utils.getStations().getUserStations().get(i).getName())
                                        .snippet(getString(R.string.forMoreInfo) + " " + url)));
                                urls.put(markers.get(markers.size() - 1).getId(), url);


                            } else {
                                Log.e("info:", "uparxoun stop routes, alla oxi url");

                                markers.add(googleMap.addMarker(new MarkerOptions().position(new LatLng(Utils.getStations().getUserStations().get(i).getLatitude(),
                                        Utils.getStations().getUserStations().get(i).getLongtitude())).icon(BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(R.drawable.ic_baseline_location_on_24, MapsActivity.this))).title(Utils.isGr()? Utils.getStations().getUserStations().get(i).getNameEl() :Utils.getStations().getUserStations().get(i).getName())
                                        .snippet(getString(R.string.busesTitleTv) + " " + Utils.getStations().getUserStations().get(i).getStopsRoutes())));
                                urls.put(markers.get(markers.size() - 1).getId(), "");
                            }
                        } catch (Exception e) {
                            Log.e("POSITION: ", String.valueOf(i));
                        }
                    }

                    // The current point gets the larger 30 icon and an empty snippet. It has no
                    // urls entry, so its info window gets "" as the URL.
                    markers.add(googleMap.addMarker(new MarkerOptions().position(new LatLng(Utils.getCurrentPointLat(),
                            Utils.getCurrentPointLng())).icon(BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(R.drawable.ic_baseline_location_on_30, MapsActivity.this)))
                            .title(Utils.getCurrentTitleItem()).snippet("")));

                    // The current-point marker is always in the list here, so the bounds builder
                    // has at least one point and build() does not fail for lack of points.
                    for (Marker marker : markers) {
                        builder.include(marker.getPosition());
                    }

                    LatLngBounds bounds = builder.build();

                    // Camera framing waits for onMapLoaded because newLatLngBounds with 300 px
                    // padding needs the map to have been laid out.
                    googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                        @Override
                        public void onMapLoaded() {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
                        }
                    });
                }
            }else {
                // Point-of-interest mode: one marker per sub-category item, titled in Greek or by
                // default according to Utils.isGr(), with no urls entries.
                isStation = false;

                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                // Updates the location and zoom of the MapView

                List<Marker> poiMarkers = new ArrayList<>();

                for (int i = 0; i < Utils.getPointOfInterestSubCategoriesItems().size(); i++) {

                    try {


                        poiMarkers.add(googleMap.addMarker(new MarkerOptions().position(new LatLng(Utils.getPointOfInterestSubCategoriesItems().get(i).getLatitude(),
                                Utils.getPointOfInterestSubCategoriesItems().get(i).getLongitude())).icon(BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(R.drawable.ic_baseline_location_on_24, MapsActivity.this)))
                                .title(Utils.isGr() ? Utils.getPointOfInterestSubCategoriesItems().get(i).getTitleEl() : Utils.getPointOfInterestSubCategoriesItems().get(i).getTitle())));

                    } catch (Exception e) {
                        // A failing item is logged with its index, and the remaining items are
                        // still placed.
                        Log.e("POSITION: ", String.valueOf(i));
                    }


                }

                for (Marker marker : poiMarkers) {

                    builder.include(marker.getPosition());

                }
                // With no point-of-interest markers, the builder holds no points and build() would
                // throw, so the user gets a toast and the camera is left alone.
                if (poiMarkers.size() == 0) {
                    Toast.makeText(this, "No location for these items", Toast.LENGTH_SHORT).show();
                } else {
                    LatLngBounds bounds = builder.build();
                    googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                        @Override
                        public void onMapLoaded() {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
                        }
                    });
                }


            }
        }else{
            // Picking mode: the centre pin marks the point to be chosen, so the my-location button
            // is turned off and each camera stop triggers a reverse geocode of the camera target.
            binding.mapCenterIv.setVisibility(View.VISIBLE);
            binding.placeAutocompleteFragment.setVisibility(View.VISIBLE);
            binding.mapBackArrow.setVisibility(View.GONE);
            binding.selectBtn.setVisibility(View.VISIBLE);

            googleMap.getUiSettings().setMyLocationButtonEnabled(false);

            getLocation();

            googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    LatLng target = googleMap.getCameraPosition().target;
                    getAddressesAtLocation(target.latitude, target.longitude);
                }
            });
        }

        // Registered in both modes, so every marker tap, including the current-point marker, goes
        // through onMarkerClick.
        googleMap.setOnMarkerClickListener(this);


    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The dimension offsets position the custom window relative to the marker. Markers without
        // a urls entry get "" instead of null for the adapter's URL.
        int offsetX = (int) getResources().getDimension(R.dimen.marker_offset_x);
        int offsetY = (int) getResources().getDimension(R.dimen.marker_offset_y);
        InfoWindow.MarkerSpecification markerSpec =
                new InfoWindow.MarkerSpecification(offsetX, offsetY);

        if(urls.get(marker.getId())!=null) {
            customWindow = new InfoWindow(marker, markerSpec, new CustomInfoWindowAdapter(this, marker.getTitle(), marker.getSnippet(), urls.get(marker.getId()), marker, this));
        }else{
            customWindow = new InfoWindow(marker, markerSpec, new CustomInfoWindowAdapter(this, marker.getTitle(), marker.getSnippet(), "", marker, this));
        }
        // toggle opens the window, or closes it when the same one is already shown. Returning true
        // consumes the click, so the map's default info window and camera centering do not also
        // run.
        infoWindowManager.toggle(customWindow, true);

        return true;
    }


    @Override
    public void onInfoWindowClick(@NonNull Marker marker) {
        // Uses the clicked marker's coordinates. In station mode, the route depends on whether a
        // current point is set and whether this marker is that point.
        double lat = marker.getPosition().latitude;
        double lon = marker.getPosition().longitude;

        if (isStation) {

            if(Utils.getCurrentPointLat()!=null && Utils.getCurrentPointLng()!=null){
                // directions bus stop to start location
                if(Utils.getCurrentPointLat()==lat && Utils.getCurrentPointLng()==lon){

                    String uri =
                            String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", lat, lon, marker.getTitle());
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    intent.setClassName("com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity");
                    startActivity(intent);

                } else {
                    // Any other station is routed as a two-leg trip: from the station to the
                    // current point. For a station at 40.1, 22.3 and a point at 40.2, 22.4, the
                    // result is "daddr=40.1,22.3+to:40.2,22.4".
                    String uri =
                            String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=" + lat + "," + lon + "+to:" + Utils.getCurrentPointLat() + "," + Utils.getCurrentPointLng());
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    intent.setClassName("com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity");
                    startActivity(intent);

                }

            }else{

                // With no stored current point, the route simply goes to the tapped marker.
                String uri =
                        String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", lat, lon , marker.getTitle());

                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                intent.setClassName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity");
                startActivity(intent);
            }

        }else {
            //directions walking for poi's category
            String uri;


            // Points of interest get walking navigation. As above, the title argument has no
            // placeholder and is ignored.
            uri =
                    String.format(Locale.ENGLISH, "google.navigation:mode=w&q="+lat+","+lon, marker.getTitle());
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(uri));
            intent.setClassName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity");
            startActivity(intent);


        }


    }




    // Calls the reverse Geocoder API and uses the latlng parameter to specify the location from where you want to get the address
    private void getAddressesAtLocation(double lat, double lng) {
        // Skips the first call only; every later camera stop geocodes. Clearing the four fields
        // means a failed or partial result cannot reuse the previous point's parts.
        if (firstMove) {
            firstMove = false;
            return;
        }
        address = "";
        number = "";
        city = "";
        country = "";


        // The select button stays disabled and the spinner visible until reverseGeocodeCallback
        // processes a component. On a non-OK status, only a toast is shown.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.selectBtn.setEnabled(false);
        // The location is sent as "lat,lng", for example "37.9838,23.7275".
        geocoderManager.reverseGeocode(lat + "," + lng, Configuration.getGoogleApiKey(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object object, int response) {
                if (response == HttpURLConnection.HTTP_OK) {
                    GeocoderResult geocoderResult = (GeocoderResult) object;
                    reverseGeocodeCallback(geocoderResult);
                } else {
                    Toast.makeText(MapsActivity.this, "Error with status code: " + response, Toast.LENGTH_LONG).show();
                }
            }
        });

    }



    // On reverse Geocoder API callback, store the address parts
    public void reverseGeocodeCallback(GeocoderResult geocoderResult) {
        // Rewrites the stored trip city to the spelling matched against geocoder names. The select
        // button reverses these two rewrites when the city matches.
        if(Utils.getPrefsString(Configuration.currentCityStringEng).equals("Igoumenitsa")){
            Utils.setPrefsString(Configuration.currentCityStringEng,"Thesprotia");

        }
        if(Utils.getPrefsString(Configuration.currentCityStringEng).equals("Belgrade")){
            Utils.setPrefsString(Configuration.currentCityStringEng,"Beograd");

        }
        if (geocoderResult != null && geocoderResult.getResults().size() > 0) {
            // Only the first result is read. Administrative levels 1 to 3 and locality share one
            // rule: city takes the first such name it sees, but is cleared whenever it does not
            // contain the stored city name case-insensitively, so a later component can take its
            // place. For example, with stored "Beograd" and components "Region A" (level 1) then
            // "Beograd" (locality), city is set and cleared, then set to "Beograd" and kept.
            List<AddressComponentsObject> addressComponents = geocoderResult.getResults().get(0).getAddress_components();
            for (AddressComponentsObject ao : addressComponents) {
                if (ao.getTypes().contains("administrative_area_level_1")) {


                    if (city == null || city.isEmpty()) {
                        city = ao.getLong_name();
                    }

                    Log.e("name1:", ao.getLong_name());
                    if (city.toLowerCase().indexOf(Utils.getPrefsString(Configuration.currentCityStringEng).toLowerCase()) == -1) {

                        city = "";
                    }

                } else if (ao.getTypes().contains("administrative_area_level_2")) {

                    if (city == null || city.isEmpty()) {
                        city = ao.getLong_name();
                    }
                    Log.e("name2:", ao.getLong_name());
                    if (city.toLowerCase().indexOf(Utils.getPrefsString(Configuration.currentCityStringEng).toLowerCase()) == -1) {
                        city = "";
                    }

                } else if (ao.getTypes().contains("administrative_area_level_3")) {

                    if (city == null || city.isEmpty()) {
                        city = ao.getLong_name();
                    }
                    Log.e("name3:", ao.getLong_name());

                    if (city.toLowerCase().indexOf(Utils.getPrefsString(Configuration.currentCityStringEng).toLowerCase()) == -1) {
                        city = "";
                    }

                } else if (ao.getTypes().contains("locality")) {

                    if (city == null || city.isEmpty()) {
                        city = ao.getLong_name();
                    }
                    Log.e("nameloc:", ao.getLong_name());

                    if (city.toLowerCase().indexOf(Utils.getPrefsString(Configuration.currentCityStringEng).toLowerCase()) == -1) {
                        city = "";
                    }

                }

                // Street, country and number are matched independently of the city chain, and a
                // later component of the same type overwrites an earlier one.
                if (ao.getTypes().contains("route")) {
                    address = ao.getLong_name();
                } else if (ao.getTypes().contains("country")) {
                    country = ao.getLong_name();
                } else if (ao.getTypes().contains("street_number")) {
                    number = ao.getLong_name();
                }
                // Runs once per component. With an empty result list or empty components, the
                // button stays disabled and the spinner visible.
                binding.selectBtn.setEnabled(true);
                binding.progressBar.setVisibility(View.GONE);


            }
            Log.e("CITY: ",city);

            // The fields were reset to "" rather than null, so these checks pass even when no
            // street was found. For example, "Main St", "5", "Beograd", "Serbia" gives "Main St
            // 5,Beograd Serbia". A cleared city gives "Main St 5, Serbia".
            // Utils.getOriginBoolean() decides whether the result becomes the origin or the
            // destination.
            if (address != null) {
                if (number != null) {
                    String adressLong = address + " " + number + "," + city + " " + country;
                    Log.e("Address: ", adressLong);

                    if(Utils.getOriginBoolean()){
                        Utils.setOrigin(adressLong);
                    }else{
                                Utils.setDestination(adressLong);
                    }


                }

            }


        }
    }


    // Enables the current location layer
    public void getLocation() {
        // Enables the blue-dot layer only on API 23 or higher with both location permissions
        // already granted. No permission request is made here.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);


            googleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    // Handles only the first fix, then unregisters. In picking mode it centres the
                    // camera on the user at zoom 17, which also triggers a geocode. In display
                    // mode it just unregisters, leaving the camera on the marker framing.
                    if (!Utils.getSelectLocation()) {
                        googleMap.setOnMyLocationChangeListener(null);
                    } else {

                        // Get the first user location and move the camera to that

                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(location.getLatitude(),
                                        location.getLongitude()), 17));
                        googleMap.setOnMyLocationChangeListener(null);
                    }
                }
            });

        }
    }



    @Override
    protected void onPause() {
        // The MapView needs its host's lifecycle events forwarded. Pause is forwarded before the
        // activity pauses, resume after it resumes.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();

    }

    @Override
    protected void onDestroy() {
        // Destroys the map view before the activity itself is torn down.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        binding.mapView.onLowMemory();
        super.onLowMemory();
    }



    @Override
    public void onBackPressed() {
        // Clears any origin or destination the geocode callback stored. The on-screen back arrow
        // calls finish() directly and does not pass through here.
        Utils.setOrigin("");
        Utils.setDestination("");
        super.onBackPressed();

    }



}
