/*
 * Checks RainbowSoftColor gradients over a length, covering the rainbow, the reversed rainbow and
 * custom palettes, both adjusted and unadjusted, with brightness, Gradations stepping and opacity
 * ranges, by placing positions inside known holds and blends.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RainbowSoftColorTest {
	private static double[] rgbAt(RainbowSoftColor color) {
		return new double[] { color.rgb[0], color.rgb[1], color.rgb[2] };
	}

	@Test
	void rainbowAndCustomPaletteGradientsGiveTheirColoursAlongTheLength() {
		RainbowSoftColor color = new RainbowSoftColor();
		// length 1000, Gradations 0: holds of 83.3 at each end, six blends of 138.9 that step halfway
		color.RainbowSoftColorRainbowFunctionAdjusted(1000, 0, 1.0, 0);
		// 0 lies in the first hold, so it gives red.
		assertArrayEquals(new double[] { 193, 0, 0 }, rgbAt(color), 1e-9);
		color.RainbowSoftColorRainbowFunctionAdjusted(1000, 200, 1.0, 0);
		// 200 is 116.7 into the first blend (83.3 to 222.2), past its halfway point at 0.84, so it
		// has stepped to orange.
		assertArrayEquals(new double[] { 255, 134, 0 }, rgbAt(color), 1e-9);
		color.RainbowSoftColorRainbowFunctionAdjusted(1000, 450, 1.0, 0);
		// 450 is 366.7 past the hold, 2.64 blend widths, which is past halfway in the third blend,
		// yellow to green, so it gives green.
		assertArrayEquals(new double[] { 0, 133, 50 }, rgbAt(color), 1e-9);
		color.RainbowSoftColorRainbowFunctionAdjusted(1000, 999, 1.0, 0);
		// 999 is in the last hold.
		assertArrayEquals(new double[] { 122, 0, 178 }, rgbAt(color), 1e-9);

		// three stops over 1000: holds of 250 at each end, two blends of 250
		double[][] palette = { { 200, 100, 50 }, { 50, 150, 250 }, { 0, 200, 0 } };
		color.RainbowSoftCustomColorFunctionAdjusted(1000, 10, 1.0, 0, palette);
		assertArrayEquals(new double[] { 200, 100, 50 }, rgbAt(color), 1e-9);
		color.RainbowSoftCustomColorFunctionAdjusted(1000, 400, 1.0, 0, palette);
		// 400 is 0.6 through the first blend (250 to 500), past halfway, so it gives the second
		// stop.
		assertArrayEquals(new double[] { 50, 150, 250 }, rgbAt(color), 1e-9);
		color.RainbowSoftCustomColorFunctionAdjusted(1000, 900, 1.0, 0, palette);
		// 900 lies in the final hold, which starts at 750.
		assertArrayEquals(new double[] { 0, 200, 0 }, rgbAt(color), 1e-9);
	}

	@Test
	void customPalettesEndOnTheLastStopAtTheirFullLength() {
		double[][] palette = { { 200, 100, 50 }, { 50, 150, 250 }, { 0, 200, 0 } };
		RainbowSoftColor color = new RainbowSoftColor();
		color.RainbowSoftCustomColorFunction(1000, 0, palette);
		// A position equal to the length gives the last stop.
		color.RainbowSoftCustomColorFunction(1000, 1000, palette);
		assertArrayEquals(new double[] { 0, 200, 0 }, rgbAt(color), 1e-9);

		double[][] transparent = { { 255, 0, 0, 1 }, { 0, 255, 0, 1 }, { 0, 0, 255, 1 } };
		color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(960, 0, 1.0, 3, transparent, 0.2, 0.9);
		color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(960, 960, 1.0, 3, transparent, 0.2, 0.9);
		assertArrayEquals(new double[] { 0, 0, 255 }, rgbAt(color), 1e-9);
		// At the full length the opacity reaches the top of the 0.2 to 0.9 range.
		assertEquals(0.9, color.argb[3], 1e-9);
	}

	@Test
	void blendWithABrightnessOfOneKeepsTheBlendedColour() {
		RainbowSoftColor color = new RainbowSoftColor();
		color.RainbowSoftColorFunction(100, 50, 1.0, 0, new RainbowSoftColor(new double[] { 0, 0, 0, 1 }),
				new RainbowSoftColor(new double[] { 200, 100, 0, 1 }), false, 1, 1);
		// Halfway from black to 200, 100, 0 is 100, 50, 0, and brightness 1 leaves it as it is.
		assertArrayEquals(new double[] { 100, 50, 0 }, rgbAt(color), 1e-9);
	}

	@Test
	void gradationsStepTheAdjustedAndReversedRainbows() {
		RainbowSoftColor color = new RainbowSoftColor();
		color.RainbowSoftColorRainbowFunctionReverseAdjusted(1000, 0, 1.0, 0);
		assertArrayEquals(new double[] { 122, 0, 178 }, rgbAt(color), 1e-9);
		// Gradations 3, purple to blue over 33.3 to 188.9: 100 lies 0.43 along, on the middle of five steps
		color.RainbowSoftColorRainbowFunctionReverseAdjusted(1000, 100, 1.0, 3);
		// (100 - 33.3) / 155.6 = 0.43, and floor(0.43 * 5) = 2 quarter steps give half of purple
		// to blue: 122 - 61 and 178 + 7.
		assertArrayEquals(new double[] { 61, 0, 185 }, rgbAt(color), 1e-9);

		// length 1000: 250 is halfway through blue to teal
		color.RainbowSoftColorRainbowFunctionReverseUnAdjusted(1000, 250, 1.0, 0);
		// At exactly halfway, Gradations 0 has already stepped to teal.
		assertArrayEquals(new double[] { 3, 224, 149 }, rgbAt(color), 1e-9);
		color.RainbowSoftColorRainbowFunctionReverseUnAdjusted(1000, 250, 1.0, 3);
		// Gradations 3 gives floor(2.5) = 2 quarter steps, half of blue to teal: 1.5, 112, 170.5.
		assertArrayEquals(new double[] { 1.5, 112, 170.5 }, rgbAt(color), 1e-9);
	}

	@Test
	void transparencyRainbowsApplyTheBrightnessOnce() {
		RainbowSoftColor opaque = new RainbowSoftColor(), transparent = new RainbowSoftColor();
		opaque.RainbowSoftColorRainbowFunctionUnAdjusted(600, 150, 0.5, 3);
		transparent.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(600, 150, 0.5, 3, 1, 1);
		// With opacity fixed at 1, the transparency variant must match the opaque one.
		assertArrayEquals(rgbAt(opaque), rgbAt(transparent), 1e-9);
		// This is half of 250.5, 193, 7.5, the halfway point from orange to yellow, so brightness
		// 0.5 is applied once only.
		assertArrayEquals(new double[] { 125.25, 96.5, 3.75 }, rgbAt(transparent), 1e-9);

		opaque.RainbowSoftColorRainbowFunctionReverseUnAdjusted(600, 150, 0.5, 3);
		transparent.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(600, 150, 0.5, 3, 1, 1);
		assertArrayEquals(rgbAt(opaque), rgbAt(transparent), 1e-9);
	}

	@Test
	void customPaletteGradientLeavesTheCallersPaletteAsItWas() {
		double[][] palette = { { 200, 100, 50 }, { 50, 150, 250 }, { 0, 200, 0 } };
		RainbowSoftColor color = new RainbowSoftColor();
		for (int call = 0; call < 3; call++) {
			color.RainbowSoftCustomColorFunctionAdjusted(1000, 10, 0.5, 0, palette);
			// Repeating the calls matters: a palette scaled in place would give 50, 25, 12.5 on
			// the second round.
			assertArrayEquals(new double[] { 100, 50, 25 }, rgbAt(color), 1e-9);
			color.RainbowSoftCustomColorFunctionAdjusted(1000, 900, 0.5, 0, palette);
			assertArrayEquals(new double[] { 0, 100, 0 }, rgbAt(color), 1e-9);
		}
		// The caller's palette must be unchanged after six calls at brightness 0.5.
		assertArrayEquals(new double[][] { { 200, 100, 50 }, { 50, 150, 250 }, { 0, 200, 0 } }, palette);
	}

	@Test
	void transparentCustomPaletteRampsOpacityUpThroughTheFinalHold() {
		double[][] palette = { { 255, 0, 0, 1 }, { 0, 255, 0, 1 }, { 0, 0, 255, 1 } };
		RainbowSoftColor color = new RainbowSoftColor();
		// length 960, Gradations 3: the last blend ends at 864 with opacity 0.83, the final hold runs to 960
		double[] expected = { 0.83, 0.83, 0.83, 0.9 };
		double[] positions = { 860, 870, 880, 950 };
		for (int p = 0; p < positions.length; p++) {
			color.RainbowSoftCustomColorTransparencyFunctionAdjusted(960, positions[p], 1.0, 3, palette, 0.2, 0.9);
			assertEquals(expected[p], color.argb[3], 1e-9, "opacity at " + positions[p]);
			// The colour stays blue through the end of the last blend and the final hold; only the
			// opacity moves.
			assertArrayEquals(new double[] { 0, 0, 255 }, rgbAt(color), 1e-9);
		}
	}
}
