/*
 * Decides whether two colors look too alike by adding the absolute differences of their red, green
 * and blue channels on a 0 to 255 scale, giving a distance from 0 to 765, and checking it against
 * a limit of 164 or one the caller passes. Each check writes its answer into the tooSimilar field
 * before returning it, so get() reports the latest result until set or another check replaces it.
 */
package daldaLin;

import javafx.scene.paint.Color;

public class ColorTooSimilar{
	public ColorTooSimilar() {
		this.tooSimilar = false;
		}
	
	public ColorTooSimilar(boolean TooSimilar) {
		this.tooSimilar = TooSimilar;
		}
	
	public Boolean ColorTooSimilarFunction(int Color1, int Color2) {
		// Each channel is a byte of the packed int, taken by shift and mask; 0xFFFF0000 gives red
		// 255, green 0, blue 0.
		int color1A = (Color1 >> 24) & 255, color1R = (Color1 >> 16) & 255, color1G = (Color1 >> 8) & 255, color1B = Color1 & 255;
		int color2A = (Color2 >> 24) & 255, color2R = (Color2 >> 16) & 255, color2G = (Color2 >> 8) & 255, color2B = Color2 & 255;
		int colorDifference = (Math.abs(Math.abs(color1R) - Math.abs(color2R))) + (Math.abs(Math.abs(color1G) - Math.abs(color2G))) + (Math.abs(Math.abs(color1B) - Math.abs(color2B)));
		// The limit is inclusive: against 0xFF000000, the color 0xFFA40000 differs by 164 and
		// counts as too similar, while 0xFFA50000 differs by 165 and does not.
		if (colorDifference <= 164) { this.tooSimilar = true; } else { this.tooSimilar = false; }
		return this.tooSimilar;
		}
	
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2) {
		// The Color getters return 0 to 1, so the sum is scaled by 255 and then truncated; a raw
		// sum of 0.645 becomes 164.475, then 164, which passes the default limit.
		int colorDifference = (int)(255 * (Math.abs(Math.abs(Color1.getRed()) - Math.abs(Color2.getRed())) + Math.abs(Math.abs(Color1.getGreen()) - Math.abs(Color2.getGreen())) + Math.abs(Math.abs(Color1.getBlue()) - Math.abs(Color2.getBlue()))));
		if (colorDifference <= 164) { this.tooSimilar = true; } else { this.tooSimilar = false; }
		return this.tooSimilar;
		}
	
	public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference) {
		int color1A = (Color1 >> 24) & 255, color1R = (Color1 >> 16) & 255, color1G = (Color1 >> 8) & 255, color1B = Color1 & 255;
		int color2A = (Color2 >> 24) & 255, color2R = (Color2 >> 16) & 255, color2G = (Color2 >> 8) & 255, color2B = Color2 & 255;
		int colorDifference = (Math.abs(Math.abs(color1R) - Math.abs(color2R))) + (Math.abs(Math.abs(color1G) - Math.abs(color2G))) + (Math.abs(Math.abs(color1B) - Math.abs(color2B)));
		// The int distance is widened to double for the comparison, and equality counts as too
		// similar.
		if (colorDifference <= ColorDifference) { this.tooSimilar = true; } else { this.tooSimilar = false; }
		return this.tooSimilar;
		}
	
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference) {
		// Scaling by 255 puts the sum on the same 0..765 scale as the int overload before the int
		// cast truncates it.
		int colorDifference = (int)(255 * (Math.abs(Math.abs(Color1.getRed()) - Math.abs(Color2.getRed())) + Math.abs(Math.abs(Color1.getGreen()) - Math.abs(Color2.getGreen())) + Math.abs(Math.abs(Color1.getBlue()) - Math.abs(Color2.getBlue()))));
		if (colorDifference <= ColorDifference) { this.tooSimilar = true; } else { this.tooSimilar = false; }
		return this.tooSimilar;
		}
	
	public void set(boolean TooSimilar) { this.tooSimilar = TooSimilar; }
	
	/**
	 * The boolean field is returned boxed as an Object.
	 */
	public Object get() { return this.tooSimilar; }
	
	public boolean tooSimilar;
	}
