/*
 * Robolectric tests of the start screen: it shows its controls, and a tap moves on to a screen
 * that depends on the stored token and the network state. Before each test the cached cities and
 * initial settings are emptied, so the assertions see only what that launch fetched. Network
 * conditions are set before launch through Robolectric's ConnectivityManager shadow.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    @Test
    public void startShowsItsControls() {
        UserDriver user = new UserDriver().launch();
        assertTrue(user.activity() instanceof SplashActivity);
        assertEquals(View.VISIBLE, user.view("welcomeTv").getVisibility());
        assertEquals(View.VISIBLE, user.view("getStartedTv").getVisibility());
        assertEquals(View.VISIBLE, user.view("forwardArrow").getVisibility());
    }

    @Before
    public void freshProcess() {
        // Emptying both here keeps data loaded in an earlier test from making these assertions
        // pass.
        Utils.setCities(new ArrayList<>());
        Utils.setInitialSettings(null);
    }

    @Test
    public void startWithoutTokenLoadsCitiesAndSettingsThenOpensLogin() {
        UserDriver user = new UserDriver().launch().tap("welcomeTv");
        assertTrue(user.activity() instanceof LoginActivity);
        // Both values must come from this launch's backend load, because freshProcess emptied them
        // beforehand.
        assertEquals(4, Utils.getCities().size());
        assertTrue(Utils.getInitialSettings().getTermsOfService().contains("SusTourismo"));
    }

    @Test
    public void startWithStoredTokenOpensTheMainMenu() {
        // A stored token sends the start to the main menu instead of login.
        Utils.setPrefsString("token", "stored-session");
        UserDriver user = new UserDriver().launch().tap("forwardArrow");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);
    }

    @Test
    public void startWithoutNetworkShowsTheConnectionError() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the mobile network as present but disconnected, so the start finds no connection.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        UserDriver user = new UserDriver().launch().tap("getStartedTv");
        assertTrue(user.activity() instanceof SplashActivity);
        assertEquals("Please check your internet connection.", ((TextView) user.view("content_text")).getText().toString());
        // Nothing was fetched: the city list emptied in freshProcess stays empty.
        assertTrue(Utils.getCities().isEmpty());
    }

    @Test
    public void aDeviceWithoutMobileTelephonyStartsOverWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removes the mobile entry entirely, as on a device without telephony. A connected Wi-Fi
        // entry must still let the start reach login.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        UserDriver user = new UserDriver().launch().tap("getStartedTv");
        assertTrue(user.screen(), user.activity() instanceof LoginActivity);
    }
}
