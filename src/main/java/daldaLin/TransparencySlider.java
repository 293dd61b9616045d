/*
 * Holds one colour two ways: as doubles in argb, with red, green and blue on a 0..255 scale in
 * slots 0 to 2 and opacity on 0..1 in slot 3, and as a JavaFX Color in fxColor. The constructors,
 * set, ToFXColor, ToARGBcolorNum and every TransparencySliderFunction overload rewrite both. The
 * overloads blend between two colours by the fraction Loc / ColorInterval, either smoothly or in
 * steps, optionally scaled by a brightness multiplier, with opacity fixed at 1, given, or blended.
 * Each overload writes its result into this object and returns a new object holding a copy.
 * ColorValueFitter and OpacityValueFitter fold values into range and leave their last result in
 * shared fields. ColorTooSimilarFunction compares colours by the summed RGB distance.
 */
package daldaLin;

import javafx.scene.paint.Color;

public class TransparencySlider {
	/**
	 * Despite the name, opacity sits last: slots 0..2 are red, green and blue scaled 0..255, and
	 * slot 3 is opacity 0..1. The default is opaque black.
	 */
	public double[] argb = { 0, 0, 0, 1 };
	/**
	 * Only the methods that rebuild it keep this in step with argb, so writing argb directly
	 * leaves it stale until ToFXColor() is called.
	 */
	public Color fxColor;
	/**
	 * Each fitter call overwrites one of these with its last result; no other method in the class
	 * reads them.
	 */
	public double ColorBeingChecked = 0, OpacityBeingChecked = 1;

	public TransparencySlider() {
		this.argb = new double[] { 0, 0, 0, 1 };
		// The default array gives Color.rgb(0, 0, 0, 1), opaque black.
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
	}

	public TransparencySlider(Color FXColor) {
		this.fxColor = FXColor;
		// Components are scaled by 255 and not rounded, so a red of 0.5 is stored as 127.5.
		this.argb = new double[] { this.fxColor.getRed() * 255, this.fxColor.getGreen() * 255,
				this.fxColor.getBlue() * 255, this.fxColor.getOpacity() };
	}

	public TransparencySlider(double[] ARGB) {
		// With fewer than four entries, the first three are fitted and opacity becomes 1; fewer
		// than three throws ArrayIndexOutOfBoundsException. With four or more, the caller's array
		// is kept by reference and left unfitted, and only fxColor sees fitted values.
		if (ARGB.length < 4) {
			this.argb = new double[] { ColorValueFitter(ARGB[0]), ColorValueFitter(ARGB[1]), ColorValueFitter(ARGB[2]),
					1 };
		} else {
			this.argb = ARGB;
		}
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
	}

	/**
	 * Each channel is before + (after - before) * Loc / ColorInterval. With red going from 0 to
	 * 200, ColorInterval 10 and Loc 5, red is 100. Loc 15 extrapolates to 300, which the fitter
	 * folds to 45.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore,
			TransparencySlider ColorAfter) {
		for (int z = 0; z <= 2; z++) {
			this.argb[z] = ColorValueFitter((((ColorAfter.argb[z] - ColorBefore.argb[z]) * Loc) / ColorInterval)
					+ ColorBefore.argb[z]);
		}
		this.argb[3] = 1;
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		// The result is written into this object's own array first. The returned object gets a
		// copy of that array, so a later call on either leaves the other as it was.
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Same blend as above, but opacity is the given value folded into 0..1, so 1.5 becomes 0.5 and
	 * -0.3 becomes 0.3.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore,
			TransparencySlider ColorAfter, double Opacity) {
		for (int z = 0; z <= 2; z++) {
			this.argb[z] = ColorValueFitter((((ColorAfter.argb[z] - ColorBefore.argb[z]) * Loc) / ColorInterval)
					+ ColorBefore.argb[z]);
		}
		this.argb[3] = OpacityValueFitter(Opacity);
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Opacity is blended with the same fraction as the channels. Going from 1 to 0 with Loc 3 of
	 * ColorInterval 4 gives 0.25.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore,
			TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter) {
		for (int z = 0; z <= 2; z++) {
			this.argb[z] = ColorValueFitter((((ColorAfter.argb[z] - ColorBefore.argb[z]) * Loc) / ColorInterval)
					+ ColorBefore.argb[z]);
		}
		this.argb[3] = OpacityValueFitter((((OpacityAfter - OpacityBefore) * Loc) / ColorInterval) + OpacityBefore);
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore,
			double BrightnessMultiplyer, TransparencySlider ColorAfter) {
		// A multiplier in 0..1 darkens by scaling the blend, so a blend of 200 with 0.5 gives 100.
		// Any other multiplier lightens toward 255 by (255 - v) / m + v: v 100 with m 2 gives
		// 177.5, and with m 4 gives 138.75. A negative m moves the value down instead: m -2 gives
		// 22.5.
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = ColorValueFitter(
						((((ColorAfter.argb[z] - ColorBefore.argb[z]) * Loc) / ColorInterval) + ColorBefore.argb[z])
								* BrightnessMultiplyer);
			}
		} else {
			for (int z = 0; z <= 2; z++) {
				// The blend is made non-negative before the lightening step reads it.
				this.argb[z] = Math
						.abs(((((ColorAfter.argb[z] - ColorBefore.argb[z]) * Loc) / ColorInterval) + ColorBefore.argb[z]));
				this.argb[z] = ColorValueFitter((((255 - this.argb[z]) / BrightnessMultiplyer) + this.argb[z]));
			}
		}
		this.argb[3] = 1;
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Brightness handling is as in the overload above, with a fixed opacity folded into 0..1.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore,
			double BrightnessMultiplyer, TransparencySlider ColorAfter, double Opacity) {
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = ColorValueFitter(
						((((ColorAfter.argb[z] - ColorBefore.argb[z]) * Loc) / ColorInterval) + ColorBefore.argb[z])
								* BrightnessMultiplyer);
			}
		} else {
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = Math
						.abs(((((ColorAfter.argb[z] - ColorBefore.argb[z]) * Loc) / ColorInterval) + ColorBefore.argb[z]));
				this.argb[z] = ColorValueFitter((((255 - this.argb[z]) / BrightnessMultiplyer) + this.argb[z]));
			}
		}
		this.argb[3] = OpacityValueFitter(Opacity);
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Brightness handling is as above, and opacity is blended from OpacityBefore to OpacityAfter.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore,
			double BrightnessMultiplyer, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter) {
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = ColorValueFitter(
						((((ColorAfter.argb[z] - ColorBefore.argb[z]) * Loc) / ColorInterval) + ColorBefore.argb[z])
								* BrightnessMultiplyer);
			}
		} else {
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = ColorValueFitter((((ColorAfter.argb[z] - ColorBefore.argb[z]) * Loc) / ColorInterval)
						+ ColorBefore.argb[z]);
				// In this branch the lightened value is stored without folding, so argb can leave
				// 0..255 (v 100 with m -0.5 gives -210). fxColor is still built from fitted
				// values.
				this.argb[z] = (((255 - this.argb[z]) / BrightnessMultiplyer) + this.argb[z]);
			}
		}
		// Opacity is only made non-negative here, so argb[3] can exceed 1 while fxColor receives
		// the folded value.
		this.argb[3] = Math.abs((((OpacityAfter - OpacityBefore) * Loc) / ColorInterval) + OpacityBefore);
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Stepped blend. The interval is cut into Gradations + 2 equal parts, and the part index is
	 * capped at Gradations + 1 and divided by Gradations + 1. With Gradations 3, ColorInterval 10
	 * and Loc 6, floor(0.6 * 5) is 3, giving 3/4 of the way; red from 0 to 200 gives 150. At Loc
	 * 10 the index 5 is capped to 4, giving the end colour, so the last two parts both show it.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, int Gradations,
			TransparencySlider ColorBefore, TransparencySlider ColorAfter) {
		for (int z = 0; z <= 2; z++) {
			this.argb[z] = ColorValueFitter(
					(((ColorAfter.argb[z] - ColorBefore.argb[z]) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1))
							/ (Gradations + 1)) + ColorBefore.argb[z]);
		}
		// Stepped overloads without an opacity argument always produce opaque colours.
		this.argb[3] = 1;
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Same stepping as above; the given opacity is folded into 0..1.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, int Gradations,
			TransparencySlider ColorBefore, TransparencySlider ColorAfter, double Opacity) {
		for (int z = 0; z <= 2; z++) {
			this.argb[z] = ColorValueFitter(
					(((ColorAfter.argb[z] - ColorBefore.argb[z]) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1))
							/ (Gradations + 1)) + ColorBefore.argb[z]);
		}
		this.argb[3] = OpacityValueFitter(Opacity);
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Opacity takes the same step as the channels. With Gradations 0 the result jumps from before
	 * to after once Loc reaches half of ColorInterval.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, int Gradations,
			TransparencySlider ColorBefore, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter) {
		for (int z = 0; z <= 2; z++) {
			this.argb[z] = ColorValueFitter(
					(((ColorAfter.argb[z] - ColorBefore.argb[z]) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1))
							/ (Gradations + 1)) + ColorBefore.argb[z]);
		}
		// The capped step index is recomputed here rather than shared with the channel loop.
		this.argb[3] = OpacityValueFitter(
				((((OpacityAfter - OpacityBefore) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1))
						/ (Gradations + 1)) + OpacityBefore));
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Combines stepping with brightness. The multiplier's 0..1 test picks darkening of the stepped
	 * blend, and any other value lightens toward 255 as in the smooth overloads.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer,
			int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter) {
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for (int z = 0; z <= 2; z++) {
				// The multiplier scales the whole stepped blend, as in the overloads without steps.
				this.argb[z] = ColorValueFitter(
						((((ColorAfter.argb[z] - ColorBefore.argb[z])
								* Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1)) / (Gradations + 1))
								+ ColorBefore.argb[z]) * BrightnessMultiplyer);
			}
		} else {
			for (int z = 0; z <= 2; z++) {
				// Negative stepped blends are made positive before lightening, as in the smooth
				// overload.
				this.argb[z] = Math.abs(
						(((ColorAfter.argb[z] - ColorBefore.argb[z])
								* Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1)) / (Gradations + 1))
								+ ColorBefore.argb[z]);
				this.argb[z] = ColorValueFitter((((255 - this.argb[z]) / BrightnessMultiplyer) + this.argb[z]));
			}
		}
		this.argb[3] = 1;
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * In the darkening branch the scaled value is only made non-negative, not folded. A blend
	 * within 0..255 times a multiplier of at most 1 stays in range anyway.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer,
			int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double Opacity) {
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = Math.abs(
						((((ColorAfter.argb[z] - ColorBefore.argb[z])
								* Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1)) / (Gradations + 1))
								+ ColorBefore.argb[z]) * BrightnessMultiplyer);
			}
		} else {
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = Math.abs(
						(((ColorAfter.argb[z] - ColorBefore.argb[z])
								* Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1)) / (Gradations + 1))
								+ ColorBefore.argb[z]);
				this.argb[z] = ColorValueFitter((((255 - this.argb[z]) / BrightnessMultiplyer) + this.argb[z]));
			}
		}
		this.argb[3] = OpacityValueFitter(Opacity);
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Stepped channels and stepped opacity with brightness; both branches follow the overload
	 * above.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer,
			int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double OpacityBefore,
			double OpacityAfter) {
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = Math.abs(
						((((ColorAfter.argb[z] - ColorBefore.argb[z])
								* Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1)) / (Gradations + 1))
								+ ColorBefore.argb[z]) * BrightnessMultiplyer);
			}
		} else {
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = Math.abs(
						(((ColorAfter.argb[z] - ColorBefore.argb[z])
								* Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1)) / (Gradations + 1))
								+ ColorBefore.argb[z]);
				this.argb[z] = ColorValueFitter((((255 - this.argb[z]) / BrightnessMultiplyer) + this.argb[z]));
			}
		}
		// Opacity steps with the same capped index as the channels, then is folded into 0..1.
		this.argb[3] = OpacityValueFitter(
				((((OpacityAfter - OpacityBefore) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1))
						/ (Gradations + 1)) + OpacityBefore));
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return new TransparencySlider(this.argb.clone());
	}

	/**
	 * Rebuilds fxColor from the current argb, so call it after writing argb directly or through
	 * get().
	 */
	public Color ToFXColor() {
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return this.fxColor;
	}

	/**
	 * Same array rule as the array constructor, but it replaces this object's colour in place.
	 */
	public Color ToFXColor(double[] ARGB) {
		if (ARGB.length < 4) {
			this.argb = new double[] { ColorValueFitter(ARGB[0]), ColorValueFitter(ARGB[1]), ColorValueFitter(ARGB[2]),
					1 };
		} else {
			this.argb = ARGB;
		}
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return this.fxColor;
	}

	/**
	 * Expects channels already within 0..255, since nothing is fitted here and a larger value
	 * would carry into the next byte. Opaque red {255, 0, 0, 1} packs to 0xFFFF0000, which is
	 * -65536 as an int.
	 */
	public int ToARGBcolorNum() {
		// Packs argb into one 0xAARRGGBB int from the stored doubles, with alpha = opacity * 255.
		// Each channel is cut to a whole number, so no fraction spills into the byte below. The sum
		// is built as a long, so opaque colours wrap to a negative int instead of saturating.
		return ((int) ((Math.round(this.argb[3] * 255) << 24) + ((long) this.argb[0] * 256 * 256 + (long) this.argb[1] * 256
				+ (long) this.argb[2])));
	}

	/**
	 * Replaces argb under the same array rule as ToFXColor(double[]) and returns the packed int of
	 * the stored, unfitted values.
	 */
	public int ToARGBcolorNum(double[] ARGB) {
		if (ARGB.length < 4) {
			this.argb = new double[] { ColorValueFitter(ARGB[0]), ColorValueFitter(ARGB[1]), ColorValueFitter(ARGB[2]),
					1 };
		} else {
			this.argb = ARGB;
		}
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
		return ((int) ((Math.round(this.argb[3] * 255) << 24) + ((long) this.argb[0] * 256 * 256 + (long) this.argb[1] * 256
				+ (long) this.argb[2])));
	}

	/**
	 * Channels come from the Color times 255, and the long casts truncate them, so a red of 0.5
	 * packs as 127.
	 */
	public int ToARGBcolorNum(Color FXColor) {
		this.argb = new double[] { FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255,
				FXColor.getOpacity() };
		this.fxColor = FXColor;
		return ((int) ((Math.round(this.argb[3] * 255) << 24) + ((long) this.argb[0] * 256 * 256 + (long) this.argb[1] * 256
				+ (long) this.argb[2])));
	}

	/**
	 * Sums the absolute differences of the unpacked red, green and blue bytes, a range of 0..765,
	 * and reports true at 164 or less. For 0xFF102030 and 0xFF405060 each channel differs by 48,
	 * the sum is 144, and the result is true.
	 */
	public Boolean ColorTooSimilarFunction(int Color1, int Color2) {
		Boolean TooSimilar = false;
		int colorDifference;

		// get color 1 values of alpha, and RGB
		int color1A = (Color1 >> 24) & 0xFF; // Alpha
		int color1R = (Color1 >> 16) & 0xFF; // Red
		int color1G = (Color1 >> 8) & 0xFF; // Green
		int color1B = Color1 & 0xFF; // Blue

		// get color 2 values of alpha, and RGB
		int color2A = (Color2 >> 24) & 0xFF; // Alpha
		int color2R = (Color2 >> 16) & 0xFF; // Red
		int color2G = (Color2 >> 8) & 0xFF; // Green
		int color2B = Color2 & 0xFF; // Blue

		colorDifference = Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
		if (colorDifference <= 164) {
			TooSimilar = true;
		} else {
			TooSimilar = false;
		}
		return TooSimilar;
	}

	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2) {
		Boolean TooSimilar = false;
		int colorDifference;

		// Color getters return 0..1, so the sum is scaled by 255 onto the 0..765 scale of the
		// packed-int overload before the int cast truncates it and it is compared with 164.
		colorDifference = (int) (255 * (Math.abs(Math.abs(Color1.getRed()) - Math.abs(Color2.getRed()))
				+ Math.abs(Math.abs(Color1.getGreen()) - Math.abs(Color2.getGreen()))
				+ Math.abs(Math.abs(Color1.getBlue()) - Math.abs(Color2.getBlue()))));
		if (colorDifference <= 164) {
			TooSimilar = true;
		} else {
			TooSimilar = false;
		}
		return TooSimilar;
	}

	/**
	 * Reads argb directly without fitting, and the int cast truncates the sum, so diffs of 60.5,
	 * 60.5 and 43.9 make 164.9, which becomes 164 and counts as too similar.
	 */
	public Boolean ColorTooSimilarFunction(TransparencySlider Color1, TransparencySlider Color2) {
		Boolean TooSimilar = false;
		int colorDifference;

		colorDifference = (int) (Math.abs(Color1.argb[0] - Color2.argb[0]) + Math.abs(Color1.argb[1] - Color2.argb[1])
				+ Math.abs(Color1.argb[2] - Color2.argb[2]));

		if (colorDifference <= 164) {
			TooSimilar = true;
		} else {
			TooSimilar = false;
		}
		return TooSimilar;
	}

	/**
	 * Same byte unpacking as the two-int overload, but the caller's threshold replaces 164. The
	 * int sum is compared against it as a double, so a threshold of 143.5 rejects a sum of 144.
	 */
	public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference) {
		Boolean TooSimilar = false;
		int colorDifference;

		// get color 1 values of alpha, and RGB
		int color1A = (Color1 >> 24) & 0xFF; // Alpha
		int color1R = (Color1 >> 16) & 0xFF; // Red
		int color1G = (Color1 >> 8) & 0xFF; // Green
		int color1B = Color1 & 0xFF; // Blue

		// get color 2 values of alpha, and RGB
		int color2A = (Color2 >> 24) & 0xFF; // Alpha
		int color2R = (Color2 >> 16) & 0xFF; // Red
		int color2G = (Color2 >> 8) & 0xFF; // Green
		int color2B = Color2 & 0xFF; // Blue

		colorDifference = Math.abs(Math.abs(color1R) - Math.abs(color2R))
				+ Math.abs(Math.abs(color1G) - Math.abs(color2G)) + Math.abs(Math.abs(color1B) - Math.abs(color2B));
		if (colorDifference <= ColorDifference) {
			TooSimilar = true;
		} else {
			TooSimilar = false;
		}
		return TooSimilar;
	}

	/**
	 * Same 255-scaled sum as the two-Color overload, checked against the caller's threshold.
	 */
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference) {
		Boolean TooSimilar = false;
		int colorDifference;

		colorDifference = (int) (255 * (Math.abs(Math.abs(Color1.getRed()) - Math.abs(Color2.getRed()))
				+ Math.abs(Math.abs(Color1.getGreen()) - Math.abs(Color2.getGreen()))
				+ Math.abs(Math.abs(Color1.getBlue()) - Math.abs(Color2.getBlue()))));
		if (colorDifference <= ColorDifference) {
			TooSimilar = true;
		} else {
			TooSimilar = false;
		}
		return TooSimilar;
	}

	/**
	 * Same truncated sum over stored argb as the two-object overload, checked against the caller's
	 * threshold.
	 */
	public Boolean ColorTooSimilarFunction(TransparencySlider Color1, TransparencySlider Color2,
			double ColorDifference) {
		Boolean TooSimilar = false;
		int colorDifference;

		colorDifference = (int) (Math.abs(Color1.argb[0] - Color2.argb[0]) + Math.abs(Color1.argb[1] - Color2.argb[1])
				+ Math.abs(Color1.argb[2] - Color2.argb[2]));

		if (colorDifference <= ColorDifference) {
			TooSimilar = true;
		} else {
			TooSimilar = false;
		}
		return TooSimilar;
	}

	/**
	 * Wraps rather than clamps. The value is made non-negative, then 255 is subtracted until it is
	 * at most 255, so 255 stays 255, 256 becomes 1, 510 becomes 255, and -300 becomes 45. The loop
	 * runs once per 255 above range.
	 */
	public double ColorValueFitter(double ColorToBeChecked) {
		this.ColorBeingChecked = Math.abs(ColorToBeChecked);
		while (this.ColorBeingChecked > 255) {
			this.ColorBeingChecked -= 255;
		}
		return this.ColorBeingChecked;
	}

	/**
	 * Folds opacity the same way in steps of 1, so 1 stays 1, 1.25 becomes 0.25 (to within double
	 * rounding), and 2 becomes 1.
	 */
	public double OpacityValueFitter(double OpacityToBeChecked) {
		this.OpacityBeingChecked = Math.abs(OpacityToBeChecked);
		while (this.OpacityBeingChecked > 1) {
			this.OpacityBeingChecked -= 1;
		}
		return this.OpacityBeingChecked;
	}

	/**
	 * Only an array of exactly three entries is rebuilt, with fitted channels and opacity 1. Four
	 * or more entries keep the caller's array by reference, and fewer than three throws when
	 * fxColor is built.
	 */
	public void set(double[] ARGB) {
		this.argb = ARGB;
		if (ARGB.length == 3) {
			this.argb = new double[] { ColorValueFitter(ARGB[0]), ColorValueFitter(ARGB[1]), ColorValueFitter(ARGB[2]),
					OpacityValueFitter(1) };
		}
		this.fxColor = Color.rgb((int) ColorValueFitter(this.argb[0]), (int) ColorValueFitter(this.argb[1]),
				(int) ColorValueFitter(this.argb[2]), OpacityValueFitter(this.argb[3]));
	}

	/**
	 * Mirrors the Color constructor: the reference is stored, and components are scaled by 255
	 * without rounding.
	 */
	public void set(Color FXColor) {
		this.fxColor = FXColor;
		this.argb = new double[] { this.fxColor.getRed() * 255, this.fxColor.getGreen() * 255,
				this.fxColor.getBlue() * 255, this.fxColor.getOpacity() };
	}

	/**
	 * Returns the live array typed as Object, so a caller casts it to double[]. Writes through it
	 * change this object, but fxColor only catches up after ToFXColor().
	 */
	public Object get() {
		return this.argb;
	}
}
