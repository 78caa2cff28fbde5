/*
 * Tests the proposals and complaints screen reached from the fourth Contribute&Win tile: picking a
 * category, typing a text and sending it to the test backend. Each test logs in without camera
 * permission through ScannerActivityTest.logIn and opens the tile with openTile, which also closes
 * the tile's info dialog.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.activities.ScannerActivityTest.logIn;
import static branolio.hit.sustourismo.activities.ScannerActivityTest.openTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import branolio.hit.sustourismo.UserDriver;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Proposals and complaints (J21): tab, category, text, send. */
@RunWith(RobolectricTestRunner.class)
public class ProposalsAndComplaintsActivityTest {

    @BeforeClass
    public static void backend() {
        UserDriver.startBackend();
    }

    private static void choose(UserDriver user, int category) {
        ((Spinner) user.view("proposalsAndComplaintsSpinner")).setSelection(category);
        // Settles after setSelection so the selection has been handled before the next step; the
        // last test expects position 0 to count as no category.
        user.settle();
    }

    @Test
    public void aProposalIsSentOncePerDay() {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234", false);
        openTile(user, "contributeWinFourthImg");
        choose(user, 2);
        assertEquals("Environment", user.text("selectedCategory"));
        user.type("proposalOrComplaintEt", "More bicycle lanes by the port").tap("sendBtn");
        assertEquals("Proposal sent", user.text("title_text"));
        user.tap("confirm_button");
        assertTrue(user.activity() instanceof ContributeWinActivity);

        // The user is already on ContributeWinActivity, so the tile and its dialog button are
        // tapped directly; openTile starts from the main menu.
        user.tap("contributeWinFourthImg").tap("contributeAndWinDialogBtn");
        choose(user, 1);
        user.type("proposalOrComplaintEt", "Night buses to the beaches").tap("sendBtn");
        // A second proposal on the same day is refused with the limit message.
        assertEquals("You have reached the limit of proposals.", user.text("content_text"));
    }

    @Test
    public void theComplaintsTabSendsAComplaint() {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234", false);
        openTile(user, "contributeWinFourthImg");
        user.type("proposalOrComplaintEt", "typed before switching");
        ((TabLayout) user.view("tabLayout")).getTabAt(1).select();
        // Selecting the complaints tab is expected to clear the text typed on the proposals tab.
        assertEquals("", user.text("proposalOrComplaintEt"));
        choose(user, 4);
        user.type("proposalOrComplaintEt", "Loud music at night in the centre").tap("sendBtn");
        assertEquals("Complaint sent", user.text("title_text"));
    }

    @Test
    public void missingCategoryOrTextIsAskedFor() {
        UserDriver user = logIn("demo@sustourismo.local", "demo1234", false);
        openTile(user, "contributeWinFourthImg");
        user.tap("sendBtn");
        assertEquals("Please select a category and write your text.", user.text("content_text"));
        user.tap("confirm_button");
        // With category 3 chosen but no text, only the text is asked for.
        choose(user, 3);
        user.tap("sendBtn");
        assertEquals("Please write your text.", user.text("content_text"));
        user.tap("confirm_button");
        choose(user, 0);
        user.type("proposalOrComplaintEt", "Cleaner beaches").tap("sendBtn");
        assertEquals("Please select a category.", user.text("content_text"));
    }
}
