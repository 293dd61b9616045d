/*
 * Builds fixed marker colors as TransparencySlider objects, each from a four-value array of red,
 * green and blue on the 0-255 scale, then alpha. Every factory returns a new object on each call,
 * with alpha 1.0 unless a TransparencyLevel overload supplies it. RainbowSoft2D.Buddhism converts
 * the bar markers to JavaFX colors and compares them for exact equality with pixels of a basis
 * image, so each marker must differ from the others in at least one channel value.
 */
package daldaLin;

public final class RainbowSoftColorCodesSets {
	
public static BuddhismSchemeSet buddhismSchemeSet;
	
	public static final class BuddhismSchemeSet {
		// near-black color with all channels set to 6
		public static final TransparencySlider black6Num(){return new TransparencySlider(new double[]{6.0,6.0,6.0,1.0});}
		/**
		 * The TransparencyLevel overloads put the given value into the alpha slot as is; no range
		 * check happens in this class.
		 */
		public static final TransparencySlider black6Num(double TransparencyLevel){return new TransparencySlider(new double[]{6.0,6.0,6.0,TransparencyLevel});}
		
		//colors of the wheel parts:
		public static final TransparencySlider wheelOuterRing(){return new TransparencySlider(new double[]{255.0,204.0,3.0,1.0});}
		/**
		 * The wheel colors share red 255 and green 204, except the inner ring, and are told apart
		 * only by blue values 1 to 6, so changing one channel can make two parts match the same
		 * pixel.
		 */
		public static final TransparencySlider wheelOuterRing(double TransparencyLevel){return new TransparencySlider(new double[]{255.0,204.0,3.0,TransparencyLevel});}
		public static final TransparencySlider wheelMiddleRing(){return new TransparencySlider(new double[]{255.0,204.0,1.0,1.0});}
		public static final TransparencySlider wheelMiddleRing(double TransparencyLevel){return new TransparencySlider(new double[]{255.0,204.0,1.0,TransparencyLevel});}
		public static final TransparencySlider wheelInnerRing(){return new TransparencySlider(new double[]{212.0,170.0,1.0,1.0});}
		public static final TransparencySlider wheelInnerRing(double TransparencyLevel){return new TransparencySlider(new double[]{212.0,170.0,1.0,TransparencyLevel});}
		public static final TransparencySlider wheelRods(){return new TransparencySlider(new double[]{255.0,204.0,2.0,1.0});}
		public static final TransparencySlider wheelRods(double TransparencyLevel){return new TransparencySlider(new double[]{255.0,204.0,2.0,TransparencyLevel});}
		public static final TransparencySlider wheelEnds(){return new TransparencySlider(new double[]{255.0,204.0,4.0,1.0});}
		public static final TransparencySlider wheelEnds(double TransparencyLevel){return new TransparencySlider(new double[]{255.0,204.0,4.0,TransparencyLevel});}
		public static final TransparencySlider wheelTips(){return new TransparencySlider(new double[]{255.0,204.0,5.0,1.0});}
		public static final TransparencySlider wheelTips(double TransparencyLevel){return new TransparencySlider(new double[]{255.0,204.0,5.0,TransparencyLevel});}
		public static final TransparencySlider wheelDiamonds(){return new TransparencySlider(new double[]{255.0,204.0,6.0,1.0});}
		public static final TransparencySlider wheelDiamonds(double TransparencyLevel){return new TransparencySlider(new double[]{255.0,204.0,6.0,TransparencyLevel});}
		
		
		//dark marker colors of the color bars, numbered by blackNum:
		public static final TransparencySlider blackRed(int blackNum){return new TransparencySlider(new double[]{blackNum,0.0,0.0,1.0});}
		/**
		 * blackNum goes into one channel, or into both red and blue for purple. Buddhism passes
		 * indexes 0 to 17 for red and blue and 0 to 3 for green and purple, so index 5 gives the
		 * red marker {5,0,0}.
		 */
		public static final TransparencySlider blackRed(int blackNum,double TransparencyLevel){return new TransparencySlider(new double[]{blackNum,0.0,0.0,TransparencyLevel});}
		/**
		 * With blackNum 0 every family gives plain black {0,0,0}, and Buddhism checks blue first,
		 * so such a pixel is handled as blue bar 0.
		 */
		public static final TransparencySlider blackBlue(int blackNum){return new TransparencySlider(new double[]{0.0,0.0,blackNum,1.0});}
		public static final TransparencySlider blackBlue(int blackNum,double TransparencyLevel){return new TransparencySlider(new double[]{0.0,0.0,blackNum,TransparencyLevel});}
		public static final TransparencySlider blackGreen(int blackNum){return new TransparencySlider(new double[]{0.0,blackNum,0.0,1.0});}
		public static final TransparencySlider blackGreen(int blackNum,double TransparencyLevel){return new TransparencySlider(new double[]{0.0,blackNum,0.0,TransparencyLevel});}
		public static final TransparencySlider blackPurple(int blackNum){return new TransparencySlider(new double[]{blackNum,0.0,blackNum,1.0});}
		public static final TransparencySlider blackPurple(int blackNum,double TransparencyLevel){return new TransparencySlider(new double[]{blackNum,0.0,blackNum,TransparencyLevel});}
		

	}
}
