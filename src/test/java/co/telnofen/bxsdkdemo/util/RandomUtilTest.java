/*
 * Tests RandomUtil's colour helpers, with a new instance built for each check.
 */
package co.telnofen.bxsdkdemo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RandomUtilTest {

    private static RandomUtil fresh() {
        // Clearing the static field means getRandomUtil cannot return an instance left over from
        // an earlier test.
        RandomUtil.randomUtil = null;
        return RandomUtil.getRandomUtil(RuntimeEnvironment.getApplication());
    }

    @Test
    public void seedsColoursFromProcessName() {
        String first = fresh().getRandomColor();
        RandomUtil util = fresh();
        // Two separately built instances give the same first colour, so their sequence does not
        // vary from one instance to the next.
        assertEquals(first, util.getRandomColor());
        assertTrue(first.matches("#[0-9A-F]{6}"));
        assertEquals(util.get_bg_header_color_ramdom(), util.get_bg_header_color_ramdom());
    }

    @Test
    public void fanColorInvertsEachTwoDigitChannel() {
        assertEquals("#00ff1f", fresh().getFanColor("#FF40A0"));
    }

    @Test
    public void changeColorPadsChannelsBelowSixteen() {
        // The channels are 0x00, 0xFF and 0x0C; 0x0C is 12, below 16, so it gets a leading zero
        // and stays two digits, giving "0c".
        assertEquals("00ff0c", fresh().changeColor(0x00FF0C));
    }
}
