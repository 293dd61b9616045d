/*
 * Checks ColorSlider blending, meaning a proportional blend between two colours at a position
 * along a length, brightness scaling, stepped Gradations, and conversion to a JavaFX Color or a
 * packed int.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

class ColorSliderTest {
	private static final ColorSlider BLACK = new ColorSlider(new double[] { 0, 0, 0 });
	private static final ColorSlider GREY = new ColorSlider(new double[] { 200, 200, 200 });

	@Test
	void blendsTwoColoursAtAPositionAndGivesItAsFxColourAndPackedInt() {
		ColorSlider slider = new ColorSlider();
		// Position 25 of 100 is a quarter share, so 200, 0, 100 blended from black gives 50, 0,
		// 25.
		slider.ColorSliderFunction(100, 25, BLACK, new ColorSlider(new double[] { 200, 0, 100 }));
		assertArrayEquals(new double[] { 50, 0, 25 }, slider.rgb, 1e-9);
		assertEquals(Color.rgb(50, 0, 25), slider.ToFXColor());
		// 50 and 25 are 0x32 and 0x19, under a full alpha byte.
		assertEquals(0xFF320019, slider.ToRGBcolorNum());
		// a fraction stays in its own channel: 127.5 packs as 127, not as 127 and 128 of green
		assertEquals(0xFF7F0000, slider.ToRGBcolorNum(new double[] { 127.5, 0, 0 }));
		// each blend returns a colour of its own, which later blends on the slider leave alone
		ColorSlider first = (ColorSlider) slider.ColorSliderFunction(100, 0, BLACK, GREY);
		// This second blend reaches grey, yet the earlier result must still read black.
		slider.ColorSliderFunction(100, 100, BLACK, GREY);
		assertArrayEquals(new double[] { 0, 0, 0 }, first.rgb, 1e-9);
	}

	@Test
	void brightnessDarkensWithinZeroToOneAndLightensOutsideIt() {
		ColorSlider slider = new ColorSlider();
		slider.ColorSliderFunction(100, 100, 0.5, BLACK, GREY);
		assertArrayEquals(new double[] { 100, 100, 100 }, slider.rgb, 1e-9);
		slider.ColorSliderFunction(100, 100, 1.0, BLACK, GREY);
		assertArrayEquals(new double[] { 200, 200, 200 }, slider.rgb, 1e-9);
		// At brightness 2 the blend of 100 moves to 177.5, halfway from 100 up to 255.
		slider.ColorSliderFunction(100, 50, 2.0, BLACK, GREY);
		assertArrayEquals(new double[] { 177.5, 177.5, 177.5 }, slider.rgb, 1e-9);
	}

	@Test
	void gradationsStepTheBlend() {
		ColorSlider slider = new ColorSlider();
		// Gradations 3: floor(position * 5) / 4 of the difference
		double[] positions = { 19, 20, 50, 99 };
		double[] expected = { 0, 50, 100, 200 };
		for (int p = 0; p < positions.length; p++) {
			// Position 50 is half the length, so floor(2.5) = 2 steps of a quarter give 100 of the
			// 200 difference; 99 gives floor(4.95) = 4 steps, the whole of it.
			slider.ColorSliderFunction(100, positions[p], BLACK, GREY, 3);
			assertEquals(expected[p], slider.rgb[0], 1e-9, "at " + positions[p]);
		}
		// with a brightness in 0..1 the whole stepped blend is scaled: (50 + (250 - 50) / 2) * 0.5
		slider.ColorSliderFunction(100, 50, 0.5, new ColorSlider(new double[] { 50, 50, 50 }),
				new ColorSlider(new double[] { 250, 250, 250 }), 3);
		assertEquals(75, slider.rgb[0], 1e-9);
		// Stepped position 50 still gives a blend of 100, so the result matches the unstepped
		// brightness-2 case.
		slider.ColorSliderFunction(100, 50, 2.0, BLACK, GREY, 3);
		assertEquals(177.5, slider.rgb[0], 1e-9);
	}
}
