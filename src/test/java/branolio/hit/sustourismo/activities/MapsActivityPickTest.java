/*
 * Tests picking a trip point on the map: a point inside the trip city fills the trip form, while
 * one outside shows a dialog and keeps the map open. tripForm logs in, stores the trip city,
 * places the device and opens the trip form. pan moves the map camera as a user drag would and
 * settles so the address lookup can finish.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityPickTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** Logged in, standing at the point, the trip city chosen as the city list stores it, on the trip form. */
    static UserDriver tripForm(String city, String cityId, double latitude, double longitude) {
        // Login comes first. Then the city prefs and the device position are set, and only then is
        // the trip form opened, so it reads them.
        UserDriver user = ContributeWinActivityTest.logIn();
        Utils.setPrefsString(Configuration.currentCityStringEng, city);
        Utils.setPrefsString("cityId", cityId);
        ContributeWinActivityTest.at(latitude, longitude);
        return user.start(new Intent(user.activity(), TripsRecordingActivity.class)).tap("contributeAndWinDialogBtn");
    }

    /** On the map, the user pans to the point and waits for its address. */
    static UserDriver pan(UserDriver user, double latitude, double longitude) {
        ((MapView) user.view("mapView")).getMapAsync(map -> map.moveCameraByUser(new LatLng(latitude, longitude)));
        user.settle();
        return user;
    }

    @Test
    public void aPointInBelgradeIsAcceptedForATripInBelgrade() {
        UserDriver user = tripForm("Belgrade", "belgrade", 44.8176, 20.4569).tap("origin2Tv");
        assertTrue(user.activity() instanceof MapsActivity);
        // With no pan, the point selected is where the device stands, so its address fills the
        // origin.
        user.tap("selectBtn");
        assertTrue(user.screen(), user.activity() instanceof TripsRecordingActivity);
        assertEquals("Knez Mihailova 5,Beograd Serbia", user.text("origin2Tv"));
        assertEquals("Belgrade", Utils.getPrefsString(Configuration.currentCityStringEng));
    }

    @Test
    public void aPointOutsideTheTripCityShowsItsDialog() {
        UserDriver user = tripForm("Igoumenitsa", "igoumenitsa", 39.5048, 20.2652).tap("destination2Tv");
        pan(user, 44.8058, 20.4767).tap("selectBtn");
        assertTrue(user.activity() instanceof MapsActivity);
        assertTrue(user.screen(), user.screen().contains("You are outside the city of your trip."));
        // A rejected point leaves the destination unset.
        assertEquals("", Utils.getDestination());
    }
}
