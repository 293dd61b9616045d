/*
 * Checks the too-similar test: the red, green and blue differences are summed and compared with
 * 164 or a given limit, and the verdict is kept for get().
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

class ColorTooSimilarTest {
	@Test
	void saysWhetherTwoColoursAreTooSimilarAndKeepsTheVerdict() {
		ColorTooSimilar check = new ColorTooSimilar();
		assertFalse(check.ColorTooSimilarFunction(0xFF000000, 0xFF404040));
		// get() returns the verdict of the last call, here false after a sum of 64 * 3 = 192.
		assertEquals(false, check.get());
		assertTrue(check.ColorTooSimilarFunction(Color.BLACK, Color.rgb(50, 50, 50)));
		assertEquals(true, check.get());
		assertFalse(check.ColorTooSimilarFunction(Color.BLACK, Color.WHITE));
	}

	@Test
	void thresholdIsASumOf164OrTheGivenLimitAndIgnoresAlpha() {
		ColorTooSimilar check = new ColorTooSimilar();
		// 0xA4 is 164, the largest sum still counted as too similar; 0xA5 is 165.
		assertTrue(check.ColorTooSimilarFunction(0xFF000000, 0xFF0000A4));
		assertFalse(check.ColorTooSimilarFunction(0xFF000000, 0xFF0000A5));
		// Alpha differs fully here, but only 42 + 58 + 48 = 148 is summed.
		assertTrue(check.ColorTooSimilarFunction(0x00000000, 0xFF2A3A30));
		// With a limit of 10, a single green difference of 10 passes and 11 does not.
		assertTrue(check.ColorTooSimilarFunction(0xFF101010, 0xFF101A10, 10));
		assertFalse(check.ColorTooSimilarFunction(0xFF101010, 0xFF101B10, 10));
	}

	@Test
	void colourFormWithALimitSumsOnTheSameScaleAsThePackedIntForm() {
		Color grey = Color.rgb(100, 100, 100), lighterGrey = Color.rgb(130, 130, 130);
		assertFalse(new ColorTooSimilar().ColorTooSimilarFunction(Color.BLACK, Color.WHITE, 164));
		// Greys 30 apart in each channel sum to exactly 90, so the limit is inclusive; all four
		// classes must agree on it.
		assertTrue(new ColorTooSimilar().ColorTooSimilarFunction(grey, lighterGrey, 90));
		assertFalse(new ColorSlider().ColorTooSimilarFunction(Color.BLACK, Color.WHITE, 164));
		assertTrue(new ColorSlider().ColorTooSimilarFunction(grey, lighterGrey, 90));
		assertFalse(new TransparencySlider().ColorTooSimilarFunction(Color.BLACK, Color.WHITE, 164));
		assertTrue(new TransparencySlider().ColorTooSimilarFunction(grey, lighterGrey, 90));
		assertFalse(new RainbowSoftColor().ColorTooSimilarFunction(Color.BLACK, Color.WHITE, 164));
		assertTrue(new RainbowSoftColor().ColorTooSimilarFunction(grey, lighterGrey, 90));
	}
}
