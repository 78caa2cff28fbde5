/*
 * Tests the map of stations for a point of interest: each transport mode chosen on the item screen
 * either shows nearby stops as markers or starts navigation. The first pick overload sets the
 * device position in Utils, opens the museum through ItemActivityTest.openItem and picks a mode.
 * The second overload re-picks on the screen already open. Spinner indexes follow the list the
 * item screen shows: 1 is walking, 2 urban bus, 3 bicycle and 4 private car.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityStationsTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** The museum's screen with the device where the list left it, and a transport mode picked. */
    private static UserDriver pick(double lat, double lng, int mode) {
        // The device position is set before the screen opens, which decides which stations count
        // as nearby.
        Utils.setLatitude(lat);
        Utils.setLongitude(lng);
        UserDriver user = ItemActivityTest.openItem("igo-museum", "Archaeological Museum", 39.5058, 20.2633);
        pick(user, mode);
        return user;
    }

    private static void pick(UserDriver user, int mode) {
        // As a tap in the drop-down does: the spinner reports the choice once, on its next layout.
        ((Spinner) user.view("spinner")).setSelection(mode, false);
        user.settle();
    }

    @Test
    public void urbanBusShowsTheNearbyUrbanStopsAndNavigatesFromATappedStop() {
        PointsOfInterestTest.deviceAt(39.5048, 20.2652);
        UserDriver user = pick(39.5048, 20.2652, 2);
        assertTrue(user.screen(), user.activity() instanceof MapsActivity);
        // Reads the map through PointsOfInterestTest's helper.
        GoogleMap map = PointsOfInterestTest.map(user);
        List<Marker> markers = map.getMarkers();
        // Two urban stops come first, then the museum itself.
        assertEquals(3, markers.size());
        assertEquals("Central Square", markers.get(0).getTitle());
        assertEquals("New Port", markers.get(1).getTitle());
        assertEquals("Archaeological Museum", markers.get(2).getTitle());

        // Tapping the marker and settling opens its info window, whose views are read below.
        map.clickMarker(markers.get(1));
        user.settle();
        assertEquals("New Port", ((TextView) user.view("infoWindowTitle")).getText().toString());
        String info = ((TextView) user.view("customWindowInfoTv")).getText().toString();
        assertTrue(info, info.contains("1") && info.contains("https://www.olig.gr/"));
        List<Intent> started = ScreenParts.startedIntents();
        user.tap("infoWindowsArrow");
        // Directions run from the tapped stop to the museum's coordinates, and the intent is
        // addressed to the maps app's package.
        assertEquals("http://maps.google.com/maps?daddr=39.4985,20.2555+to:39.5058,20.2633", started.get(0).getDataString());
        assertEquals("com.google.android.apps.maps", started.get(0).getComponent().getPackageName());
        user.tap("customWindowInfoTv");
        assertEquals("https://www.olig.gr/", started.get(1).getDataString());
    }

    @Test
    public void withoutStationsWalkingAndCarNavigateAndBicycleOffersNoRoutes() {
        List<Intent> started = ScreenParts.startedIntents();
        // At 0,0 there are no stations. Walking (index 1) starts navigation with mode=w, and the
        // car (index 4) further down does so with mode=d.
        UserDriver user = pick(0.0, 0.0, 1);
        assertEquals("google.navigation:mode=w&q=39.5058,20.2633", started.get(0).getDataString());
        user.back();
        pick(user, 4);
        assertEquals("google.navigation:mode=d&q=39.5058,20.2633", started.get(1).getDataString());
        user.back();

        pick(user, 3);
        // Bicycle starts nothing at first and shows the no-routes dialog, so still only two
        // intents have started.
        assertEquals(2, started.size());
        AlertDialog noRoutes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(user.screen(), user.screen().contains(user.activity().getString(R.string.noAvailableRoutes)));
        noRoutes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        user.settle();
        // After the positive button, a maps address to the museum opens, with its coordinates
        // written to six decimals, such as 39.5058 as 39.505800.
        assertTrue(started.get(2).getDataString(), started.get(2).getDataString().startsWith("http://maps.google.com/maps?daddr=39.505800,20.263300"));
    }

    @Test
    public void bicycleStationsShowThoughBicyclesHaveNoWebsite() {
        PointsOfInterestTest.deviceAt(39.5048, 20.2652);
        UserDriver user = pick(39.5048, 20.2652, 3);
        List<Marker> markers = PointsOfInterestTest.map(user).getMarkers();
        // Near the museum, bicycle shows three markers, and the first is the bike station.
        assertEquals(3, markers.size());
        assertEquals("Seafront bikes", markers.get(0).getTitle());
    }
}
