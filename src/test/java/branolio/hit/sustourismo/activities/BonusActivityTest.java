/*
 * Drives the bonus screen end to end: a user logs in, opens the wallet and then the bonuses of the
 * city visited, opens an item and scans a code from its scan button. The helpers come from
 * ScannerActivityTest: rows gives one string per list row, tapInRow taps a given view inside a
 * row, and scan feeds a code to the scanner. Each user's points and city come from the backend's
 * fixed data, so the expected prices, balances and messages follow from it.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.activities.ScannerActivityTest.logIn;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.openWallet;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.rows;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.scan;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.UserDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Bonuses and gifts (J23): the city's bonus list from the wallet, a bonus item, claiming it by its QR code. */
@RunWith(RobolectricTestRunner.class)
public class BonusActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    private static UserDriver openBonuses(String email, String password) {
        UserDriver user = logIn(email, password, true);
        openWallet(user);
        user.tap("bonusAndGiftsContainer");
        assertTrue(user.activity() instanceof BonusActivity);
        return user;
    }

    @Test
    public void scanningTheGiftCodeTakesItsPoints() throws Exception {
        UserDriver user = openBonuses("demo@sustourismo.local", "demo1234");
        assertEquals(Arrays.asList("Coffee at the port / Costs 20 points", "Museum ticket / Costs 50 points"), rows(user, "bonusRecyclerView"));
        // The left image of row 0 opens that gift's item screen.
        tapInRow(user, "bonusRecyclerView", 0, R.id.bonusRowImageViewLeft);
        assertEquals("Coffee at the port", user.text("itemTvTitle"));
        assertEquals("Free coffee at the port café.", user.text("itemDescriptionTv"));
        // A bonus has no website, so its website icon is gone rather than hidden.
        assertEquals(View.GONE, user.view("ic_website").getVisibility());
        user.tap("scanBtn");
        // The code belongs to this gift, so the price of 20 is taken from the wallet and the
        // dialog reports it.
        scan(user, "IGO-BONUS-001");
        assertEquals("Your wallet was reduced by 20 points!", user.text("content_text"));
        user.tap("confirm_button");
        // Confirming the dialog leaves the user on the item screen, not the list.
        assertTrue(user.activity() instanceof ItemActivity);
    }

    @Test
    public void aCodeOfNoGiftLetsTheUserScanAgain() throws Exception {
        UserDriver user = openBonuses("demo@sustourismo.local", "demo1234");
        tapInRow(user, "bonusRecyclerView", 0, R.id.bonusRowImageViewLeft);
        user.tap("scanBtn");
        // A code of a package rather than a bonus; after its message is confirmed, a second scan
        // is taken without tapping scanBtn again.
        scan(user, "IGO-PKG-001");
        assertEquals("The QR code does not match.", user.text("content_text"));
        user.tap("confirm_button");
        scan(user, "IGO-BONUS-001");
        assertEquals("Your wallet was reduced by 20 points!", user.text("content_text"));
    }

    @Test
    public void aGiftCostingMoreThanTheWalletIsRefused() throws Exception {
        // Ana has 20 points in Belgrade; the day ticket costs 30.
        UserDriver user = openBonuses("ana@sustourismo.local", "ana1234");
        assertEquals(Arrays.asList("Day ticket / Costs 30 points"), rows(user, "bonusRecyclerView"));
        tapInRow(user, "bonusRecyclerView", 0, R.id.bonusRowImageViewLeft);
        user.tap("scanBtn");
        scan(user, "BG-BONUS-001");
        // The refusal reports the wallet's balance, not the price.
        assertEquals("Not enough points", user.text("title_text"));
        assertEquals("You have 20 points in your wallet.", user.text("content_text"));
        user.tap("confirm_button");
        assertTrue(user.activity() instanceof ItemActivity);
    }

    @Test
    public void aCityWithoutGiftsSaysSo() {
        UserDriver user = openBonuses("nikos@sustourismo.local", "nikos1234");
        // An empty list shows the no-results view instead of rows.
        assertEquals(View.VISIBLE, user.view("bonusNoResults").getVisibility());
        user.tap("bonusBckArrow");
        Activity menu = user.activity();
        assertTrue(menu instanceof MainMenuNavDrawerActivity);
        // The logo starts a new main menu rather than returning to the old one, so the instance
        // differs from menu.
        user.tap("bonusAndGiftsContainer").tap("bonusLogo");
        assertTrue(user.activity() instanceof MainMenuNavDrawerActivity && user.activity() != menu);
    }
}
