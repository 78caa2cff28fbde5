/*
 * Robolectric tests of what tapping contributeAndWinImg on the main menu does for a logged-in user
 * under different location states: outside the trip's city, permission asked then granted or
 * refused, and GPS switched off. ContributeWinActivityTest.logIn and at(latitude, longitude) set
 * up the user and the reported position. Shadows of the application and LocationManager set
 * permissions and providers. Each test then checks whether the user stays on
 * MainMenuNavDrawerActivity and which explanation or toast appears.
 */
package branolio.hit.sustourismo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.ContributeWinActivity;
import branolio.hit.sustourismo.activities.ContributeWinActivityTest;
import branolio.hit.sustourismo.activities.MainMenuNavDrawerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuFragmentTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    @Test
    public void outsideTheCityShowsTheOutOfCityDialog() {
        UserDriver user = ContributeWinActivityTest.logIn();
        // A position the app places outside the trip's city, as the expected message shows.
        ContributeWinActivityTest.at(44.8176, 20.4569);
        user.tap("contributeAndWinImg");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
        assertTrue(user.screen(), user.screen().contains("Contribute & Win works only inside the city of your trip."));
    }

    /** Location not yet allowed: the tap asks for it and the user answers. */
    private static UserDriver answerThePermission(boolean grant) {
        UserDriver user = ContributeWinActivityTest.logIn();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both fine and coarse are denied, so the tap cannot go straight on and must ask.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        // Unlike the test above, this position must count as inside the city, since a grant is
        // expected to open ContributeWinActivity.
        ContributeWinActivityTest.at(39.5048, 20.2652);
        user.tap("contributeAndWinImg");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(user.activity()).getLastRequestedPermission().requestedPermissions[0]);
        if (grant) {
            // The shadow's grant goes in before the result is delivered, so any permission check
            // the activity makes while handling the answer already sees it allowed.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        }
        // Robolectric records the permission request but never answers it, so the test delivers
        // the user's answer by calling onRequestPermissionsResult itself.
        user.activity().onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Lets the work posted while handling the answer run, such as starting
        // ContributeWinActivity, before the caller checks the current activity.
        user.settle();
        return user;
    }

    @Test
    public void grantingTheAskedLocationOpensContributeWin() {
        assertTrue(answerThePermission(true).activity() instanceof ContributeWinActivity);
    }

    @Test
    public void refusingTheAskedLocationTellsWhyItIsNeeded() {
        Utils.setLocationTaken(false); // as in a fresh process, where no location was taken yet
        UserDriver user = answerThePermission(false);
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
        assertTrue(user.screen(), user.screen().contains("Your location shows whether you are in the city of your trip."));
    }

    @Test
    public void gpsOffAsksToTurnItOnAndTellsWhyLocation() {
        UserDriver user = ContributeWinActivityTest.logIn();
        // Only the GPS provider is switched off through the LocationManager shadow; no position is
        // set, since the tap is expected to stop before location matters.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        user.tap("contributeAndWinImg");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
        // Both the toast and the on-screen explanation are expected from the same tap.
        assertEquals("Please turn on GPS", user.toast());
        assertTrue(user.screen(), user.screen().contains("Your location shows whether you are in the city of your trip."));
    }
}
