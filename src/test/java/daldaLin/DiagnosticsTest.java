package daldaLin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.geometry.Rectangle2D;
import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

class DiagnosticsTest {
	/**
	 * The colour-slider card splits this into 3 columns of 640 and 5 rows of 216, so y 300 is in
	 * row 1.
	 */
	private static final Rectangle2D SCREEN = new Rectangle2D(0, 0, 1920, 1080);

	private static double[] colorSliderCard(Diagnostics card, double x, double y, double xSlider) {
		// Copied so that later calls on the card cannot change the values being compared.
		return ((ColorSlider) card.ColorSlider(x, y, xSlider, 1.0, 3)).rgb.clone();
	}

	/**
	 * Green (0, 133, 50) to purple (122, 0, 178) at a quarter: 0 + 122 / 4 = 30.5, 133 - 133 / 4 =
	 * 99.75 and 50 + 128 / 4 = 82.
	 */
	@Test
	void colorSliderCardGivesTheBlendOfTheCellAPointFallsIn() {
		// row 1, column 0 of 3 by 5 cells: green to purple across 640, a quarter of the way at 160
		assertArrayEquals(new double[] { 30.5, 99.75, 82 }, colorSliderCard(new Diagnostics(SCREEN), 160, 300, 0), 1e-9);
	}

	@Test
	void cellsAreFoundFromTheBoundsEdgesAndTheSlider() {
		// The bounds start at (100, 50), so every point is moved by that much to reach the same
		// cells as on SCREEN.
		Diagnostics card = new Diagnostics(new Rectangle2D(100, 50, 1920, 1080));
		assertArrayEquals(new double[] { 30.5, 99.75, 82 }, colorSliderCard(card, 260, 350, 0), 1e-9);
		// a third of xSlider moves the blend back: 160 - 480 / 3 gives green
		assertArrayEquals(new double[] { 0, 133, 50 }, colorSliderCard(card, 260, 350, 480), 1e-9);
		// a point on the edge between two cells belongs to the first: purple at the end of column 0
		assertArrayEquals(new double[] { 122, 0, 178 }, colorSliderCard(card, 740, 350, 0), 1e-9);
		// one further on, column 1 starts blue to green
		assertArrayEquals(new double[] { 0, 133 / 640.0, 192 - 142 / 640.0 }, colorSliderCard(card, 741, 350, 0), 1e-9);
		// the bottom-right corner is in the last cell (row 4, column 2: gold); a point right of the bounds is in none and keeps it
		assertArrayEquals(new double[] { 205, 191, 44 }, colorSliderCard(card, 2020, 1130, 0), 1e-9);
		assertArrayEquals(new double[] { 205, 191, 44 }, colorSliderCard(card, 2021, 350, 0), 1e-9);
	}

	@Test
	void colorTooSimilarCardSwapsColoursCloseToCyanForNeonGreen() {
		Diagnostics card = new Diagnostics(SCREEN);
		// row 0, column 2 slides purple to cyan; near its end the colour is too similar to cyan, on every call
		for (int call = 0; call < 2; call++)
			assertArrayEquals(new double[] { 0, 255, 0 }, ((ColorSlider) card.ColorTooSimilar(1919, 100, 0)).rgb, 1e-9);
		// 1300 is 20 of 640 into column 2, a thirty-second of the way from purple (122, 0, 178) to
		// cyan (0, 255, 255), still far enough from cyan to be kept.
		assertArrayEquals(new double[] { 122 - 122 / 32.0, 255 / 32.0, 178 + 77 / 32.0 },
				((ColorSlider) card.ColorTooSimilar(1300, 100, 0)).rgb, 1e-9);
	}

	@Test
	void laterCallsLeaveEarlierColoursAndTheSharedWhiteAlone() {
		Diagnostics card = new Diagnostics(SCREEN);
		// row 3, column 2 of the color slider card always picks white
		ColorSlider white = (ColorSlider) card.ColorSlider(1500, 748, 0, 1.0, 3);
		// Calls on the other cards come between taking a colour and checking it.
		card.TransparencySlider(1080, 200, 0, 1.0, 3, 0.2, 0.8);
		assertArrayEquals(new double[] { 255, 255, 255 }, white.rgb, 1e-9);
		ColorSlider blend = (ColorSlider) card.ColorSlider(160, 300, 0, 1.0, 3);
		card.RainbowSoftColor(480, 200, 0, 1.0, 3, new Color[] { Color.BLACK, Color.WHITE },
				new double[][] { { 0, 0, 0, 1 }, { 255, 255, 255, 1 } }, 1, 1);
		// The earlier blend keeps its values after the rainbow card has been used.
		assertArrayEquals(new double[] { 30.5, 99.75, 82 }, blend.rgb, 1e-9);
		// A fresh pick from the same cell still gives white, so the white the card hands out was
		// not changed through the colour returned earlier.
		assertArrayEquals(new double[] { 255, 255, 255 }, colorSliderCard(card, 1500, 748, 0), 1e-9);
	}

	@Test
	void transparencyAndRainbowCardsAndTheGlobalSelectorGiveTheirCellsColours() {
		Diagnostics card = new Diagnostics(SCREEN);
		// transparency card, row 1, column 2 of 4 by 6 cells: blue to red with opacity 0.2 to 0.8, a quarter of the way
		TransparencySlider transparent = (TransparencySlider) card.TransparencySlider(1080, 200, 0, 1.0, 3, 0.2, 0.8);
		// Four columns of 480 and six rows of 180: 1080 is 120 into column 2, a quarter; blue (0,
		// 0, 192) to red (193, 0, 0) gives 48.25, 0, 144, and opacity 0.2 + 0.6 / 4 = 0.35.
		assertArrayEquals(new double[] { 48.25, 0, 144, 0.35 }, transparent.argb, 1e-9);
		// Right after that call, the selector gives the same colour at (0, 0).
		assertEquals(transparent.ToFXColor(), card.RainbowSoftColorGlobalRainbowSoftSelector(0, 0, 0, 1.0, 3, false,
				new Color[] { Color.BLACK, Color.WHITE }, 1, 1, false, false));
		// rainbow card, row 3, column 0 of 2 by 17 cells: the rainbow over 960, stretched so 480 lands at 480 of it
		RainbowSoftColor rainbow = (RainbowSoftColor) card.RainbowSoftColor(480, 200, 0, 1.0, 3,
				new Color[] { Color.BLACK, Color.WHITE }, new double[][] { { 0, 0, 0, 1 }, { 255, 255, 255, 1 } }, 1, 1);
		// Green is the colour at 480 of 960.
		assertArrayEquals(new double[] { 0, 133, 50 }, rainbow.rgb, 1e-9);
	}
}
