/*
 * Shared UI helpers for the Contribute&Win tests, plus two scanner tests. logIn fakes permissions
 * and a last location and then logs in; openTile and openWallet navigate from the main menu; rows
 * and tapInRow force a RecyclerView to lay out its rows before reading or tapping them; and scan
 * draws a text as a QR frame and hands it to the scanner view. The tests check that scanning waits
 * for the camera permission and that a session the backend refuses ends on LoginActivity.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** Logs in from SplashActivity, standing in Igoumenitsa, with location (and camera, if asked) permission given. */
    public static UserDriver logIn(String email, String password, boolean camera) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (camera) {
            // Camera permission is optional, so a test can also cover the permission request the
            // scanner makes when it is missing.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.5048);
        here.setLongitude(20.2652);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The same fix is set for both the GPS and the network provider, so code reading either
        // one finds it.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        UserDriver user = LoginActivityTest.logIn(email, password);
        // The screen dump serves as the failure message, so a failed login shows what was on
        // screen.
        assertTrue(user.screen(), user.activity() instanceof MainMenuNavDrawerActivity);
        return user;
    }

    /** From the main menu: Contribute&Win, then the tile given, closing the info dialog the tile's screen opens with. */
    public static void openTile(UserDriver user, String tile) {
        user.tap("contributeAndWinImg").tap(tile).tap("contributeAndWinDialogBtn");
    }

    /** The drawer's "my wallet". */
    public static void openWallet(UserDriver user) {
        ((NavigationView) user.view("nav_view")).getMenu().performIdentifierAction(R.id.nav_myWallet, 0);
        // Settles after performIdentifierAction fires the wallet item straight from the menu, so
        // the resulting screen is current when this returns.
        user.settle();
    }

    /** Shows a camera frame with the text as a QR code to the scanner. */
    public static void scan(UserDriver user, String text) throws WriterException {
        // Encodes the text as a 240 by 240 QR matrix; the bitmap below has the same size, so each
        // matrix cell maps to one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // Set cells become black pixels and clear cells white, which gives a plain
                // two-tone frame.
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ((CodeScannerView) user.view("scannerView")).decode(frame);
        // The settle lets the decode result, and any backend call it starts, finish, so the
        // resulting dialog is on screen when scan returns.
        user.settle();
    }

    /** The shown texts of each row of the list, joined by " / ". */
    public static List<String> rows(UserDriver user, String listId) {
        RecyclerView list = (RecyclerView) user.view(listId);
        // Measures and lays out the list at exactly 1080 by 20000, so every row that fits in that
        // height becomes an attached child; only attached children are read below, so rows beyond
        // that height would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not visible returns before its children are visited, so nothing inside a
        // hidden group is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // " / " is added only once something is already in the builder: a row with visible
            // texts A and B gives "A / B", and empty TextViews add nothing.
            out.append(out.length() > 0 ? " / " : "").append(((TextView) view).getText());
        }
        // The ViewGroup check sits in the loop condition, so leaf views end the recursion without
        // a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the view of the given id in the row of the list. */
    public static void tapInRow(UserDriver user, String listId, int row, int viewId) {
        // rows is called only for its layout step, which makes child index row exist and match the
        // row's position from the top.
        rows(user, listId);
        ((RecyclerView) user.view(listId)).getChildAt(row).findViewById(viewId).performClick();
        user.settle();
    }


    private static UserDriver openScannerForFirstPackage(boolean camera) {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234", camera);
        openTile(user, "contributeWinThirdImg");
        tapInRow(user, "recyclerView", 0, R.id.touristicPackImgLeft);
        return user.tap("scanBtn");
    }

    @Test
    public void scanningWaitsForTheCameraPermission() throws Exception {
        UserDriver user = openScannerForFirstPackage(false);
        ShadowActivity.PermissionsRequest request = shadowOf(user.activity()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Before any permission result arrives, a scanned frame is expected to open no dialog.
        scan(user, "NO-SUCH-CODE");
        assertNull(user.dialog());

        // Answers the recorded request with its own code and permissions plus a denial, which is
        // expected to show the permission toast.
        user.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("you need the camera permission to be able to use tis feature!", user.toast());

        // The permission is granted in the shadow before the granted result is delivered, so a
        // check of the permission at that moment also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        user.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        scan(user, "NO-SUCH-CODE");
        assertEquals("The QR code does not match.", user.text("content_text"));
    }

    @Test
    public void anEndedSessionLogsTheUserOut() throws Exception {
        UserDriver user = openScannerForFirstPackage(true);
        // The token is swapped after the scanner is already open, so the request made by this scan
        // is the one the backend refuses.
        Utils.setPrefsString("token", "ended-session");
        scan(user, "IGO-PKG-001");
        assertEquals("You have been logged out", user.text("title_text"));
        // Logging out is expected to leave the stored token as an empty string.
        assertEquals("", Utils.getPrefsString("token"));
        user.tap("confirm_button");
        assertTrue(user.activity() instanceof LoginActivity);
    }
}
