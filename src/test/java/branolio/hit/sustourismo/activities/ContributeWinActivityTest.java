/*
 * Exercises the Contribute&Win screen opened from the main menu by a logged-in user whose device
 * reports a point in Igoumenitsa: the info text, the four tiles each opening its screen with its
 * own reward text, the back arrow, the wallet shortcut and the main-menu logo. Location
 * permissions are granted and a GPS fix is simulated through Robolectric's shadows. The last test
 * counts the location listeners held by ScreenParts across repeated openings and after the menu
 * closes.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ImageView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.fragments.MyWalletFragment;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContributeWinActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** The demo user (visiting Igoumenitsa) logs in from the start screen; location is allowed. */
    public static UserDriver logIn() {
        // Granted before any screen starts, so code checking the permission finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return LoginActivityTest.logIn("demo@sustourismo.local", "demo1234");
    }

    /** The device's GPS reports this point. */
    public static void at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current time instead of the default of zero.
        location.setTime(System.currentTimeMillis());
        // The shadow delivers the fix to listeners registered on the location manager.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Logged in and standing in Igoumenitsa, the user taps Contribute&Win on the main menu. */
    static UserDriver contributeWin() {
        UserDriver user = logIn();
        // The fix is sent after login, once the main menu is up, and before the tap.
        at(39.5048, 20.2652);
        return user.tap("contributeAndWinImg");
    }


    /** Opens a tile and checks the screen and the Contribute&Win text it shows first. */
    private static void tile(UserDriver user, String tile, Class<?> screen, String info) {
        user.tap(tile);
        // Exact class equality, not instanceof, so a subclass of the expected screen would fail.
        assertEquals(screen, user.activity().getClass());
        assertEquals(info, user.text("contributeAndWinDialogText"));
        // The info dialog is closed first, then back leaves the tile's screen for Contribute&Win.
        user.tap("contributeAndWinDialogBtn").back();
        assertTrue(user.activity() instanceof ContributeWinActivity);
    }

    @Test
    public void infoAndTilesShowTheirTextAndOpenTheirScreens() {
        UserDriver user = contributeWin();
        AppCompatActivity screen = (AppCompatActivity) user.activity();
        assertTrue(screen instanceof ContributeWinActivity);
        assertNotNull(((ImageView) user.view("contributeWinBg")).getDrawable());
        // Expected texts come from string resources, so the checks follow the locale.
        assertEquals(screen.getString(R.string.trip_recording), user.text("tripsRecordingTv"));
        assertEquals(screen.getString(R.string.counting_steps), user.text("countingStepsTv"));
        assertEquals(screen.getString(R.string.touristicPackagesTitle), user.text("touristicPackTv"));
        assertEquals(screen.getString(R.string.proposals_and_complaints), user.text("proposalsComplaintsTv"));

        user.tap("contributeWinImg");
        assertEquals(screen.getString(R.string.infoAboutContributeAndWin), user.text("contributeAndWinDialogText"));
        user.tap("contributeAndWinDialogBtn");

        tile(user, "contributeWinFirstImg", TripsRecordingActivity.class, "Record a trip and win 50 points");
        tile(user, "contributeWinSecondImg", CountingStepsActivity.class, "Count your daily steps and win 10 points");
        tile(user, "contributeWinThirdImg", PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class,
                screen.getString(R.string.infoAboutRewardParticipation) + " points");
        tile(user, "contributeWinFourthImg", ProposalsAndComplaintsActivity.class,
                screen.getString(R.string.infoAboutProposalAndComplaints) + " 20 points" + screen.getString(R.string.points_will_be_added_after_a_check));

        // The logo leads to the main menu.
        user.tap("contributeWinActivityLogo");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
    }

    @Test
    public void backArrowClosesAndMyWalletOpensTheWallet() {
        UserDriver user = contributeWin().tap("contributeWinActivityBackArrow");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);

        // Contribute&Win is reopened after the back arrow, this time to try the wallet shortcut.
        user.tap("contributeAndWinImg").tap("myWalletBtn");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
        assertTrue(((AppCompatActivity) user.activity()).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MyWalletFragment);
        // Any count of points passes, as long as it is digits only.
        assertTrue(user.text("myWalletPointsVariableTv").matches("\\d+"));
    }

    @Test
    public void tappingContributeAndWinAgainKeepsOneLocationListenerUntilTheMenuCloses() {
        // Contribute&Win is opened twice from the same menu, each time left with back.
        UserDriver user = contributeWin().back();
        user.tap("contributeAndWinImg").back();
        // One listener is expected, so the second opening must not add to the first.
        assertEquals(1, ScreenParts.locationListeners().size());
        // Finishing the menu and settling runs its teardown; no listener may remain after it.
        user.activity().finish();
        user.settle();
        assertTrue(ScreenParts.locationListeners().isEmpty());
    }
}
