/*
 * Checks TransparencySlider: packing into an alpha, red, green, blue int, stepped and
 * brightness-scaled blends, results that do not share state, and its too-similar check.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

class TransparencySliderTest {
	@Test
	void packsColoursAsAlphaRedGreenBlue() {
		TransparencySlider slider = new TransparencySlider();
		assertEquals(0xFFFF0000, slider.ToARGBcolorNum(Color.RED));
		assertEquals(0xFF0000FF, slider.ToARGBcolorNum(new double[] { 0, 0, 255, 1 }));
		// Alpha 0.2 of 255 is 51, which is 0x33, and green 128 is 0x80.
		assertEquals(0x33FF8000, new TransparencySlider(new double[] { 255, 128, 0, 0.2 }).ToARGBcolorNum());
		// 127.5 packs as 0x7F in red alone.
		assertEquals(0xFF7F0000, new TransparencySlider(new double[] { 127.5, 0, 0, 1 }).ToARGBcolorNum());
	}

	@Test
	void steppedBlendsEndOnTheColourAfterAndDarkenTheWholeBlend() {
		TransparencySlider slider = new TransparencySlider();
		TransparencySlider before = new TransparencySlider(new double[] { 50, 50, 50 });
		TransparencySlider after = new TransparencySlider(new double[] { 250, 250, 250 });
		// Gradations 3: floor(position * 5) / 4 of the difference, at most all of it
		slider.TransparencySliderFunction(100, 100, 3, before, after);
		// Position 100 gives floor(5) = 5 steps of a quarter, capped at the whole difference, so
		// 250.
		assertEquals(250, slider.argb[0], 1e-9);
		// a brightness of 0.5 halves the stepped blend: (50 + (250 - 50) / 2) * 0.5
		slider.TransparencySliderFunction(100, 50, 0.5, 3, before, after);
		// At position 50, floor(2.5) = 2 quarter steps reach 150, which brightness 0.5 halves to
		// 75.
		assertEquals(75, slider.argb[0], 1e-9);
	}

	@Test
	void eachBlendReturnsAColourOfItsOwn() {
		TransparencySlider slider = new TransparencySlider();
		TransparencySlider black = new TransparencySlider(Color.BLACK), white = new TransparencySlider(Color.WHITE);
		TransparencySlider first = (TransparencySlider) slider.TransparencySliderFunction(100, 0, black, white);
		slider.TransparencySliderFunction(100, 100, black, white);
		// The first result keeps black at full opacity after the second blend reaches white.
		assertArrayEquals(new double[] { 0, 0, 0, 1 }, first.argb, 1e-9);
	}

	@Test
	void fxColoursAreTooSimilarOnlyWithinTheThreshold() {
		TransparencySlider slider = new TransparencySlider();
		assertFalse(slider.ColorTooSimilarFunction(Color.BLACK, Color.WHITE));
		// Greys 50 apart per channel sum to 150, within 164; black and white sum to 765.
		assertTrue(slider.ColorTooSimilarFunction(Color.rgb(100, 100, 100), Color.rgb(150, 150, 150)));
	}
}
