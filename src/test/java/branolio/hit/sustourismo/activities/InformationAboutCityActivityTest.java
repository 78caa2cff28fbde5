/*
 * Tests the city information screen: the category rows it lists, the screen each category opens,
 * and the events page, useful links and connection error that follow from it. openCityInformation
 * writes the prefs a city choice leaves and starts the screen directly. categoryName and
 * tapCategory read and tap a category row. They are static so other tests can reuse them. Rows
 * alternate sides, with the left views on even positions and the right views on odd ones.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InformationAboutCityActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** The city information screen with the prefs a city chosen on the travel screen leaves. */
    static UserDriver openCityInformation(String cityId, String name) {
        // These are the prefs the screen reads. The image address is the base URL plus
        // images/<cityId>.png, so "igoumenitsa" gives base + "images/igoumenitsa.png".
        Utils.setPrefsString("cityId", cityId);
        Utils.setPrefsString(Configuration.currentCityString, name);
        Utils.setPrefsString(Configuration.currentCityStringEng, name);
        Utils.setPrefsString(Configuration.currentCityImg, Configuration.getBaseUrl() + "images/" + cityId + ".png");
        return new UserDriver().start(new Intent(RuntimeEnvironment.getApplication(), InformationAboutCityActivity.class));
    }

    /** The category name a row shows: even rows on the left, odd rows on the right. */
    static String categoryName(UserDriver user, int position) {
        // Parity picks the view: position 4 gives 4 % 2 == 0 and the left text, position 3 gives
        // the right text.
        return ((TextView) ScreenParts.in(user, "recyclerView", position, position % 2 == 0 ? "infoAboutCityLeftTv" : "infoAboutCityRightTv")).getText().toString();
    }

    static void tapCategory(UserDriver user, int position) {
        // The same parity rule picks the row's image, which is the tappable part.
        ScreenParts.tap(user, "recyclerView", position, position % 2 == 0 ? "infoAboutCityRowImgLeft" : "infoAboutCityRowImgRight");
    }

    @Test
    public void mainMenuShowsTheChosenCitysCategoriesInTheirOrder() {
        // The same first-country, first-city path the user takes without logging in, then the date
        // screen and the city-information tile.
        UserDriver user = new UserDriver().launch().tap("getStartedTv").tap("continueWithounLoginBtn");
        ScreenParts.tap(user, "recyclerView", 0, "countryRowImageViewLeft");
        ScreenParts.tap(user, "recyclerView", 0, "cityRowImageViewLeft");
        user.tap("dateBtn").tap("infoAboutCityImg");

        assertTrue(user.screen(), user.activity() instanceof InformationAboutCityActivity);
        // The expected order of the six categories as the backend returns them for the chosen
        // city.
        String[] inOrder = {"Points of interest", "Events", "Touristic packages", "Sustainable mobility", "Weather", "Useful links"};
        for (int i = 0; i < inOrder.length; i++) {
            assertEquals(inOrder[i], categoryName(user, i));
        }
    }

    @Test
    public void eachCategoryTypeOpensItsScreen() {
        UserDriver user = openCityInformation("igoumenitsa", "Igoumenitsa");
        // Entry i is the screen category row i should open. Rows 2 and 3 both open the same
        // activity class.
        Class<?>[] screens = {PointsOfInterestCategoriesActivity.class, EventsWebViewActivity.class,
                PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class, PointsOfInterestSubCategoriesAndTouristicPackagesActivity.class,
                WeatherActivity.class, UsefulLinksActivity.class};
        for (int i = 0; i < screens.length; i++) {
            String name = categoryName(user, i);
            tapCategory(user, i);
            // The category name is the failure message, so a mismatch names the row that opened
            // the wrong screen.
            assertEquals(name, screens[i], user.activity().getClass());
            // Going back must return to the information screen before the next row is tapped.
            user.back();
            assertTrue(user.activity() instanceof InformationAboutCityActivity);
        }
    }

    @Test
    public void scrollingTheListKeepsEveryCategoryShowing() {
        UserDriver user = openCityInformation("igoumenitsa", "Igoumenitsa");
        // Rows are visited forward and then backward, so visibility is checked whichever way the
        // list reaches a row.
        for (int i : new int[]{0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0}) {
            View name = ScreenParts.in(user, "recyclerView", i, i % 2 == 0 ? "infoAboutCityLeftTv" : "infoAboutCityRightTv");
            assertEquals("row " + i, View.VISIBLE, name.getVisibility());
            assertEquals("row " + i, View.VISIBLE, ScreenParts.in(user, "recyclerView", i, i % 2 == 0 ? "infoAboutCityRowImgLeft" : "infoAboutCityRowImgRight").getVisibility());
        }
    }

    @Test
    public void unknownCityShowsTheConnectionError() {
        // The backend does not know "atlantis", so the screen must show the connection-error text.
        UserDriver user = openCityInformation("atlantis", "Atlantis");
        assertTrue(user.screen(), user.screen().contains(user.activity().getString(branolio.hit.sustourismo.R.string.dialog_connection_error)));
    }

    @Test
    public void eventsPageLoadsTheCategorysAddress() {
        UserDriver user = openCityInformation("belgrade", "Belgrade");
        assertEquals("Events", categoryName(user, 1));
        tapCategory(user, 1);
        // The shadow WebView records the last address loaded, which is the events address the
        // backend holds for Belgrade.
        assertEquals("https://www.beograd.rs/", shadowOf((WebView) user.view("webView")).getLastLoadedUrl());
    }

    @Test
    public void usefulLinksListTheCitysNumbersAndDialThem() {
        UserDriver user = openCityInformation("igoumenitsa", "Igoumenitsa");
        tapCategory(user, 5);
        assertEquals("Port authority", ((TextView) ScreenParts.in(user, "usefulLinksRecyclerView", 1, "emergServiceTv")).getText().toString());
        ScreenParts.in(user, "usefulLinksRecyclerView", 1, "emergServiceTel").performClick();
        // getNextStartedActivity takes the next intent the app started, here the one the phone tap
        // sent.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:+302665099460", dial.getDataString());
    }

    @Test
    public void aLinkWithoutIconShowsNoneInARowReusedFromALinkWithOne() {
        UserDriver user = openCityInformation("igoumenitsa", "Igoumenitsa");
        tapCategory(user, 5);
        RecyclerView list = (RecyclerView) user.view("usefulLinksRecyclerView");
        RecyclerView.Adapter<RecyclerView.ViewHolder> links = list.getAdapter();
        // A holder of view type 0 is created by hand and bound twice, which reproduces a row
        // reused by the list.
        RecyclerView.ViewHolder row = links.createViewHolder(list, 0);
        ImageView icon = row.itemView.findViewById(branolio.hit.sustourismo.R.id.emergServiceIc);
        links.bindViewHolder(row, 0);
        // Row 0's icon loads asynchronously, so settle is repeated up to 100 times until a
        // drawable appears. If none does, the assertNotNull below fails.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            user.settle();
        }
        assertNotNull(icon.getDrawable());
        // Row 3 has no icon, so binding it into the same holder must clear the icon left by row 0.
        links.bindViewHolder(row, 3);
        user.settle();
        assertNull(icon.getDrawable());
    }
}
