package daldaLin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class RainbowPattern2DTest {
	private static final double[] ORANGE = { 255, 134, 0 };

	private static double[] between(double[] before, double[] after, double share) {
		// Moves each channel share of the way from before to after.
		return new double[] { before[0] + (after[0] - before[0]) * share, before[1] + (after[1] - before[1]) * share,
				before[2] + (after[2] - before[2]) * share };
	}

	private static double[] rgbOf(RainbowPattern2D pattern) {
		return new double[] { pattern.rgb[0], pattern.rgb[1], pattern.rgb[2] };
	}

	/** A spiral over 600 of colour where a whole turn is worth 200: (0, 1) sits at 100, (1, 0) a quarter turn on at 50. */
	private static double[] spiral(RainbowPattern2D pattern, double colourLocation, double x, double y, double spiralFactor) {
		pattern.RainbowSpiralVaryated(600, 0, colourLocation, x, y, 600, spiralFactor, 1, 100 / Math.PI, false);
		return rgbOf(pattern);
	}

	@Test
	void spiralColoursTurnWithTheColourLocation() {
		RainbowPattern2D pattern = new RainbowPattern2D();
		double[] centre = spiral(pattern, 0, 0, 0, 0);
		assertArrayEquals(ORANGE, centre, 1e-9);
		assertArrayEquals(ORANGE, spiral(pattern, 0, 0, 1, 0), 1e-9);
		double[] quarterTurn = spiral(pattern, 0, 1, 0, 0);
		// Halfway from red (193, 0, 0) to orange (255, 134, 0): (193 + 255) / 2 = 224 and 134 / 2
		// = 67.
		assertArrayEquals(new double[] { 224, 67, 0 }, quarterTurn, 1e-9);
		// Fails if the spiral ignores x.
		assertNotEquals(centre[1], quarterTurn[1]);
		// moving the colours on by a quarter turn brings the next colour round
		assertArrayEquals(quarterTurn, spiral(pattern, 50, 0, 1, 0), 1e-9);
		// the radius adds SpiralFactor for each unit out: (0, 2) with factor 25 sits at 150
		assertArrayEquals(new double[] { 250.5, 193, 7.5 }, spiral(pattern, 0, 0, 2, 25), 1e-9);
	}

	@Test
	void stripesFollowTheRainbowTheReversedRainbowAndCustomColours() {
		RainbowPattern2D pattern = new RainbowPattern2D();
		pattern.SimpleRainbow(600, 0, 0, 150, 600);
		// 150 of 600 is halfway from orange (255, 134, 0) to yellow (246, 252, 15): 250.5, 193,
		// 7.5.
		assertArrayEquals(new double[] { 250.5, 193, 7.5 }, rgbOf(pattern), 1e-9);
		pattern.SimpleRainbowReverse(600, 0, 0, 150, 600);
		// Reversed, 150 is halfway from teal (3, 224, 149) to blue (0, 0, 192): 1.5, 112, 170.5.
		assertArrayEquals(new double[] { 1.5, 112, 170.5 }, rgbOf(pattern), 1e-9);
		double[][] palette = { { 200, 100, 50, 1 }, { 50, 150, 250, 1 }, { 0, 200, 0, 1 } };
		pattern.SimpleCustomColor(600, 0, 0, 450, 600, palette);
		// 450 of 600 is halfway from the second stop (50, 150, 250) to the third (0, 200, 0): 25,
		// 175, 125.
		assertArrayEquals(new double[] { 25, 175, 125 }, rgbOf(pattern), 1e-9);
		// with opacity, Gradations 0: 150 steps to the end of orange to yellow, opacity from 0.3 to 0.4
		pattern.SimpleRainbow(600, 0, 0, 150, 600, 1.0, 0, false, 0.2, 0.8);
		assertArrayEquals(new double[] { 246, 252, 15, 0.4 }, pattern.argb, 1e-9);
		pattern.SimpleCustomColor(600, 0, 0, 150, 600, 1.0, 0, palette, false, 0.2, 0.8);
		// 150 gives exactly the second stop, and the opacity is 0.5, midway between 0.2 and 0.8.
		assertArrayEquals(new double[] { 50, 150, 250, 0.5 }, pattern.argb, 1e-9);
	}

	@Test
	void diskClockAndCheapFractalPlaceThePointOnTheRainbow() {
		RainbowPattern2D pattern = new RainbowPattern2D();
		// The rainbow over 600 puts red at 0, orange 100, yellow 200, green 300, teal 400, blue
		// 500 and purple 600.
		double[] blue = { 0, 0, 192 }, purple = { 122, 0, 178 }, red = { 193, 0, 0 }, yellow = { 246, 252, 15 },
				green = { 0, 133, 50 }, teal = { 3, 224, 149 };
		// the disk sits at minus the radius, 5 here, which wraps to 595 of 600
		pattern.RainbowDiskVaryated(600, 0, 0, 3, 4, 600, false);
		assertArrayEquals(between(blue, purple, 0.95), rgbOf(pattern), 1e-9);
		pattern.RainbowDiskVaryated(600, 0, 0, 3, 4, 600, true);
		// With true the position is read from the other end: 600 - 595 = 5, a twentieth from red
		// toward orange.
		assertArrayEquals(between(ORANGE, red, 0.95), rgbOf(pattern), 1e-9);
		// the clock hand at (0, 1) sits at -pi, which wraps to 6 - pi of 6
		pattern.RainbowClockVaryated(6, 0, 0, 0, 1, 6, false);
		// Over 6 the colours are 1 apart, yellow at 2 and green at 3, so about 2.86 is 6 - pi - 2
		// of the way between them.
		assertArrayEquals(between(yellow, green, 6 - Math.PI - 2), rgbOf(pattern), 1e-9);
		// without colour movement the cheap fractal sits at -y; with movement 1 at (0, 0.5) on a 12 wide screen, -246.5 + 1
		pattern.RainbowCheapFractalVaryated(600, 0, 0, 7, 100, 600, 12, false);
		// -100 wraps to 500 of 600, exactly blue.
		assertArrayEquals(blue, rgbOf(pattern), 1e-9);
		pattern.RainbowCheapFractalVaryated(600, 0, 1, 0, 0.5, 600, 12, false);
		// -245.5 wraps to 354.5, which is 0.545 of the way from green at 300 to teal at 400.
		assertArrayEquals(between(green, teal, 0.545), rgbOf(pattern), 1e-9);
	}

	@Test
	void justMovingColorsWrapsByTheLengthsAndTheirSigns() {
		RainbowPattern2D pattern = new RainbowPattern2D();
		// -3 moved on by 1 is -2, which wraps to 8 of 10.
		assertEquals(8, pattern.SliderFormulateJustMovingColors(10, -3, 1, 10), 1e-9);
		assertEquals(7, pattern.SliderFormulateJustMovingColors(-10, 3, 0, 10), 1e-9);
		assertEquals(13, pattern.SliderFormulateJustMovingColors(-10, 3, 0, -10), 1e-9);
		assertEquals(-3, pattern.SliderFormulateJustMovingColors(-10, 7, 0, -10), 1e-9);
		assertEquals(12, pattern.SliderFormulateJustMovingColors(10, 7, 0, -10), 1e-9);
		assertEquals(-3, pattern.SliderFormulateJustMovingColors(10, 3, 0, -10), 1e-9);
		// a repeat of half the colours halves the position and the movement
		assertEquals(1.5, pattern.SliderFormulateJustMovingColors(10, 3, 0, 5), 1e-9);
		// The movement is halved along with the position: (3 + 2) / 2 = 2.5.
		assertEquals(2.5, pattern.SliderFormulateJustMovingColors(10, 3, 2, 5), 1e-9);
		// a repeat of twice the colours shifts the position back by 5
		assertEquals(5, pattern.SliderFormulateJustMovingColors(10, 10, 0, 20), 1e-9);
	}

	@Test
	void slidingFormulaeMoveOnlyTheColoursPastTheStillMarker() {
		RainbowPattern2D pattern = new RainbowPattern2D();
		// still location 2 puts the marker at 8 of 10
		assertEquals(3, pattern.SliderFormulateSlidingTransitionsSameColors(10, 3, 2, 10), 1e-9);
		// Before the marker at 8, 3 stays 3; past it, 9 is counted from the marker, 9 - 8 = 1.
		assertEquals(1, pattern.SliderFormulateSlidingTransitionsSameColors(10, 9, 2, 10), 1e-9);
		// The second slide adds the movement: 3 + 1 = 4, and past the marker (9 - 8) + 1 = 2.
		assertEquals(4, pattern.SliderFormulateDoubleSliding(10, 3, 2, 1, 10), 1e-9);
		assertEquals(2, pattern.SliderFormulateDoubleSliding(10, 9, 2, 1, 10), 1e-9);
		// still location -2 puts the marker at 2; 4 moved on by 1 passes it and is taken back by it once
		assertEquals(3, pattern.SliderFormulateDoubleSliding(10, 4, -2, 1, 10), 1e-9);
	}

	@Test
	void slidingFormulaeFoldNegativeLengthsIntoTheirOutputRanges() {
		RainbowPattern2D pattern = new RainbowPattern2D();
		// repeat shorter than the colours, both negative: the value is mirrored
		assertEquals(10.5, pattern.SliderFormulateSlidingTransitionsSameColors(-10, 1, 0, -5), 1e-9);
		// only the repeat negative: the value is shifted by half the colours before the split
		assertEquals(-5.2, pattern.SliderFormulateSlidingTransitionsSameColors(10, 3, 0, -4), 1e-9);
		assertEquals(10.5, pattern.SliderFormulateDoubleSliding(10, 9, 2, 0, -5), 1e-9);
		// repeat longer than the colours, both negative
		assertEquals(26, pattern.SliderFormulateSlidingTransitionsSameColors(-10, 1, 0, -20), 1e-9);
	}
}
