/*
 * Tests the main menu's navigation drawer, logged in and logged out: which fragment each item
 * shows, the Login/Logout title, the wallet prompt, and logout of a session the backend no longer
 * knows. mainMenu writes the city prefs the city list leaves and starts the menu. drawer fires a
 * menu item and settles. These helpers and tapSettingsRow are static so other tests can reuse
 * them. The @After method resets a static flag that would otherwise carry over to the next test in
 * the same process.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.activities.LoginActivityTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.fragments.MainMenuFragment;
import branolio.hit.sustourismo.fragments.MyWalletFragment;
import branolio.hit.sustourismo.fragments.SettingsFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: the drawer of the main menu, logged in and out. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuNavDrawerActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    @After
    public void freshProcess() {
        // Utils keeps this flag in static state, so it is reset after each test.
        Utils.setChooseCountryBackArrow(false);
    }

    /** The main menu as the city list leaves it after the user chose Igoumenitsa. */
    static UserDriver mainMenu(UserDriver user) {
        // The image pref holds the city id "igoumenitsa" here, not an image address.
        Utils.setPrefsString(Configuration.currentCityImg, "igoumenitsa");
        Utils.setPrefsString(Configuration.currentCityString, "Igoumenitsa");
        Utils.setPrefsString(Configuration.currentCityStringEng, "Igoumenitsa");
        Utils.setPrefsString("cityId", "igoumenitsa");
        return user.start(new Intent(user.activity(), MainMenuNavDrawerActivity.class));
    }

    /** Start, then on without logging in to the main menu's settings. */
    static UserDriver settingsLoggedOut() {
        // The user goes past the start screen without logging in, then the main menu is started
        // directly and its settings item fired.
        return drawer(mainMenu(new UserDriver().launch().tap("welcomeTv")), R.id.nav_settings);
    }

    static UserDriver drawer(UserDriver user, int itemId) {
        ((NavigationView) user.view("nav_view")).getMenu().performIdentifierAction(itemId, 0);
        user.settle();
        return user;
    }

    static void tapSettingsRow(UserDriver user, int position) {
        RecyclerView rows = (RecyclerView) user.view("settingsRecyclerAdapter");
        // findViewHolderForAdapterPosition returns null for a row not laid out, so the row at
        // position must be on screen.
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.settingsTvRow).performClick();
        user.settle();
    }

    private static Fragment shownFragment(UserDriver user) {
        // The fragment currently held in fragmentContainer shows which drawer item took effect.
        return ((AppCompatActivity) user.activity()).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static String loginItemTitle(UserDriver user) {
        return ((NavigationView) user.view("nav_view")).getMenu().findItem(R.id.nav_logIn).getTitle().toString();
    }

    @Test
    public void loggedInUserWalksTheDrawerAndLogsOut() {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234");
        assertTrue(shownFragment(user) instanceof MainMenuFragment);
        assertEquals("Logout", loginItemTitle(user));

        drawer(user, R.id.nav_myWallet);
        assertTrue(shownFragment(user) instanceof MyWalletFragment);
        drawer(user, R.id.nav_settings);
        assertTrue(shownFragment(user) instanceof SettingsFragment);
        // Logged in, settings lists four rows.
        assertEquals(4, ((RecyclerView) user.view("settingsRecyclerAdapter")).getAdapter().getItemCount());
        // Back returns from settings to the main-menu fragment without leaving the activity.
        user.back();
        assertTrue(shownFragment(user) instanceof MainMenuFragment);

        drawer(user, R.id.nav_change_city);
        assertTrue(user.activity() instanceof TravelActivity);
        // From the travel screen the back arrow returns to the menu. Home then opens the splash,
        // and getStartedTv goes back to the menu because the user is still logged in.
        user.tap("travelBackArrow");
        drawer(user, R.id.nav_home);
        assertTrue(user.activity() instanceof SplashActivity);
        user.tap("getStartedTv");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity);

        // While logged in, the login item acts as logout, and confirming it leads to the login
        // screen.
        drawer(user, R.id.nav_logIn).tap("confirm_button");
        assertTrue(user.screen(), user.activity() instanceof LoginActivity);
        assertFalse(Utils.isLoggedIn());
    }

    @Test
    public void loggedOutUserIsAskedToLogInForTheWallet() {
        UserDriver user = drawer(mainMenu(new UserDriver().launch().tap("welcomeTv")), R.id.nav_myWallet);
        assertEquals("Login", loginItemTitle(user));
        assertEquals("Please log in first", user.text("title_text"));
        assertTrue(shownFragment(user) instanceof MainMenuFragment);

        user.dialog().dismiss();
        drawer(user, R.id.nav_logIn);
        assertTrue(user.activity() instanceof LoginActivity);
    }

    @Test
    public void logoutOfASessionTheBackendNoLongerKnowsClearsTheToken() {
        UserDriver user = new UserDriver().launch();
        // The token is stored after launch but before the menu opens, so logout sends a session
        // the backend does not know. The local login must still be cleared.
        Utils.setPrefsString("token", "expired-session");
        user = drawer(mainMenu(user.tap("welcomeTv")), R.id.nav_logIn).tap("confirm_button");
        assertEquals("You have been logged out", user.text("title_text"));
        assertFalse(Utils.isLoggedIn());
    }
}
