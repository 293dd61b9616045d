/*
 * Paints white test pictures with bars in marker colours from BuddhismSchemeSet, then checks that
 * Buddhism colours points along each bar by their place in it, and that MagiElite matches
 * SimpleRainbow. The JavaFX toolkit is started once before any test.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.Set;

import javafx.application.Platform;
import javafx.scene.image.PixelReader;
import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RainbowSoft2DTest {
	@BeforeAll
	static void startToolkit() {
		// Platform.startup throws IllegalStateException when the toolkit is already running, for
		// example after another test class in the same JVM started it; that case is ignored.
		try {
			Platform.startup(() -> {
			});
		} catch (IllegalStateException alreadyStarted) {
		}
	}

	/** A white picture with its blue and red bars along row 10, its green bar down column 10, its purple one down column 20. */
	private static WritableImage picture(int width, int height, int[][] bars) {
		WritableImage image = new WritableImage(width, height);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				image.getPixelWriter().setColor(x, y, Color.WHITE);
			}
		}
		// each bar: family (0 blue, 1 red, 2 green, 3 purple), number, first and last pixel
		for (int[] bar : bars) {
			Color marker = marker(bar[0], bar[1]);
			for (int p = bar[2]; p <= bar[3]; p++) {
				// Families 0 and 1 run along row 10 at x = p; families 2 and 3 run down column 10
				// * (family - 1), which is 10 for green and 20 for purple.
				image.getPixelWriter().setColor(bar[0] < 2 ? p : 10 * (bar[0] - 1), bar[0] < 2 ? 10 : p, marker);
			}
		}
		return image;
	}

	private static Color marker(int family, int number) {
		// All four sets are built on each call and the family picks one.
		TransparencySlider[] markers = { RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(number),
				RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(number),
				RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(number),
				RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(number) };
		return markers[family].ToFXColor();
	}

	private static Color buddhism(RainbowSoft2D soft2D, PixelReader basis, Dimension dim, int x, int y) {
		// Only the point and the two basis readers vary between calls; every other argument is
		// fixed.
		soft2D.Buddhism(600, 20, 10, 30, x, y, 600, 40, 66.6, 3, 1, 1101.4, false, 1.0, 0, 1, 1, false, basis,
				basis, dim, "FullDisplay", Color.BLACK, 164);
		return soft2D.ToFXColor();
	}

	@Test
	void buddhismRecoloursEachMarkerBarWithARainbowAlongIt() {
		PixelReader basis = picture(400, 50, new int[][] { { 0, 3, 100, 199 }, { 1, 5, 250, 349 } }).getPixelReader();
		Dimension dim = new Dimension(400, 50);
		RainbowSoft2D soft2D = new RainbowSoft2D();
		for (int[] bar : new int[][] { { 100, 199 }, { 250, 349 } }) {
			Color previous = buddhism(soft2D, basis, dim, bar[0], 10);
			// Samples every 11 pixels along each bar and requires neighbouring samples to differ.
			for (int x = bar[0] + 11; x <= bar[1]; x += 11) {
				Color next = buddhism(soft2D, basis, dim, x, 10);
				assertNotEquals(previous, next, "colours at " + (x - 11) + " and " + x);
				previous = next;
			}
		}
		Color last = buddhism(soft2D, basis, dim, 300, 10);
		// (20, 30) is on white in this picture, off both bars; it must give the same colour as the
		// call at (300, 10) just before.
		assertEquals(last, buddhism(soft2D, basis, dim, 20, 30));
	}

	@Test
	void barColoursFollowThePositionWithinTheBarUpToThePictureEdge() {
		// the same four bars twice, the second time moved and ending on the picture's last column and row
		Dimension dim = new Dimension(400, 50);
		PixelReader first = picture(400, 50, new int[][] { { 0, 2, 100, 199 }, { 1, 4, 210, 289 }, { 2, 1, 5, 24 },
				{ 3, 2, 10, 30 } }).getPixelReader();
		PixelReader moved = picture(400, 50, new int[][] { { 0, 2, 150, 249 }, { 1, 4, 320, 399 }, { 2, 1, 20, 39 },
				{ 3, 2, 29, 49 } }).getPixelReader();
		RainbowSoft2D soft2D = new RainbowSoft2D();
		// Each pair is the same distance into the same bar: 30 into blue at 130 and 180, 20 into
		// red at 230 and 340, 10 down green at rows 15 and 30, and 10 down purple at rows 20 and
		// 39. The moved red and purple bars end on column 399 and row 49.
		int[][] samePoints = { { 130, 10, 180, 10 }, { 230, 10, 340, 10 }, { 10, 15, 10, 30 }, { 20, 20, 20, 39 } };
		for (int[] points : samePoints) {
			assertEquals(buddhism(soft2D, first, dim, points[0], points[1]),
					buddhism(soft2D, moved, dim, points[2], points[3]));
		}
	}

	@Test
	void magiEliteGivesItsPatternsSimpleRainbowColour() {
		RainbowSoft2D soft2D = new RainbowSoft2D();
		Set<Color> colours = new HashSet<>();
		for (int x : new int[] { 0, 100, 300, 600 }) {
			soft2D.MagiElite(700, 0, 50, x, 0, 700, 66.6, 3, 1101.4, false, 1.0, 0, 1, 1, false, null, null,
					"FullDisplay", Color.BLACK, 164);
			RainbowPattern2D pattern = new RainbowPattern2D();
			pattern.SimpleRainbow(700, 0, 50, x, 700);
			assertEquals(pattern.ToFXColor(), soft2D.ToFXColor(), "at x " + x);
			colours.add(soft2D.ToFXColor());
		}
		// The four x values must give four distinct colours.
		assertEquals(4, colours.size());
	}
}
