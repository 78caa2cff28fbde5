/*
 * Tests the item screen of a point of interest: its details, its website, phone and email actions,
 * dimmed icons for missing values, and the transport-mode spinner. openItem sets the shared Utils
 * state a list tap leaves, then starts the screen with the item id. It is static so the map tests
 * can reach the same screen. The contact tests read the intents the taps start, in tap order.
 */
package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.utils.models.StationType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    /** The item screen as a tap on a point of interest in Igoumenitsa's list opens it. */
    static UserDriver openItem(String itemId, String title, double lat, double lng) {
        // Every flag is reset to a plain point of interest, because Utils keeps these values in
        // static state that a previous test may have changed.
        Utils.setPrefsString("cityId", "igoumenitsa");
        Utils.setTouristicItem(false);
        Utils.setIsBonusItem(false);
        Utils.setEventOrTouristicPackagesCategory(false);
        Utils.isSustainableMobilityInfo = false;
        Utils.setCurrentPointLat(lat);
        Utils.setCurrentPointLng(lng);
        Utils.setCurrentTitleItem(title);
        // The item id travels as the "itemId" extra. The coordinates and title come from Utils.
        return new UserDriver().start(new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class).putExtra("itemId", itemId));
    }


    @Test
    public void itemShowsItsDetailsAndStartsItsContactActions() {
        UserDriver user = openItem("igo-museum", "Archaeological Museum", 39.5058, 20.2633);
        assertEquals("Archaeological Museum", user.text("itemTvTitle").trim());
        assertEquals("Finds of Thesprotia", user.text("itemTvSubTitle").trim());
        assertEquals("Finds from ancient sites of Thesprotia.", user.text("itemDescriptionTv").trim());
        assertEquals("Tue-Sun 08:30-15:30", user.text("openingHours").trim());
        assertEquals(View.VISIBLE, user.view("openingHoursTitle").getVisibility());
        // The museum has one image, while the castle further down has two.
        assertEquals(1, ScreenParts.all(user, "itemImg").size());

        List<Intent> started = ScreenParts.startedIntents();
        // The list is read after the taps, so its indexes follow the tap order: website,
        // telephone, email.
        user.tap("ic_website").tap("ic_telephone").tap("ic_email");
        assertEquals("https://odysseus.culture.gr", started.get(0).getDataString());
        assertEquals("tel:+302665029522", started.get(1).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, started.get(2).getAction());
        // Email goes through a chooser that wraps the send intent in EXTRA_INTENT, and the address
        // is the first entry of EXTRA_EMAIL.
        Intent email = started.get(2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("efath@culture.gr", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void aWebsiteWithoutSchemeOpensOverHttps() {
        UserDriver user = openItem("igo-kalamas", "Kalamas Delta", 39.553, 20.199);
        List<Intent> started = ScreenParts.startedIntents();
        user.tap("ic_website");
        assertEquals("https://hikethesprotia.example", started.get(0).getDataString());
    }

    @Test
    public void missingContactValuesDimTheirIconsAndTellSo() {
        UserDriver user = openItem("igo-castle", "Igoumenitsa Castle", 39.5085, 20.27);
        assertEquals(2, ScreenParts.all(user, "itemImg").size());
        List<Intent> started = ScreenParts.startedIntents();
        for (String icon : new String[]{"ic_website", "ic_telephone", "ic_email"}) {
            // Each icon for a missing value is dimmed to alpha 0.6, compared with a tolerance of
            // 1e-6.
            assertEquals(0.6f, user.view(icon).getAlpha(), 1e-6);
        }
        assertEquals(user.activity().getString(R.string.noWebsite), user.tap("ic_website").toast());
        assertEquals(user.activity().getString(R.string.noTelephone), user.tap("ic_telephone").toast());
        assertEquals(user.activity().getString(R.string.noEmail), user.tap("ic_email").toast());
        // None of the three taps may start an activity.
        assertTrue(started.isEmpty());
    }

    @Test
    public void transportChoiceListsTheModesThatLeadToAPlace() {
        UserDriver user = openItem("igo-museum", "Archaeological Museum", 39.5058, 20.2633);
        Spinner spinner = (Spinner) user.view("spinner");
        assertEquals(View.VISIBLE, spinner.getVisibility());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Items are StationType objects. Names are joined with ';', including a trailing one,
            // and the first entry is the placeholder.
            names.append(((StationType) spinner.getAdapter().getItem(i)).getName()).append(';');
        }
        assertEquals("Choose transport mode;Walking;Urban Bus;Bicycle;Private Car;", names.toString());
    }
}
