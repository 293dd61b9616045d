package daldaLin;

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
		assertEquals(0x33FF8000, new TransparencySlider(new double[] { 255, 128, 0, 0.2 }).ToARGBcolorNum());
	}

	@Test
	void fxColoursAreTooSimilarOnlyWithinTheThreshold() {
		TransparencySlider slider = new TransparencySlider();
		assertFalse(slider.ColorTooSimilarFunction(Color.BLACK, Color.WHITE));
		assertTrue(slider.ColorTooSimilarFunction(Color.rgb(100, 100, 100), Color.rgb(150, 150, 150)));
	}
}
