/*
 * Robolectric tests of the wallet screen, reached through ScannerActivityTest's logIn and
 * openWallet helpers against the backend started once before the class. Each test checks the total
 * in myWalletPointsVariableTv and whether the myWalletNoResults view shows; the first also checks
 * the rows that rows() reads from routeRecordingRecyclerView.
 */
package branolio.hit.sustourismo.fragments;

import static branolio.hit.sustourismo.activities.ScannerActivityTest.logIn;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.openWallet;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;

import branolio.hit.sustourismo.UserDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The wallet (J22): the current city's entries, newest first, and its total. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletFragmentTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    @Test
    public void walletListsTheCurrentCityNewestFirst() {
        // Ana visits Belgrade; her Novi Sad wallet and a step record without points stay out.
        UserDriver user = logIn("ana@sustourismo.local", "ana1234", false);
        openWallet(user);
        // The total sums the listed entries: 10 - 30 + 30 + 10 = 20.
        assertEquals("20", user.text("myWalletPointsVariableTv"));
        // Rows run from the newest date down to the oldest; some entries carry a time after the
        // date and the step-counting ones do not.
        assertEquals(Arrays.asList(
                "Step counting / 10 points / 06/03/2024",
                "Gift redemption / -30 points / 05/03/2024 | 09:00",
                "Touristic package participation / 30 points / 03/03/2024 | 11:00",
                "Step counting / 10 points / 02/03/2024"), rows(user, "routeRecordingRecyclerView"));
        assertEquals(View.GONE, user.view("myWalletNoResults").getVisibility());
    }

    @Test
    public void aCityWithoutEntriesShowsZero() {
        UserDriver user = logIn("nikos@sustourismo.local", "nikos1234", false);
        openWallet(user);
        // A user with no entries for the current city gets a total of "0" rather than an empty
        // field, and the no-results view becomes visible.
        assertEquals("0", user.text("myWalletPointsVariableTv"));
        assertEquals(View.VISIBLE, user.view("myWalletNoResults").getVisibility());
    }
}
