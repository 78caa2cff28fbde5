/*
 * Drives the touristic-package flow from start to end against the test backend: log in, open the
 * third Contribute&Win tile, pick a package row, open its item screen and feed QR frames to the
 * scanner. The helpers logIn, openTile, rows, tapInRow and scan come from ScannerActivityTest, so
 * each test follows their order: logIn first, openTile to reach the package list, and scan only
 * after scanBtn has opened the scanner. One test drives the list screen's lifecycle by hand to
 * check results that arrive while it is stopped.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.activities.ScannerActivityTest.logIn;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.openTile;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.rows;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.scan;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** Participation in touristic packages (J20): package list, item, QR scan. */
@RunWith(RobolectricTestRunner.class)
public class ParticipationTest {

    @BeforeClass
    public static void backend() {
        // Runs once for the whole class rather than before each test.
        UserDriver.startBackend();
    }

    @Test
    public void scanningAPackageCodeWinsPointsOnce() throws Exception {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234", true);
        openTile(user, "contributeWinThirdImg");
        assertEquals("Touristic packages", user.text("pointsOfInterestSubCategoriesTv"));
        // Each entry is one row's visible non-empty texts joined by rows(), so a row that showed
        // both a title and another label would not match these single names.
        assertEquals(Arrays.asList("Sivota boat tour", "Thesprotia food walk"), rows(user, "recyclerView"));

        // Row 0 is tapped on its left-side image, while row 1 is tapped on its right-side image
        // below, matching the side each row's views are on.
        tapInRow(user, "recyclerView", 0, R.id.touristicPackImgLeft);
        assertTrue(user.activity() instanceof ItemActivity);
        assertEquals("Sivota boat tour", user.text("itemTvTitle"));
        assertEquals(View.VISIBLE, user.view("scanBtn").getVisibility());
        assertEquals(View.GONE, user.view("openingHoursTitle").getVisibility());
        user.tap("scanBtn");
        // Scanning works here only because logIn was given true for the camera permission;
        // ScannerActivityTest shows that without it a frame is ignored until the permission result
        // arrives.
        scan(user, "IGO-PKG-001");
        assertEquals("You won 30 points!", user.text("title_text"));
        // Confirming the win dialog leaves the user on the same ItemActivity, which is what lets
        // the second scan start from scanBtn again.
        user.tap("confirm_button");
        assertTrue(user.activity() instanceof ItemActivity);

        // Scanning the same code a second time is expected to award nothing and to show the
        // already-participated message instead.
        user.tap("scanBtn");
        scan(user, "IGO-PKG-001");
        assertEquals("You have already participated.", user.text("content_text"));
    }

    @Test
    public void anUnknownCodeLetsTheUserScanAgain() throws Exception {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234", true);
        openTile(user, "contributeWinThirdImg");
        tapInRow(user, "recyclerView", 1, R.id.touristicPackImgRight);
        assertEquals("Thesprotia food walk", user.text("itemTvTitle"));
        user.tap("scanBtn");
        // A code that does not belong to this package is rejected, and after confirm_button the
        // scanner stays open, so the next scan is made without tapping scanBtn again.
        scan(user, "IGO-BONUS-001");
        assertEquals("The QR code does not match.", user.text("content_text"));
        user.tap("confirm_button");
        scan(user, "IGO-PKG-002");
        assertEquals("You won 30 points!", user.text("title_text"));
    }

    @Test
    public void rowsReusedForTheOtherSideShowTheirPackageAndItsSiteOpensOverHttps() {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234", true);
        openTile(user, "contributeWinThirdImg");
        // Each check pairs a row with the view name from the opposite side of the layout, row 0
        // with a right-side view and row 1 with a left-side view, and expects true for these
        // package rows.
        assertTrue(ScreenParts.showsWhenReused(user, "recyclerView", 0, 1, "touristicPackImgRight"));
        assertTrue(ScreenParts.showsWhenReused(user, "recyclerView", 1, 0, "touristicPackTvLeft"));
        tapInRow(user, "recyclerView", 1, R.id.touristicPackImgRight);
        // The intent list is taken before the tap on ic_website and read after it, so the intent
        // started by that tap is expected at index 0.
        List<Intent> started = ScreenParts.startedIntents();
        user.tap("ic_website");
        assertEquals("https://homecooking-thesprotia.example", started.get(0).getDataString());
    }

    @Test
    public void packagesArrivingWhileTheScreenIsInTheBackgroundShowOnReturn() {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234", true);
        // Clicks the tile without settling; the intent it starts is then pulled out and used to
        // build the list screen under its own controller, so its lifecycle can be driven step by
        // step.
        user.tap("contributeAndWinImg").view("contributeWinThirdImg").performClick();
        Intent packages = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<PointsOfInterestSubCategoriesAndTouristicPackagesActivity> screen =
                Robolectric.buildActivity(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class, packages).create().start().resume();
        // Pausing, saving state and stopping puts the screen in the background; the settle after
        // it lets pending work, such as backend replies, finish while the screen is stopped.
        screen.pause().saveInstanceState(new Bundle()).stop();
        user.settle();
        // Restarting and resuming bring the screen back, and the second settle lets any deferred
        // update run before the checks.
        screen.restart().resume();
        user.settle();
        // Both packages are expected in the adapter after the return, and the fragment tagged TAG
        // must still be attached to the support fragment manager.
        assertEquals(2, ((RecyclerView) screen.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertNotNull(((AppCompatActivity) screen.get()).getSupportFragmentManager().findFragmentByTag("TAG"));
    }
}
