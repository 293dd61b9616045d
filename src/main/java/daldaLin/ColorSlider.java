package daldaLin;

import javafx.scene.paint.Color;

/**
 * Holds one color twice: as an rgb array on the 0..255 scale and as a JavaFX Color. Most methods
 * rewrite both fields, so an instance is changed in place rather than copied.
 */
public class ColorSlider{
	public ColorSlider() {
		this.rgb = new double[] {0,0,0};
		// Each channel goes through ColorValueFitter before Color.rgb, which only accepts whole
		// values from 0 to 255.
		fxColor = Color.rgb((int)(ColorValueFitter(rgb[0])), (int)(ColorValueFitter(rgb[1])), (int)(ColorValueFitter(rgb[2])));
		}
	
	public ColorSlider(double[] RGB) {
		// The caller's array is stored by reference, so later writes through either reference
		// change this color.
		this.rgb = RGB;
		this.fxColor = Color.rgb((int)(ColorValueFitter(this.rgb[0])), (int)(ColorValueFitter(this.rgb[1])), (int)(ColorValueFitter(this.rgb[2])));
	}
	
	public ColorSlider(Color FXColor) {
		this.fxColor = FXColor;
		// JavaFX channels run from 0.0 to 1.0, so scaling by 255 brings them to the rgb scale.
		this.rgb = new double[] {this.fxColor.getRed() * 255,this.fxColor.getGreen() * 255,this.fxColor.getBlue() * 255};
		}
	
	/**
	 * Linear blend at position Loc of ColorInterval, written into this instance. For example,
	 * Before 0, After 200, Loc 25 and Interval 100 give 50. The returned object holds a copy of
	 * this instance's rgb array.
	 */
	public Object ColorSliderFunction(double ColorInterval, double Loc, ColorSlider ColorBefore, ColorSlider ColorAfter) {
		for(int z = 0; z <= 2; ++z) {
			this.rgb[z] = this.ColorValueFitter( ((ColorAfter.rgb[z] - ColorBefore.rgb[z]) * Loc / ColorInterval) + ColorBefore.rgb[z]);
			}
		this.fxColor = Color.rgb((int)(this.ColorValueFitter(this.rgb[0])), (int)(this.ColorValueFitter(this.rgb[1])), (int)(this.ColorValueFitter(this.rgb[2])));
		return new ColorSlider(rgb.clone());
		}
	
	public Object ColorSliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, ColorSlider ColorBefore, ColorSlider ColorAfter) {
		// Multipliers from 0 to 1 darken the blended channel by scaling it. For example, 200 times
		// 0.5 gives 100.
		if(BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for(int z = 0; z <= 2; ++z) {
				this.rgb[z] = this.ColorValueFitter( (((ColorAfter.rgb[z] - ColorBefore.rgb[z]) * Loc / ColorInterval) + ColorBefore.rgb[z]) * BrightnessMultiplyer );		
				}
			}
		else {
			// multipliers outside 0..1 lighten the color towards white
			for(int z = 0; z <= 2; ++z) {
				this.rgb[z] = Math.abs(((ColorAfter.rgb[z] - ColorBefore.rgb[z]) * Loc / ColorInterval) + ColorBefore.rgb[z]);
				// For example, with multiplier 2 and channel 100, (255 - 100) / 2 + 100 gives
				// 177.5, so the channel moves halfway towards 255.
				this.rgb[z] = this.ColorValueFitter(((255 - this.rgb[z]) / BrightnessMultiplyer) + this.rgb[z]);
				}
			}
		this.fxColor = Color.rgb((int)(this.ColorValueFitter(this.rgb[0])), (int)(this.ColorValueFitter(this.rgb[1])), (int)(this.ColorValueFitter(this.rgb[2])));
		return new ColorSlider(rgb.clone());
		}
	
	/**
	 * Steps the blend into discrete bands instead of a smooth ramp. For example, with Gradations
	 * 3, Loc 50 and Interval 100, floor(0.5 * 5) / 4 gives 0.5 of the difference. The step count
	 * is capped at Gradations + 1, so Loc equal to Interval gives ColorAfter itself.
	 */
	public Object ColorSliderFunction(double ColorInterval, double Loc, ColorSlider ColorBefore, ColorSlider ColorAfter, int Gradations) {
		for(int z = 0; z <= 2; ++z) {
			this.rgb[z] = this.ColorValueFitter( ((ColorAfter.rgb[z] - ColorBefore.rgb[z]) * (Math.min(Math.floor(Loc / ColorInterval * (Gradations + 2)), Gradations + 1)) / (Gradations + 1)) + ColorBefore.rgb[z]);
			}
		this.fxColor = Color.rgb((int)(this.ColorValueFitter(this.rgb[0])), (int)(this.ColorValueFitter(this.rgb[1])), (int)(this.ColorValueFitter(this.rgb[2])));
		return new ColorSlider(rgb.clone());
		}
	
	/**
	 * In the 0 to 1 branch the whole stepped blend is scaled by the multiplier. In the other
	 * branch the lightened channel is not fitted until fxColor is built.
	 */
	public Object ColorSliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, ColorSlider ColorBefore, ColorSlider ColorAfter, int Gradations) {
		if(BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for(int z = 0; z <= 2; ++z) {
				this.rgb[z] = this.ColorValueFitter( ((ColorAfter.rgb[z] - ColorBefore.rgb[z]) * (Math.min(Math.floor(Loc / ColorInterval * (Gradations + 2)), Gradations + 1)) / (Gradations + 1) + ColorBefore.rgb[z]) * BrightnessMultiplyer );
				}
			}
		else {
			for(int z = 0; z <= 2; ++z) {
				this.rgb[z] = Math.abs(((ColorAfter.rgb[z] - ColorBefore.rgb[z]) * (Math.min(Math.floor(Loc / ColorInterval * (Gradations + 2)), Gradations + 1)) / (Gradations + 1)) + ColorBefore.rgb[z]);
				this.rgb[z] = ((255 - this.rgb[z]) / BrightnessMultiplyer) + this.rgb[z];
				}
			}
		this.fxColor = Color.rgb((int)(this.ColorValueFitter(this.rgb[0])), (int)(this.ColorValueFitter(this.rgb[1])), (int)(this.ColorValueFitter(this.rgb[2])));
		return new ColorSlider(rgb.clone());
		}
	
	public Color ToFXColor() {
		this.fxColor = Color.rgb((int)(this.ColorValueFitter(this.rgb[0])), (int)(this.ColorValueFitter(this.rgb[1])), (int)(this.ColorValueFitter(this.rgb[2])));
		return this.fxColor;
		}
	
	public Color ToFXColor(double[] RGB) {
		this.rgb = RGB;
		this.fxColor = Color.rgb((int)(this.ColorValueFitter(this.rgb[0])), (int)(this.ColorValueFitter(this.rgb[1])), (int)(this.ColorValueFitter(this.rgb[2])));
		return this.fxColor;
		}
	
	// packs the color as an opaque ARGB int
	public int ToRGBcolorNum() {
		this.fxColor = Color.rgb((int)(this.ColorValueFitter(this.rgb[0])), (int)(this.ColorValueFitter(this.rgb[1])), (int)(this.ColorValueFitter(this.rgb[2])));
		// The negative 2^24 term sets the top byte to 0xFF as a signed int. For example, 255, 0, 0
		// gives -16777216 + 16711680 = -65536, which is 0xFFFF0000. The raw rgb values are used
		// here, not the fitted ones, each cut to a whole number so no fraction spills into the
		// byte below.
		return -(256*256*256)+((int) this.rgb[0]*256*256)+((int) this.rgb[1]*256)+((int) this.rgb[2]);
		}
	
	public int ToRGBcolorNum(double[] RGB) {
		this.rgb = RGB;
		this.fxColor = Color.rgb((int)(this.ColorValueFitter(this.rgb[0])), (int)(this.ColorValueFitter(this.rgb[1])), (int)(this.ColorValueFitter(this.rgb[2])));
		return -(256*256*256)+((int) this.rgb[0]*256*256)+((int) this.rgb[1]*256)+((int) this.rgb[2]);
		}

	public int ToRGBcolorNum(Color FXColor) {
		this.rgb = new double[] {FXColor.getRed() * 255,FXColor.getGreen() * 255,FXColor.getBlue() * 255};
		this.fxColor = FXColor;
		return -(256*256*256)+((int) this.rgb[0]*256*256)+((int) this.rgb[1]*256)+((int) this.rgb[2]);
		}
	
	/**
	 * The alpha bytes are extracted but play no part in the result. The distance is the sum of the
	 * absolute channel differences, from 0 to 765, and a sum of 164 or less counts as too similar.
	 */
	public Boolean ColorTooSimilarFunction(int Color1, int Color2) {
		Boolean TooSimilar = false;
		int color1A = (Color1 >> 24) & 255, color1R = (Color1 >> 16) & 255, color1G = (Color1 >> 8) & 255, color1B = Color1 & 255;
		int color2A = (Color2 >> 24) & 255, color2R = (Color2 >> 16) & 255, color2G = (Color2 >> 8) & 255, color2B = Color2 & 255;
		int colorDifference = (Math.abs(color1R - color2R)) + (Math.abs(color1G - color2G)) + (Math.abs(color1B - color2B));
		if (colorDifference <= 164) { TooSimilar = true; } else { TooSimilar = false; }
		return TooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2) {
		Boolean TooSimilar = false;
		// Multiplying by 255 puts the 0..1 channel differences on the same 0..765 scale as the int
		// overloads.
		int colorDifference = (int)(255 * (Math.abs(Math.abs(Color1.getRed()) - Math.abs(Color2.getRed())) + Math.abs(Math.abs(Color1.getGreen()) - Math.abs(Color2.getGreen())) + Math.abs(Math.abs(Color1.getBlue()) - Math.abs(Color2.getBlue()))));
		if (colorDifference <= 164) { TooSimilar = true; } else { TooSimilar = false; }
		return TooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2) {
		Boolean TooSimilar = false;
		int colorDifference = (int)(Math.abs(Color1.rgb[0] - Color2.rgb[0]) + Math.abs(Color1.rgb[1] - Color2.rgb[1]) + Math.abs(Color1.rgb[2] - Color2.rgb[2]));
		if (colorDifference <= 164) { TooSimilar = true; } else { TooSimilar = false; }
		return TooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference) {
		Boolean TooSimilar = false;
		int color1A = (Color1 >> 24) & 255, color1R = (Color1 >> 16) & 255, color1G = (Color1 >> 8) & 255, color1B = Color1 & 255;
		int color2A = (Color2 >> 24) & 255, color2R = (Color2 >> 16) & 255, color2G = (Color2 >> 8) & 255, color2B = Color2 & 255;
		int colorDifference = Math.abs(Math.abs(color1R) - Math.abs(color2R)) + Math.abs(Math.abs(color1G) - Math.abs(color2G)) + Math.abs(Math.abs(color1B) - Math.abs(color2B));
		if (colorDifference <= ColorDifference) { TooSimilar = true; } else { TooSimilar = false; }
		return TooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference) {
		Boolean TooSimilar = false;
		// Multiplying by 255 puts the 0..1 channel differences on the same 0..765 scale as the int
		// overloads. The int cast truncates the sum before it is compared with ColorDifference.
		int colorDifference = (int)(255 * (Math.abs(Math.abs(Color1.getRed()) - Math.abs(Color2.getRed())) + Math.abs(Math.abs(Color1.getGreen()) - Math.abs(Color2.getGreen())) + Math.abs(Math.abs(Color1.getBlue()) - Math.abs(Color2.getBlue()))));
		if (colorDifference <= ColorDifference) { TooSimilar = true; } else { TooSimilar = false; }
		return TooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2, double ColorDifference) {
		Boolean TooSimilar = false;
		int colorDifference = (int)(Math.abs(Color1.rgb[0] - Color2.rgb[0]) + Math.abs(Color1.rgb[1] - Color2.rgb[1]) + Math.abs(Color1.rgb[2] - Color2.rgb[2]));
		if (colorDifference <= ColorDifference) { TooSimilar = true; } else { TooSimilar = false; }
		return TooSimilar;
	}
	
	// wraps a channel value into the 0..255 range
	public double ColorValueFitter(double ColorToBeChecked) {
		this.ColorBeingChecked = Math.abs(ColorToBeChecked);
		while(this.ColorBeingChecked > 255) { this.ColorBeingChecked -= 255; }
		return this.ColorBeingChecked;
		}
	
	public void set(double[] RGB) { 
		rgb = RGB; 
		this.fxColor = Color.rgb((int)(this.ColorValueFitter(this.rgb[0])), (int)(this.ColorValueFitter(this.rgb[1])), (int)(this.ColorValueFitter(this.rgb[2])));
		}
	
	public void set(Color FXColor) { 
		this.fxColor = FXColor; 
		// Unlike the Color constructor, this path fits each channel after scaling.
		this.rgb = new double[] {this.ColorValueFitter(this.fxColor.getRed() * 255),this.ColorValueFitter(this.fxColor.getGreen() * 255),this.ColorValueFitter(this.fxColor.getBlue() * 255)};
		}
	
	/**
	 * Returns the live rgb array itself, so writes to it change this color.
	 */
	public Object get() { return rgb; }
	
	public Color fxColor;
	public double[] rgb = {0,0,0};
	public double ColorBeingChecked = 0.000000000000;
	}
