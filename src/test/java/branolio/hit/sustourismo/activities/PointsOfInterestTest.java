/*
 * Checks the city-information screens for points of interest: categories, their subcategories,
 * event lists sorted by distance, the map of those events, sustainable mobility places, and
 * touristic packages with their form and website links. deviceAt fakes the position through
 * Robolectric's LocationManager shadow, and most tests reach a list through
 * InformationAboutCityActivityTest's openCityInformation and tapCategory before reading its rows.
 * Rows alternate sides, so text() reads the left-side view on even rows and the right-side view on
 * odd rows. The distances in the expected strings depend on the position deviceAt sets, or on
 * there being none.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PointsOfInterestTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** The device's GPS is on, its last fix is at lat/lng and the app may read it. */
    static void deviceAt(double lat, double lng) {
        // Grants both location permissions, fine and coarse, before any fix is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Marks GPS as enabled, so the provider is both switched on and holding a last fix.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Stamps the fix with the current time, so it carries a real timestamp rather than zero.
        location.setTime(System.currentTimeMillis());
        // Only the GPS provider gets this fix; ScannerActivityTest.logIn sets the network provider
        // as well.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Igoumenitsa's points of interest, the category at this index opened. */
    private static UserDriver subcategoriesOf(int category) {
        // Always goes through Igoumenitsa and category 0; the argument picks the subcategory
        // image, so subcategoriesOf(1) opens Nature, the second name in the category list.
        UserDriver user = InformationAboutCityActivityTest.openCityInformation("igoumenitsa", "Igoumenitsa");
        InformationAboutCityActivityTest.tapCategory(user, 0);
        ScreenParts.tap(user, ScreenParts.all(user, "pointOfInterestImg").get(category));
        return user;
    }

    /** The map a MapsActivity shows. */
    static GoogleMap map(UserDriver user) {
        // getMapAsync hands the map to a callback, so it is collected into a list; settle lets the
        // callback run, and get(0) throws IndexOutOfBoundsException if it never did.
        List<GoogleMap> maps = new ArrayList<>();
        ((MapView) user.view("mapView")).getMapAsync(maps::add);
        user.settle();
        return maps.get(0);
    }

    static String text(UserDriver user, int row, String left, String right) {
        // The row's parity picks the view name: for row 1 with itemTitleLeft and itemTitleRight it
        // reads itemTitleRight, and for row 2 it reads itemTitleLeft.
        return ((TextView) ScreenParts.in(user, "recyclerView", row, row % 2 == 0 ? left : right)).getText().toString();
    }

    private static String item(UserDriver user, int row) {
        // Joins title and distance with " | ", which gives strings such as "Kalamas Delta | 7.8
        // km".
        return text(user, row, "itemTitleLeft", "itemTitleRight") + " | " + text(user, row, "itemDistanceFromULeft", "itemDistanceFromURight");
    }

    private static String texts(List<View> views) {
        StringBuilder out = new StringBuilder();
        for (View view : views) {
            // Every text is followed by a semicolon, the last one included, so two views give
            // "Sights;Nature;".
            out.append(((TextView) view).getText()).append(';');
        }
        return out.toString();
    }

    @Test
    public void categoriesThenSubcategoriesListTheirEventsByDistanceAndMapThem() {
        deviceAt(39.5048, 20.2652);
        UserDriver user = InformationAboutCityActivityTest.openCityInformation("igoumenitsa", "Igoumenitsa");
        InformationAboutCityActivityTest.tapCategory(user, 0);
        assertEquals("Sights;Nature;", texts(ScreenParts.all(user, "pointOfInterestName")));

        // Index 1 of the category images opens Nature, whose subcategories are expected on rows 0
        // to 2 as Beaches, Wetlands and Caves.
        ScreenParts.tap(user, ScreenParts.all(user, "pointOfInterestImg").get(1));
        assertEquals("Nature", ((TextView) user.view("pointsOfInterestSubCategoriesTv")).getText().toString());
        assertEquals("Beaches", text(user, 0, "pointsOfInterestSubCategoriesTvLeft", "pointsOfInterestSubCategoriesTvRight"));
        assertEquals("Wetlands", text(user, 1, "pointsOfInterestSubCategoriesTvLeft", "pointsOfInterestSubCategoriesTvRight"));
        assertEquals("Caves", text(user, 2, "pointsOfInterestSubCategoriesTvLeft", "pointsOfInterestSubCategoriesTvRight"));
        // Wetlands sits on row 1, an odd row, so its right-side image is tapped; its list holds a
        // single event.
        ScreenParts.tap(user, "recyclerView", 1, "pointsOfInterestSubCategoriesImgRight");
        assertEquals("Kalamas Delta | 7.8 km", item(user, 0));
        assertEquals(1, ((RecyclerView) user.view("recyclerView")).getAdapter().getItemCount());

        // Two backs return from the event list and the subcategory list to the categories, where
        // index 0 opens Sights.
        user.back().back();
        ScreenParts.tap(user, ScreenParts.all(user, "pointOfInterestImg").get(0));
        // Rows are expected nearest first from the position deviceAt set, 0.2 km before 0.6 km.
        assertEquals("Archaeological Museum | 0.2 km", item(user, 0));
        assertEquals("Igoumenitsa Castle | 0.6 km", item(user, 1));
        user.tap("ic_location");
        assertTrue(user.screen(), user.activity() instanceof MapsActivity);
        // map() needs the mapView of the MapsActivity just opened; the markers are expected in
        // list order, so marker 0 is the nearest event.
        List<Marker> markers = map(user).getMarkers();
        assertEquals(2, markers.size());
        assertEquals("Archaeological Museum", markers.get(0).getTitle());
        assertEquals(39.5085, markers.get(1).getPosition().latitude, 1e-9);
    }

    @Test
    public void subcategoryWithoutEventsSaysSoAndHasNothingToMap() {
        deviceAt(39.5048, 20.2652);
        UserDriver user = subcategoriesOf(1);
        // Caves sits on row 2, an even row, so its left-side image is tapped.
        ScreenParts.tap(user, "recyclerView", 2, "pointsOfInterestSubCategoriesImgLeft");
        assertEquals("Caves", ((TextView) user.view("pointsOfInterestSubCategoriesTv")).getText().toString());
        assertEquals(0, ((RecyclerView) user.view("recyclerView")).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, user.view("noResultsTv").getVisibility());
        // With no events, ic_location only shows a toast and the list screen stays current, as the
        // next line checks.
        assertEquals("Nothing to show", user.tap("ic_location").toast());
        assertTrue(user.activity() instanceof PointsOfInterestSubCategoriesAndTouristicPackagesActivity);
    }

    @Test
    public void withoutALocationFixNoDistanceShows() {
        // Unlike the other tests, deviceAt is not called; the stored coordinates are set to 0.0
        // instead, and the rows are expected to be listed with an empty distance text.
        Utils.setLatitude(0.0);
        Utils.setLongitude(0.0);
        UserDriver user = subcategoriesOf(0);
        assertEquals(2, ((RecyclerView) user.view("recyclerView")).getAdapter().getItemCount());
        assertEquals("", text(user, 0, "itemDistanceFromULeft", "itemDistanceFromURight"));
        assertEquals(View.GONE, user.view("noResultsTv").getVisibility());
    }

    @Test
    public void sustainableMobilityListsItsPlacesWithoutTransportChoice() {
        deviceAt(39.5048, 20.2652);
        UserDriver user = InformationAboutCityActivityTest.openCityInformation("igoumenitsa", "Igoumenitsa");
        // Category index 3 goes straight to a list of places, with no subcategory step in between.
        InformationAboutCityActivityTest.tapCategory(user, 3);
        assertEquals("Bike sharing | 0.2 km", item(user, 0));
        assertEquals("Port bus terminal | 1.0 km", item(user, 1));
        ScreenParts.tap(user, "recyclerView", 0, "itemImgLeft");
        assertTrue(user.screen(), user.activity() instanceof ItemActivity);
        assertEquals("Bike sharing", ((TextView) user.view("itemTvTitle")).getText().toString());
        // The item screen for such a place is expected to hide both the spinner and the telephone
        // icon.
        assertEquals(View.GONE, user.view("spinner").getVisibility());
        assertEquals(View.GONE, user.view("ic_telephone").getVisibility());
    }

    @Test
    public void touristicPackageOffersItsInterestFormAndMoreDetailsAfterLogin() {
        // Starts logged out, so moreDetailsTv first shows the log-in dialog; a token from a real
        // login is stored further down in this test.
        Utils.setPrefsString("token", "");
        UserDriver user = InformationAboutCityActivityTest.openCityInformation("igoumenitsa", "Igoumenitsa");
        InformationAboutCityActivityTest.tapCategory(user, 2);
        assertEquals("Touristic packages", ((TextView) user.view("pointsOfInterestSubCategoriesTv")).getText().toString());
        assertEquals("Sivota boat tour", text(user, 0, "touristicPackTvLeft", "touristicPackTvRight"));
        assertEquals("Thesprotia food walk", text(user, 1, "touristicPackTvLeft", "touristicPackTvRight"));
        ScreenParts.tap(user, "recyclerView", 0, "touristicPackImgLeft");
        assertEquals("Sivota boat tour", ((TextView) user.view("itemTvTitle")).getText().toString());
        assertEquals(View.GONE, user.view("spinner").getVisibility());
        assertEquals(View.GONE, user.view("scanBtn").getVisibility());

        user.tap("forExpressingTv");
        // forExpressingTv loads the package's interest form into the in-app WebView, and the check
        // reads the last URL recorded by the WebView's shadow.
        assertEquals("https://docs.google.com/forms/d/e/igo-sivota-interest/viewform", shadowOf((WebView) user.view("googleFormsWebView")).getLastLoadedUrl());
        // back() leaves the form and returns to the item screen, where moreDetailsTv is tapped
        // while still logged out.
        user.back().tap("moreDetailsTv");
        assertTrue(user.screen(), user.screen().contains(user.activity().getString(R.string.dialog_login_first)));
        user.dialog().dismiss();

        // TravelActivityTest.logIn is expected to return a session token, which is written
        // straight into prefs instead of going through the login screen.
        Utils.setPrefsString("token", TravelActivityTest.logIn("demo@sustourismo.local", "demo1234"));
        user.tap("moreDetailsTv");
        assertTrue(user.screen(), user.activity() instanceof PointsOfInterestSubCategoriesAndTouristicPackagesActivity);
        // Once logged in, moreDetailsTv opens the touristic packages list, holding both packages.
        assertEquals(user.activity().getString(R.string.touristicPackagesTitle), ((TextView) user.view("pointsOfInterestSubCategoriesTv")).getText().toString());
        assertEquals(2, ((RecyclerView) user.view("recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void rowsReusedForTheOtherSideShowOnlyTheirOwnEventOrPackage() {
        deviceAt(39.5048, 20.2652);
        UserDriver user = subcategoriesOf(0);
        // The same helper is expected to return false for these event-row views and true for the
        // package-row views checked after switching to category 2.
        assertFalse(ScreenParts.showsWhenReused(user, "recyclerView", 0, 1, "itemSubTitleLeft"));
        assertFalse(ScreenParts.showsWhenReused(user, "recyclerView", 1, 0, "itemDistanceFromURight"));
        user.back().back();
        InformationAboutCityActivityTest.tapCategory(user, 2);
        assertTrue(ScreenParts.showsWhenReused(user, "recyclerView", 0, 1, "touristicPackTvRight"));
        assertTrue(ScreenParts.showsWhenReused(user, "recyclerView", 1, 0, "touristicPackImgLeft"));
    }

    @Test
    public void aPackageWebsiteWithoutSchemeOpensOverHttps() {
        UserDriver user = InformationAboutCityActivityTest.openCityInformation("igoumenitsa", "Igoumenitsa");
        InformationAboutCityActivityTest.tapCategory(user, 2);
        // The food walk sits on row 1, so it is tapped on its right-side image.
        ScreenParts.tap(user, "recyclerView", 1, "touristicPackImgRight");
        // As in ParticipationTest, the intent list is taken before the tap and read after it.
        List<Intent> started = ScreenParts.startedIntents();
        user.tap("ic_website");
        assertEquals("https://homecooking-thesprotia.example", started.get(0).getDataString());
    }

    @Test
    public void leavingTheListStopsItsLocationUpdates() {
        deviceAt(39.5048, 20.2652);
        UserDriver user = InformationAboutCityActivityTest.openCityInformation("igoumenitsa", "Igoumenitsa");
        InformationAboutCityActivityTest.tapCategory(user, 3);
        // The sustainable mobility list is expected to hold exactly one location listener while it
        // is open, and none once back() leaves it.
        assertEquals(1, ScreenParts.locationListeners().size());
        user.back();
        assertTrue(ScreenParts.locationListeners().isEmpty());
    }

    @Test
    public void packageWithoutFormsHidesTheirLinks() {
        // A second city's data is used here, because the package checked there has no interest
        // form.
        UserDriver user = InformationAboutCityActivityTest.openCityInformation("belgrade", "Belgrade");
        InformationAboutCityActivityTest.tapCategory(user, 2);
        ScreenParts.tap(user, "recyclerView", 1, "touristicPackImgRight");
        assertEquals("Zemun walking tour", ((TextView) user.view("itemTvTitle")).getText().toString());
        assertEquals(View.GONE, user.view("forExpressingTv").getVisibility());
        assertEquals(View.VISIBLE, user.view("moreDetailsTv").getVisibility());
    }
}
