/*
 * Pins Utils.rounding on floats: values go to the nearest integer on both sides of zero, but an
 * exact half goes toward zero, so 2.5 gives 2 and -2.5 gives -2.
 */
package branolio.hit.sustourismo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void roundingRoundsToNearestBelowZeroToo() {
        assertEquals(-2, Utils.rounding(-1.7f));
        assertEquals(-1, Utils.rounding(-0.6f));
        assertEquals(0, Utils.rounding(-0.4f));
        assertEquals(3, Utils.rounding(2.6f));
    }

    @Test
    public void roundingTruncatesHalves() {
        assertEquals(2, Utils.rounding(2.5f));
        assertEquals(-2, Utils.rounding(-2.5f));
    }
}
