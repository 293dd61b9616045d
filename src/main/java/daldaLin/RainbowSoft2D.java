package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

/**
 * Holds one color in three synchronized forms (rgb and argb arrays on a 0-255 channel scale with
 * alpha 0-1, and a JavaFX Color), and maps basis-image marker pixels to rainbow colors.
 */
public class RainbowSoft2D {
	//Output variables
	public double[] rgb=new double[] {0,0,0};// RGB values in order of red, green, blue
	public double[] argb=new double[] {0,0,0,1};// color values in order of red, green, blue, then alpha (opacity/transparency)
	public Color fxColor;
	public Color[] fxColorArray=new Color[] {Color.PINK,Color.SKYBLUE};

	public RainbowSoftColorCodesSets rainbowSoftColorCodesSets;
	
	// variables
	public double ColorBeingChecked=0;
	public double OpacityBeingChecked=1;
	public double sliderValue=0;
	public double originalFormulaValue=0;

	public double numberOfTransitions=0;
	public double coreVariable=0;
	public double coreTranisitionVariable=0;
	
	public RainbowSoftColor rainbowSoftColor=new RainbowSoftColor(new double[] {0,0,0,1});
	public RainbowPattern2D pattern2D=new RainbowPattern2D(new double[] {0,0,0,1});
	

	/**
	 * The search loops use <=, so horizontal bar indices run 0 to 17 (18 bars) and vertical ones 0
	 * to 3 (4 bars).
	 */
	static final int maxIndexOfHorizontalColorBars=17;
	static final int maxIndexOfVerticalColorBars=3;

	int colorBarIndex=0;
	int colorBarCheck=0;
	int colorBarDistance=0;
	int eightColorDiamondsIndex=0;
	
	/**
	 * Color channels arrive on JavaFX's 0-1 scale and are multiplied by 255. Opacity keeps its 0-1
	 * scale, so 0.5 red becomes {127.5,0,0,0.5}.
	 */
	public RainbowSoft2D(Color FXColor) {
		//Constructor, takes in FXColor as input and converts it to RGB and ARGB
		fxColor=FXColor;
		rainbowSoftColor=new RainbowSoftColor(FXColor);
		rgb=new double[] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255};
		argb=new double[] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255,FXColor.getOpacity()};
	}
	/**
	 * ARGB needs at least 3 entries. With exactly 3, alpha defaults to 1. With 4 or more, index 3
	 * is alpha and the rest are ignored.
	 */
	public RainbowSoft2D(double[] ARGB) {	
		//Constructor, takes in ARGB/RGB values as input and converts it to RGB and ARGB
		//Also constructs an FX color
		for(int z=0;z<=2;z++) {
			// Each channel is folded into 0-255 before storing, so out-of-range input wraps
			// instead of failing.
			rgb[z]=ColorValueFitter(ARGB[z]);
			argb[z]=ColorValueFitter(ARGB[z]);
		}
		//only RGB is given, so RGB is copied and alpha is set to fully opaque
		if(ARGB.length==3) {
			// A fresh 4-slot array is needed because the 3-value case has no alpha slot to carry
			// over from the input.
			argb=new double[4];
			for(int z=0;z<=2;z++) {
				argb[z]=ColorValueFitter(rgb[z]);
			}
			argb[3]=1;
		}
		//alpha is delivered with rgb, then formated accordingly
		else {
			//Last input value in ARGB array is alpha
			argb[3]=OpacityValueFitter(ARGB[3]);
		}
		// The JavaFX color is built from the fitted argb, so it always matches the stored arrays.
		rainbowSoftColor=new RainbowSoftColor(argb);
		fxColor=rainbowSoftColor.ToFXColor();
	}
	public RainbowSoft2D() {
		//Constructor for blank oject, creates a default color of black

		rgb=new double[] {0,0,0};
		argb=new double[] {0,0,0,1};
		rainbowSoftColor=new RainbowSoftColor(rgb);
		fxColor=rainbowSoftColor.ToFXColor();
	}

	/**
	 * Rebuilds fxColor from rainbowSoftColor, so the cached field is refreshed on every call.
	 */
	public Color ToFXColor() {
		//returns the stored color as an FXColor object
		fxColor=rainbowSoftColor.ToFXColor();
		return fxColor;
	}
	
	/**
	 * Same fitting rules as the ARGB constructor. It also overwrites the stored color, so calling
	 * it changes this object's state.
	 */
	public Color ToFXColor(double[] ARGB) {
		//returns the given color as an FXColor object and stores it
		//though slightly differnet, this works in similar ways to the ARGB constructor

		for(int z=0;z<=2;z++) {
			rgb[z]=ColorValueFitter(ARGB[z]);
			argb[z]=ColorValueFitter(ARGB[z]);
		}
		
		if(ARGB.length==3) {
			argb=new double[4];
			for(int z=0;z<=2;z++) {
				argb[z]=ColorValueFitter(rgb[z]);
			}
			argb[3]=1;
		}
		else {
			argb[3]=OpacityValueFitter(ARGB[3]);
		}
		rainbowSoftColor=new RainbowSoftColor(argb);
		fxColor=rainbowSoftColor.ToFXColor();
		return fxColor;
	}

	/**
	 * Tries the four marker families in a fixed order: blue, red, green, then purple. The first
	 * match returns. Index 0 gives the same (0,0,0,1) color in every family, so the blue search
	 * claims it first. If nothing matches, the previously stored color is returned unchanged.
	 */
	public Object Buddhism(double ColorsFactor,double LocationOfStillMovement,double SliderInterval,double LocationOfColorMovement,int x,int y,double RepeatFactor,double LengthOfColorBar,double SpiralFactor,double NumberOfSpirals,double SuckInExponentialness,double HalfSreenDiagionalLength,boolean Reversed,double BrightnessMultiplyer,int Gradations,double OpacityBefore,double OpacityAfter,boolean Adjusted,PixelReader BasisPR,PixelReader OrigionalPR,Dimension Dim,String TypeOfDisplay,Color ColorTooSimilarReplacementColor,double ColorDifference) {
		//Buddhism scheme function, colors the pixels of the marker color bars in the basis image with a rainbow sequence

		
		//used to search for color bar with a blue marker color
		colorBarIndex=0;
		while(colorBarIndex<=maxIndexOfHorizontalColorBars) {
			if(BasisPR.getColor(x,y).equals(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor())) {
				colorBarDistance=0;
				colorBarCheck=x;
				while(colorBarCheck>=0) {
					if(!BasisPR.getColor(colorBarCheck,y).equals(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor())) {
						break;
					}
					else {
						colorBarDistance++;
					}
					colorBarCheck--;
				}
				
				// Only the horizontal families get this extension. The vertical searches stop at
				// index 3 and never reach 17.
				if(colorBarIndex==maxIndexOfHorizontalColorBars) {
					//17 is the 18th and last color bar, its distance is extended by a fixed amount
					colorBarDistance+=8;
				}
				
				// SliderInterval must be nonzero. Example: distance 10, LocationOfStillMovement 2,
				// SliderInterval 4, index 3, SuckInExponentialness 2 gives 10-((2/4)*4)^2 = 10-4 =
				// 6.
				coreVariable=colorBarDistance-Math.pow((LocationOfStillMovement/SliderInterval)*(colorBarIndex+1),SuckInExponentialness);
				coreTranisitionVariable=colorBarDistance-Math.pow((LocationOfColorMovement/SliderInterval)*(colorBarIndex+1),SuckInExponentialness);
				// The factors are divided by SliderInterval here, so callers pass them unscaled.
				pattern2D.SimpleRainbow(ColorsFactor/SliderInterval,coreVariable, coreTranisitionVariable, LengthOfColorBar, RepeatFactor/SliderInterval);
				rainbowSoftColor=new RainbowSoftColor(pattern2D.ToFXColor());
				rgb=rainbowSoftColor.rgb;
				argb=rainbowSoftColor.argb;
				fxColor=rainbowSoftColor.ToFXColor();
				return rainbowSoftColor;
			}
			else {
				colorBarIndex++;
			}
		}

		//used to search for color bar with a red marker color
		colorBarIndex=0;
		while(colorBarIndex<=maxIndexOfHorizontalColorBars) {
			if(BasisPR.getColor(x,y).equals(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor())) {
				colorBarDistance=0;
				colorBarCheck=x;
				// The red and purple bars are measured toward the far edge (width or height). The
				// blue and green bars are measured toward 0.
				while(colorBarCheck<=Dim.width-1) {
					if(!BasisPR.getColor(colorBarCheck,y).equals(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor())) {
						break;
					}
					else {
						colorBarDistance++;
					}
					colorBarCheck++;
				}

				if(colorBarIndex==maxIndexOfHorizontalColorBars) {
					//17 is the 18th and last color bar, its distance is extended by a fixed amount
					colorBarDistance+=8;
				}
				
				coreVariable=colorBarDistance-Math.pow((LocationOfStillMovement/SliderInterval)*(colorBarIndex+1),SuckInExponentialness);
				coreTranisitionVariable=colorBarDistance-Math.pow((LocationOfColorMovement/SliderInterval)*(colorBarIndex+1),SuckInExponentialness);
				pattern2D.SimpleRainbow(ColorsFactor/SliderInterval,coreVariable, coreTranisitionVariable, LengthOfColorBar, RepeatFactor/SliderInterval);
				rainbowSoftColor=new RainbowSoftColor(pattern2D.ToFXColor());
				rgb=rainbowSoftColor.rgb;
				argb=rainbowSoftColor.argb;
				fxColor=rainbowSoftColor.ToFXColor();
				return rainbowSoftColor;
			}
			else {
				colorBarIndex++;
			}
		}
		
		//used to search for color bar with a green marker color
		colorBarIndex=0;
		while(colorBarIndex<=maxIndexOfVerticalColorBars) {
			if(BasisPR.getColor(x,y).equals(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor())) {
				colorBarDistance=0;
				colorBarCheck=y;
				
				while(colorBarCheck>=0) {
					if(!BasisPR.getColor(x,colorBarCheck).equals(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor())) {
						break;
					}
					else {
						colorBarDistance++;
					}
					colorBarCheck--;
				}


				coreVariable=colorBarDistance-Math.pow((LocationOfStillMovement/SliderInterval)*(colorBarIndex+1),SuckInExponentialness);
				coreTranisitionVariable=colorBarDistance-Math.pow((LocationOfColorMovement/SliderInterval)*(colorBarIndex+1),SuckInExponentialness);
				pattern2D.SimpleRainbow(ColorsFactor/SliderInterval,coreVariable, coreTranisitionVariable, LengthOfColorBar, RepeatFactor/SliderInterval);
				rainbowSoftColor=new RainbowSoftColor(pattern2D.ToFXColor());
				rgb=rainbowSoftColor.rgb;
				argb=rainbowSoftColor.argb;
				fxColor=rainbowSoftColor.ToFXColor();
				return rainbowSoftColor;
			}
			else {
				colorBarIndex++;
			}
		}
		
		//used to search for color bar with a purple marker color
		colorBarIndex=0;
		while(colorBarIndex<=maxIndexOfVerticalColorBars) {
			if(BasisPR.getColor(x,y).equals(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor())) {
				colorBarDistance=0;
				colorBarCheck=y;
				
				while(colorBarCheck<=Dim.height-1) {
					if(!BasisPR.getColor(x,colorBarCheck).equals(RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor())) {
						break;
					}
					else {
						colorBarDistance++;
					}
					colorBarCheck++;
				}

				
				coreVariable=colorBarDistance-Math.pow((LocationOfStillMovement/SliderInterval)*(colorBarIndex+1),SuckInExponentialness);
				coreTranisitionVariable=colorBarDistance-Math.pow((LocationOfColorMovement/SliderInterval)*(colorBarIndex+1),SuckInExponentialness);
				pattern2D.SimpleRainbow(ColorsFactor/SliderInterval,coreVariable, coreTranisitionVariable, LengthOfColorBar, RepeatFactor/SliderInterval);
				rainbowSoftColor=new RainbowSoftColor(pattern2D.ToFXColor());
				rgb=rainbowSoftColor.rgb;
				argb=rainbowSoftColor.argb;
				fxColor=rainbowSoftColor.ToFXColor();
				return rainbowSoftColor;
			}
			else {
				colorBarIndex++;
			}
		}
		
			
		// This is reached only when the pixel matches no marker color.
		rgb=rainbowSoftColor.rgb;
		argb=rainbowSoftColor.argb;
		fxColor=rainbowSoftColor.ToFXColor();
	
		
		return rainbowSoftColor;
	}
	
	public Object MagiElite(double ColorsFactor,double LocationOfStillMovement,double LocationOfColorMovement,int x,int y,double RepeatFactor,double SpiralFactor,double NumberOfSpirals,double HalfSreenDiagionalLength,boolean Reversed,double BrightnessMultiplyer,int Gradations,double OpacityBefore,double OpacityAfter,boolean Adjusted,PixelReader BasisPR,PixelReader OrigionalPR,String TypeOfDisplay,Color ColorTooSimilarReplacementColor,double ColorDifference) {
		//this function incorporates Magi Elite colors
		pattern2D.SimpleRainbow(ColorsFactor,LocationOfStillMovement,LocationOfColorMovement,x,RepeatFactor);
		rainbowSoftColor.RainbowSoftColorRainbowFunction(Math.abs(ColorsFactor),pattern2D.sliderValue);
		
		rgb=rainbowSoftColor.rgb;
		argb=rainbowSoftColor.argb;
		fxColor=rainbowSoftColor.ToFXColor();
		return rainbowSoftColor;
	}


	
	/**
	 * Returns a new reversed array and also stores it in fxColorArray. The input array is left in
	 * place. An empty input gives an empty result.
	 */
	public Color[] CustomColorsReverser(Color[] FXcolorArray) {
		
		//reverses a color array
		fxColorArray=new Color[FXcolorArray.length];
		for(int c=0;c<FXcolorArray.length;c++) {
			fxColorArray[c]=FXcolorArray[FXcolorArray.length-c-1];
		}
		return fxColorArray;
	}
	
	/**
	 * The result is always in 0-255 because the sign is dropped first and then 255 is subtracted
	 * repeatedly. For example, -300 becomes 300 and then 45, while 510 becomes 255, not 0.
	 */
	public double ColorValueFitter(double ColorToBeChecked) {
		//adjusts numbers to fit the range of values needed for RGB values
		ColorBeingChecked=ColorToBeChecked;
		ColorBeingChecked=Math.abs(ColorBeingChecked);
		while(ColorBeingChecked>255) {
			ColorBeingChecked-=255;
		}
		return ColorBeingChecked;
	}

	/**
	 * The result is always in 0-1. For example, 2.5 becomes 0.5, 2 becomes 1, and -0.3 becomes
	 * 0.3.
	 */
	public double OpacityValueFitter(double OpacityToBeChecked) {
		//adjusts numbers to fit the range of values needed for ALPHA values
		OpacityBeingChecked=OpacityToBeChecked;
		OpacityBeingChecked=Math.abs(OpacityBeingChecked);
		while(OpacityBeingChecked>1) {
			OpacityBeingChecked-=1;
		}
		return OpacityBeingChecked;
	}
	
	/**
	 * ARGB must have 4 entries. argb keeps a reference to the caller's array rather than a copy,
	 * so later changes by the caller show through.
	 */
	public void set(double[] ARGB) {
		// sets/replaces color with new color given in array form
		argb=ARGB;
		rgb[0]=ARGB[0];
		rgb[1]=ARGB[1];
		rgb[2]=ARGB[2];
		// Color.rgb takes integer channels in 0-255 and opacity in 0-1. The fitters guarantee
		// those ranges, and the int cast truncates, so 200.9 becomes 200.
		fxColor=Color.rgb((int)(ColorValueFitter(ARGB[0])), (int)(ColorValueFitter(ARGB[1])), (int)(ColorValueFitter(ARGB[2])), OpacityValueFitter(ARGB[3]));
		rainbowSoftColor=new RainbowSoftColor(ARGB);
	}
	
	/**
	 * argb and rgb are rebuilt on the 0-255 scale from the JavaFX color, with opacity kept at 0-1.
	 */
	public void set(Color FXColor) {
		// sets/replaces color with new color given as an fx Color
		fxColor=FXColor;
		argb=new double[] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255,FXColor.getOpacity()};
		rgb=new double[] {argb[0],argb[1],argb[2]};
		rainbowSoftColor=new RainbowSoftColor(argb);
	}
	
	/**
	 * Returns the live argb array, so changes made by the caller alter this object's stored color.
	 */
	public Object get() {
		// returns the stored color as an array 
		return argb;
	}
}
