/*
 * Groups the colour constants of VibrantColors into named palettes, each published as three
 * parallel public arrays: the ColorSlider objects, their JavaFX Color conversions, and their rgb
 * double arrays. Within one palette the three arrays share length and order, so index i names the
 * same colour in each form and a caller can pick whichever representation it needs. All values are
 * built once, when the class is first initialised, which in turn initialises VibrantColors first.
 */
package daldaLin;

import javafx.scene.paint.Color;

public class VibrantColorCombos {

	
	/**
	 * Five entries with Blue at both index 1 and index 3; the FX and Num arrays below repeat that
	 * exact sequence, so any edit here must be mirrored in both to keep indices aligned.
	 */
	public static final ColorSlider[] ImperialColors = {VibrantColors.Green, VibrantColors.Blue, VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Red};
	/**
	 * Each ToFXColor call runs once during static initialisation and its result is stored, so Blue
	 * is converted twice here and readers of this array do no conversion.
	 */
	public static final Color[] ImperialFXcolors = {VibrantColors.Green.ToFXColor(), VibrantColors.Blue.ToFXColor(), VibrantColors.Purple.ToFXColor(), VibrantColors.Blue.ToFXColor(), VibrantColors.Red.ToFXColor()};
	/**
	 * Holds the rgb field of each ColorSlider, one double array per entry, giving five rows in
	 * palette order.
	 */
	public static final double[][] ImperialColorsNum = {VibrantColors.Green.rgb, VibrantColors.Blue.rgb, VibrantColors.Purple.rgb, VibrantColors.Blue.rgb, VibrantColors.Red.rgb};
	/**
	 * This is a separate palette, Red, Orange, Gold, Orange, Green, not ImperialColors read
	 * backwards; only its last entry, Green, matches the other palette's first.
	 */
	public static final ColorSlider[] ImperialColorsReverse = {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Gold, VibrantColors.Orange, VibrantColors.Green};
	public static final Color[] ImperialFXcolorsReverse = {VibrantColors.Red.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Gold.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Green.ToFXColor()};
	public static final double[][] ImperialColorsReverseNum = {VibrantColors.Red.rgb, VibrantColors.Orange.rgb, VibrantColors.Gold.rgb, VibrantColors.Orange.rgb, VibrantColors.Green.rgb};
	
	/**
	 * Two identical entries of one colour; DoubleWhite below is built the same way, so each of
	 * these palettes carries a single colour in two slots.
	 */
	public static final ColorSlider[] DoubleBlack = {VibrantColors.Black, VibrantColors.Black};
	public static final Color[] DoubleFXBlack = {VibrantColors.Black.ToFXColor(), VibrantColors.Black.ToFXColor()};
	public static final double[][] DoubleBlackNum = {VibrantColors.Black.rgb, VibrantColors.Black.rgb};
	
	public static final ColorSlider[] DoubleWhite = {VibrantColors.White, VibrantColors.White};
	public static final Color[] DoubleFXWhite = {VibrantColors.White.ToFXColor(), VibrantColors.White.ToFXColor()};
	public static final double[][] DoubleWhiteNum = {VibrantColors.White.rgb, VibrantColors.White.rgb};
	
	public static final ColorSlider[] MexicanColors = {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, VibrantColors.Green};
	public static final Color[] MexicanFXcolors = {VibrantColors.Red.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Yellow.ToFXColor(), VibrantColors.Green.ToFXColor()};
	public static final double[][] MexicanColorsNum = {VibrantColors.Red.rgb, VibrantColors.Orange.rgb, VibrantColors.Yellow.rgb, VibrantColors.Green.rgb};
	/**
	 * Four entries with SkyBlue at indices 1 and 2, against Red, Orange, Yellow, Green in
	 * MexicanColors; the Num array keeps that duplicate in the same place.
	 */
	public static final ColorSlider[] MexicanColorsReverse = {VibrantColors.Green, VibrantColors.SkyBlue, VibrantColors.SkyBlue, VibrantColors.Red};
	public static final Color[] MexicanFXcolorsReverse = {VibrantColors.Green.ToFXColor(), VibrantColors.SkyBlue.ToFXColor(), VibrantColors.SkyBlue.ToFXColor(), VibrantColors.Red.ToFXColor()};
	public static final double[][] MexicanColorsReverseNum = {VibrantColors.Green.rgb, VibrantColors.SkyBlue.rgb,  VibrantColors.SkyBlue.rgb, VibrantColors.Red.rgb};
	
	public static final ColorSlider[] FireColors = {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow};
	public static final Color[] FireFXcolors = {VibrantColors.Red.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Yellow.ToFXColor()};
	public static final double[][] FireColorsNum = {VibrantColors.Red.rgb, VibrantColors.Orange.rgb, VibrantColors.Yellow.rgb};
	/**
	 * Three entries that put SkyBlue between Yellow and Red, so unlike FireColors it is not a Red,
	 * Orange, Yellow sequence turned around.
	 */
	public static final ColorSlider[] FireColorsReverse = {VibrantColors.Yellow, VibrantColors.SkyBlue, VibrantColors.Red};
	public static final Color[] FireFXcolorsReverse = {VibrantColors.Yellow.ToFXColor(), VibrantColors.SkyBlue.ToFXColor(), VibrantColors.Red.ToFXColor()};
	public static final double[][] FireColorsReverseNum = {VibrantColors.Yellow.rgb, VibrantColors.SkyBlue.rgb, VibrantColors.Red.rgb};

	public static final ColorSlider[] Halloweencolors = {VibrantColors.Black, VibrantColors.Orange, VibrantColors.Red};
	public static final Color[] HalloweenFXcolors = {VibrantColors.Black.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Red.ToFXColor()};
	public static final double[][] HalloweenColorsNum = {VibrantColors.Black.rgb, VibrantColors.Orange.rgb, VibrantColors.Red.rgb};
	/**
	 * Red, ShitBrown, Black matches HalloweenColors reversed only at its ends, with ShitBrown in
	 * place of Orange in the middle.
	 */
	public static final ColorSlider[] HalloweencolorsReverse = {VibrantColors.Red, VibrantColors.ShitBrown, VibrantColors.Black};
	public static final Color[] HalloweenFXcolorsReverse = {VibrantColors.Red.ToFXColor(), VibrantColors.ShitBrown.ToFXColor(), VibrantColors.Black.ToFXColor()};
	public static final double[][] HalloweenColorsReverseNum = {VibrantColors.Red.rgb, VibrantColors.ShitBrown.rgb, VibrantColors.Black.rgb};
	
	public static final ColorSlider[] RainbowColors = {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, VibrantColors.Green, VibrantColors.Teal, VibrantColors.Blue, VibrantColors.Purple};
	public static final Color[] RainbowFXcolors = {VibrantColors.Red.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Yellow.ToFXColor(), VibrantColors.Green.ToFXColor(), VibrantColors.Teal.ToFXColor(),VibrantColors.Blue.ToFXColor(), VibrantColors.Purple.ToFXColor()};
	public static final double[][] RainbowColorsNum = {VibrantColors.Red.rgb, VibrantColors.Orange.rgb, VibrantColors.Yellow.rgb, VibrantColors.Green.rgb, VibrantColors.Teal.rgb, VibrantColors.Blue.rgb, VibrantColors.Purple.rgb};
	/**
	 * Seven entries like RainbowColors, but Pink sits at index 3 where RainbowColors read
	 * backwards would have Green, so this is not a plain reversal.
	 */
	public static final ColorSlider[] RainbowColorsReverse = {VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Teal, VibrantColors.Pink, VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
	public static final Color[] RainbowFXcolorsReverse = {VibrantColors.Purple.ToFXColor(), VibrantColors.Blue.ToFXColor(), VibrantColors.Teal.ToFXColor(), VibrantColors.Pink.ToFXColor(), VibrantColors.Yellow.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Red.ToFXColor()};
	public static final double[][] RainbowColorsReverseNum = {VibrantColors.Purple.rgb, VibrantColors.Blue.rgb, VibrantColors.Teal.rgb, VibrantColors.Pink.rgb, VibrantColors.Yellow.rgb, VibrantColors.Orange.rgb, VibrantColors.Red.rgb};
		
}
