package branolio.hit.sustourismo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import branolio.hit.sustourismo.UserDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
