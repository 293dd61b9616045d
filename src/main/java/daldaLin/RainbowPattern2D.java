/*
 * Computes one color per call for 2D patterns: a position, either a 1D marker or x and y turned
 * into a distance, an angle, a spiral value or a fractal-like value, becomes a slider value that a
 * held RainbowSoftColor turns into channels. The pattern methods follow one path: pick one of
 * three slider formulas by which location argument is zero, store the result in sliderValue, call
 * a rainbow or custom-color function on the color object, then take that object's rgb and argb
 * arrays and refresh fxColor. The two-color gradient method instead blends the two given colors
 * itself. The slider formulas fold a value into a repeating range, and the signs of ColorsLength
 * and RepeatLength act as flags that mirror, split or re-center the result. All results live in
 * public fields (color, rgb, argb, fxColor, sliderValue, numberOfTransitions), so reading them
 * after a call reports the last computed color and the next call overwrites them.
 */
package daldaLin;

import javafx.scene.paint.Color;

// The RainbowPattern2D Class can create, hold, change, and report back colors.
// The RainbowPattern2D has methods SimpleRainbow() and SimpleCustomColor(). These methods create RainbowSoftColors by calling the functions in the RainbowSoftColor Class.
public class RainbowPattern2D {

    /**
     * Red, green and blue on a 0–255 scale. After any pattern method this field points at the same
     * array as color.rgb, so writing into it, as ToFXColor(double[]) and set(double[]) do, also
     * writes into that color object's array until a different color object replaces it.
     */
    public double[] rgb = {0, 0, 0}; // RGB default black
    /**
     * Channels 0–2 on the 0–255 scale with the opacity, on a 0–1 scale, at index 3, so the opacity
     * is last despite the name. Code that writes argb[3] relies on four elements; the constructors
     * and set(Color) build four-element arrays, while set(double[]) and the pattern methods take
     * whatever array they are handed.
     */
    public double[] argb = {0, 0, 0, 1}; // ARGB default opaque black
    /**
     * Last JavaFX color produced; the conversions and pattern methods reassign it from
     * color.ToFXColor(), while set(double[]) builds it directly with Color.rgb from fitted values.
     */
    public Color fxColor; // color object to be returned
    /**
     * Starts as a two-color list; CustomColorsReverser replaces it with each reversed array it
     * builds, so after a reversed custom-color call it holds that reversed copy rather than these
     * defaults.
     */
    public Color[] fxColorArray = {Color.PINK, Color.SKYBLUE}; // default colors for gradients
    /**
     * The object the rainbow and custom-color methods work through: those methods change it in
     * place by calling its functions, whereas the constructors, ToFXColor(double[]),
     * RainbowSoftColorFunction and both set methods replace it with a new object.
     */
    public RainbowSoftColor color = new RainbowSoftColor(new double[]{0, 0, 0, 1}); // RainbowSoftColor object to be returned
    /**
     * Written only by ColorValueFitter, so it holds the most recent fitted channel, whichever
     * channel that was, not a stored color component.
     */
    public double  ColorBeingChecked = 0; // initialization of the color for fitting within 255
    /**
     * Written only by OpacityValueFitter, so it holds the most recently fitted opacity.
     */
    public double OpacityBeingChecked = 1; // initialization of the opacity for fitting within 1.
    /**
     * Position within the color range as returned by the chosen slider formula; each pattern
     * method overwrites it before handing it to the color function, and depending on the sign
     * flags it can be negative or larger than ColorsLength.
     */
    public double sliderValue = 0; // value for placing the color tweener.
    /**
     * Raw geometric value for the disk, clock, spiral and fractal methods before a slider formula
     * folds it; the marker-based methods pass MarkerInLength straight to the formulas and leave
     * this field as it was.
     */
    public double originalFormulaValue = 0;
    /**
     * Count of whole RepeatLength steps taken while folding a location into range, +1 for each
     * step up and -1 for each step down. Most slider branches reset it to 0 first and leave the
     * final count here; the equal-length branches of SliderFormulateJustMovingColors do not touch
     * it, so there it keeps the previous call's value.
     */
    public double numberOfTransitions = 0; // the number of times the sliding color moves past the static color


    // constructors
    public RainbowPattern2D(Color FXColor) {
        // Keeps the given JavaFX color and derives every other representation from it.
        fxColor = FXColor;
        color = new RainbowSoftColor(FXColor);
        // JavaFX channel getters return 0.0–1.0, so multiplying by 255 puts them on the same 0–255
        // scale that ColorValueFitter works in; a red of 0.5 becomes 127.5 and is kept as a
        // fraction, since nothing here rounds. Opacity stays on its 0–1 scale.
        rgb = new double[]{FXColor.getRed()*255, FXColor.getGreen()*255, FXColor.getBlue()*255};
        argb = new double[]{FXColor.getRed()*255, FXColor.getGreen()*255, FXColor.getBlue()*255, FXColor.getOpacity()};
    }
    public RainbowPattern2D(double[] ARGB) {
        // Writes fitted channels into the arrays created by the field initializers, so ARGB needs
        // at least three entries or an index exception is thrown; out-of-range channels fold back
        // into 0–255, so 300 becomes 45 and -20 becomes 20.
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(ARGB[z]);
            argb[z] = ColorValueFitter(ARGB[z]);
        }
        // A three-entry input carries no opacity, so a fresh four-slot argb gets opaque 1; any
        // longer input has index 3 fitted, so 1.25 becomes 0.25. The values copied from rgb are
        // already within 0–255, so fitting them a second time leaves them unchanged.
        if(ARGB.length ==3){
            argb = new double[4];
            for(int z=0;z<=2;z++){
                argb[z] = ColorValueFitter(rgb[z]);
            }
            argb[3] = 1;
        }
        else {
            argb[3] = OpacityValueFitter(ARGB[3]);
        }
        // The color object receives the caller's array itself rather than the fitted argb copy,
        // and fxColor is then read from that object, so the JavaFX color depends on how
        // RainbowSoftColor handles the unfitted input.
        color = new RainbowSoftColor(ARGB);
        fxColor = color.ToFXColor();
    }
    public RainbowPattern2D(){
        // Opaque black in every representation; the color object is built from the three-entry rgb
        // array.
        rgb = new double[]{0,0,0};
        argb = new double[]{0,0,0, 1};
        color = new RainbowSoftColor(rgb);
        fxColor = color.ToFXColor();
    }


    // Converters
    public Color ToFXColor()
    {
        // The result comes from the color object alone; values written straight into rgb or argb
        // are seen only insofar as those arrays are the color object's own.
        fxColor = color.ToFXColor();
        return fxColor;
    }
    public Color ToFXColor(double[] ARGB) {
        // Fits each channel into 0–255 and writes it into both existing arrays, then sets the
        // opacity: three or fewer entries give 1, more entries give index 3 fitted into 0–1. For
        // example {300, -20, 128, 1.5} gives rgb {45, 20, 128} and opacity 0.5; fewer than three
        // entries throw inside the loop before the length test.
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(ARGB[z]);
            argb[z] = ColorValueFitter(ARGB[z]);
        }
        if(ARGB.length<=3){argb[3]=1;}
        else {
            argb[3] = OpacityValueFitter(ARGB[3]);
        }
        // A new color object built from the fitted four-entry argb replaces the old one, so the
        // returned JavaFX color reflects the fitting above.
        color = new RainbowSoftColor(argb);
        fxColor = color.ToFXColor();
        return fxColor;
    }


    // Color Gradients Creators
    // These functions call the RainbowSoftColor functions to create the RainbowSoftColors.

    // Gradient between two RainbowSoftColors.
    public Object RainbowSoftColorFunction(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, RainbowSoftColor ColorBefore, RainbowSoftColor ColorAfter)
    {
        // Chooses the slider formula by which location is zero: a zero still location uses the
        // just-moving formula, otherwise a zero color location uses the sliding-transitions
        // formula, and two nonzero locations use the double-sliding formula. When both are zero
        // the first test wins, so the just-moving formula runs with a movement of 0. The pattern
        // methods below repeat this three-way choice.
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        for(int z=0; z<=2; z++)
        {
            // Linear blend per channel: the slider value divided by ColorsLength is the fraction
            // of the way from ColorBefore to ColorAfter. With a before-red of 255, an after-red of
            // 0, ColorsLength 10 and slider 4 the red is 255 - 255·0.4 = 153. ColorsLength keeps
            // its sign here, and slider values outside 0 to ColorsLength overshoot before the
            // fitter folds them: slider -3 gives 331.5, which becomes 76.5.
            rgb[z] = ColorValueFitter(((ColorAfter.rgb[z] - ColorBefore.rgb[z] ) * sliderValue / ColorsLength) + ColorBefore.rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        // Opacity is set to opaque whatever the opacities of the two input colors, and the new
        // color object is built from the three-entry rgb array.
        argb[3] = 1;
        color = new RainbowSoftColor(rgb);
        fxColor = color.ToFXColor();
        // The result is the new color object typed as Object, so callers cast it to
        // RainbowSoftColor; the same object stays in the color field until a later call changes or
        // replaces it, which holds for every pattern method below.
        return color;
    }


    // RAINBOWS!

    // Rainbow Gradients without transparency
    // By not setting brightness multiplier and Gradations, the function defaults to their "I like these values" values which I personally
    // like as a nice way to avoid white and black.
    public Object SimpleRainbow(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength)
    {
        // Same three-way choice as the two-color gradient; the chosen formula reads the signs of
        // ColorsLength and RepeatLength as orientation flags and works internally with their
        // magnitudes.
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // The rainbow function gets the magnitude of ColorsLength because the slider formula has
        // already read its sign; the call changes the held color object in place instead of
        // creating a new one.
        color.RainbowSoftColorRainbowFunction(Math.abs(ColorsLength), sliderValue);
        // These assign references, not copies: rgb and argb now point at the color object's own
        // arrays, so the next pattern call that changes that object changes what these fields
        // show.
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleRainbow(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // Same as the five-argument form except that BrightnessMultiplyer and Gradations are
        // passed on to the adjusted rainbow function instead of being left to the shorter
        // function.
        color.RainbowSoftColorRainbowFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations);
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleRainbow(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, boolean Adjusted)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // The flag picks between the adjusted and unadjusted rainbow functions with the same
        // brightness and gradation arguments; the seven-argument form above takes the adjusted
        // path without asking.
        if(Adjusted == true){
            color.RainbowSoftColorRainbowFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations);
        } else {
            color.RainbowSoftColorRainbowFunctionUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }

    // Reversed Rainbow.
    // By not setting brightness multiplier and Gradations, the function defaults to their "I like these values" values which I personally
    // like as a nice way to avoid white and black.
    public Object SimpleRainbowReverse(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // Identical to the five-argument SimpleRainbow except that the reverse rainbow function
        // receives the slider value; the slider choice and the field updates match the forward
        // version.
        color.RainbowSoftColorRainbowFunctionReverse(Math.abs(ColorsLength), sliderValue);
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleRainbowReverse(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // Reverse counterpart of the seven-argument SimpleRainbow, passing brightness and
        // gradations to the reverse adjusted function.
        color.RainbowSoftColorRainbowFunctionReverseAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations);
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleRainbowReverse(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, boolean Adjusted)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // Flag-controlled choice between the reverse adjusted and reverse unadjusted functions;
        // everything before and after matches the forward eight-argument SimpleRainbow.
        if(Adjusted){
            color.RainbowSoftColorRainbowFunctionReverseAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations);
        }else {
            color.RainbowSoftColorRainbowFunctionReverseUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }

    // Custom rainbow
    // The colorArrays must have at least 2 colors so that you have colors to go from and to.
    // By not setting brightness multiplier and Gradations, the function defaults to their "I like these values" values which I personally
    // like as a nice way to avoid white and black.
    public Object SimpleCustomColor(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double[][] RGBcolorArray)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // The caller's color list, given as rows of numeric channels, is passed to the color
        // object as is, so its length and row sizes must suit RainbowSoftColor; nothing here
        // checks or reorders it.
        color.RainbowSoftCustomColorFunction(Math.abs(ColorsLength), sliderValue, RGBcolorArray);
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleCustomColor(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, Color[] FXcolorArray)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // Same as the numeric-list form but with JavaFX colors; the array is passed by reference
        // and its order is kept.
        color.RainbowSoftCustomColorFunction(Math.abs(ColorsLength), sliderValue, FXcolorArray);
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleCustomColor(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, double[][] ARGBcolorArray)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // Adjusted custom colors with explicit brightness and gradations; the rows are named ARGB
        // here, and the transparent custom-color methods further down take the same numeric-row
        // type.
        color.RainbowSoftCustomColorFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, ARGBcolorArray);
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleCustomColor(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, double[][] ARGBcolorArray, boolean Adjusted)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        if(Adjusted){
            color.RainbowSoftCustomColorFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, ARGBcolorArray);
        }else {
            // The unadjusted custom-color function gets the same arguments as the adjusted one, so
            // only the Adjusted flag separates the two results.
            color.RainbowSoftCustomColorFunctionUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, ARGBcolorArray);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleCustomColor(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // JavaFX-color counterpart of the adjusted numeric-row form, with no flag: it goes to the
        // adjusted function directly.
        color.RainbowSoftCustomColorFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray);
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleCustomColor(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, boolean Adjusted)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        if(Adjusted){
            color.RainbowSoftCustomColorFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray);
        }else {
            // Flag choice between adjusted and unadjusted for a JavaFX color list, otherwise
            // matching the numeric-row nine-argument form.
            color.RainbowSoftCustomColorFunctionUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Transparent Rainbow
    public Object SimpleRainbow(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // The opacity pair travels with the slider value to the color object, and any opacity
        // blending happens inside that object; argb is then read back from it, so argb[3] is
        // whatever that object's argb array holds afterwards.
        color.RainbowSoftColorRainbowTransparencyFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleRainbow(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double OpacityBefore, double OpacityAfter)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        if(Adjusted){
            color.RainbowSoftColorRainbowTransparencyFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
        }else {
            // Unadjusted transparent rainbow with the same arguments as the adjusted one.
            color.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Backwards, transparent Rainbow
    public Object SimpleRainbowReverse(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        // Reverse transparent rainbow: brightness, gradations and both opacities go to the reverse
        // adjusted transparency function.
        color.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleRainbowReverse(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double OpacityBefore, double OpacityAfter)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        if(Adjusted){
            // Flag-controlled choice between the reverse adjusted and reverse unadjusted
            // transparency functions.
            color.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
        }else {
            color.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Transparent Custom Rainbow
    public Object SimpleCustomColor(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, double[][] RGBcolorArray, boolean Adjusted, double OpacityBefore, double OpacityAfter)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        if(Adjusted){
            // Numeric color list with an opacity pair; the flag selects the adjusted or unadjusted
            // custom transparency function, and both receive identical arguments.
            color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, RGBcolorArray, OpacityBefore, OpacityAfter);
        }else {
            color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, RGBcolorArray, OpacityBefore, OpacityAfter);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object SimpleCustomColor(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double MarkerInLength, double RepeatLength, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, boolean Adjusted, double OpacityBefore, double OpacityAfter)
    {
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, MarkerInLength, LocationOfColorMovement, RepeatLength);
        }
        else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, MarkerInLength, LocationOfStillMovement, RepeatLength);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, MarkerInLength, LocationOfStillMovement, LocationOfColorMovement, RepeatLength);
        }
        if(Adjusted){
            // JavaFX color list with an opacity pair, otherwise the same as the numeric-row
            // transparent form above.
            color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
        }else {
            color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Rainbow Disks
    public Object RainbowDiskVaryated(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatRadius, boolean Reversed)
    {
        // Negative distance from the origin: x = 3, y = 4 gives -5. Points at the same distance
        // share a value and so a color, which makes the pattern ring-shaped around (0, 0);
        // RepeatRadius is passed where the marker-based methods pass RepeatLength.
        originalFormulaValue = -Math.pow((Math.pow(x, 2) + Math.pow(y, 2)), .5);
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, originalFormulaValue, LocationOfColorMovement, RepeatRadius);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, originalFormulaValue, LocationOfStillMovement, RepeatRadius);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatRadius);
        }
        if(Reversed){
            // This pair passes ColorsLength with its sign to the rainbow functions, unlike the
            // marker-based rainbow methods and the custom-color disk below, which pass its
            // magnitude.
            color.RainbowSoftColorRainbowFunctionReverse(ColorsLength, sliderValue);
        }else {
            color.RainbowSoftColorRainbowFunction(ColorsLength, sliderValue);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object RainbowDiskGradated(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatRadius, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted)
    {
        // Same ring value as the plain disk; this form adds brightness, gradations and an opacity
        // pair.
        originalFormulaValue = -Math.pow((Math.pow(x, 2) + Math.pow(y, 2)), .5);
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, originalFormulaValue, LocationOfColorMovement, RepeatRadius);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, originalFormulaValue, LocationOfStillMovement, RepeatRadius);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatRadius);
        }
        // Adjusted chooses the function family and Reversed the direction inside it, giving four
        // possible calls that all take the magnitude of ColorsLength and both opacities.
        if(Adjusted) {
            if (Reversed) {
                color.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            } else {
                color.RainbowSoftColorRainbowTransparencyFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        }
        else {
            if(Reversed){
                color.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Custom Colors Disk
    public Object RainbowDiskVaryated(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatRadius, Color[] FXcolorArray, boolean Reversed)
    {
        originalFormulaValue = -Math.pow((Math.pow(x, 2) + Math.pow(y, 2)), .5);
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, originalFormulaValue, LocationOfColorMovement, RepeatRadius);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, originalFormulaValue, LocationOfStillMovement, RepeatRadius);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatRadius);
        }
        if(Reversed)
        {
            // Custom colors are reversed by handing over a back-to-front copy of the array instead
            // of calling a separate reverse function as the rainbow methods do;
            // CustomColorsReverser also stores that copy in fxColorArray.
            color.RainbowSoftCustomColorFunction(Math.abs(ColorsLength), sliderValue, CustomColorsReverser(FXcolorArray));
        } else {
            color.RainbowSoftCustomColorFunction(Math.abs(ColorsLength), sliderValue, FXcolorArray);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object RainbowDiskGradated(double ColorsLength, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatRadius, Color[] FXcolorArray, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted)
    {
        originalFormulaValue = -Math.pow((Math.pow(x, 2) + Math.pow(y, 2)), .5);
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsLength, originalFormulaValue, LocationOfColorMovement, RepeatRadius);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsLength, originalFormulaValue, LocationOfStillMovement, RepeatRadius);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsLength, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatRadius);
        }
        if(Adjusted)
        {
            if(Reversed){
                // Adjusted and Reversed together: the reversed copy of the colors goes to the
                // adjusted custom transparency function.
                color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, CustomColorsReverser(FXcolorArray), OpacityBefore, OpacityAfter);
            } else {
                color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
            }
        } else {
            if(Reversed){
                color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, CustomColorsReverser(FXcolorArray), OpacityBefore, OpacityAfter);
            } else {
                color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsLength), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
            }
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Rainbow Clocks
    public Object RainbowClockVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, boolean Reversed)
    {
        // Angle value: Math.atan2(x, y) takes x first, so the angle is measured from the positive
        // y axis toward positive x and lies in (-π, π]; negating it and subtracting π gives a
        // value in [-2π, 0). For example x = 1, y = 0 gives -π/2 - π ≈ -4.71, and x = 0, y = 1
        // gives -π. ColorsFactor and RepeatFactor are thus measured in radians, a full turn being
        // 2π.
        originalFormulaValue = -Math.atan2(x, y) - Math.PI;
        if(LocationOfStillMovement == 0){
            // The clock methods negate the locations before passing them to the slider formulas,
            // while the disk methods pass them as given.
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, -LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, -LocationOfColorMovement, RepeatFactor);
        }
        if(Reversed){
            color.RainbowSoftColorRainbowFunctionReverse(Math.abs(ColorsFactor), sliderValue);
        }else {
            color.RainbowSoftColorRainbowFunction(Math.abs(ColorsFactor), sliderValue);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object RainbowClockGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double OneLessThanTheNumberOfClockHands, double ClockHandDisplacement, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted)
    {
        originalFormulaValue = -Math.atan2(x, y) - Math.PI;
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, -LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, -LocationOfColorMovement, RepeatFactor);
        }
        // Four-way choice by Adjusted and Reversed, each call using the magnitude of ColorsFactor
        // and both opacities.
        if(Adjusted){
            if(Reversed){
                color.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftColorRainbowTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        }
        else {
            if(Reversed){
                color.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Custom colors clock
    public Object RainbowClockVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, Color[] FXcolorArray, double OneLessThanTheNumberOfClockHands, double ClockHandDisplacement, boolean Reversed)
    {
        // Same angle value and slider choice as the rainbow clock; only the color step differs,
        // taking a JavaFX color list.
        originalFormulaValue = -Math.atan2(x, y) - Math.PI;
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, -LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, -LocationOfColorMovement, RepeatFactor);
        }
        if(Reversed){
            // Reversal here is the reversed array copy, as in the custom-color disks.
            color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, CustomColorsReverser(FXcolorArray));
        }else {
            color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, FXcolorArray);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object RainbowClockGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, Color[] FXcolorArray, double OneLessThanTheNumberOfClockHands, double ClockHandDisplacement, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted)
    {
        // Transparent custom-color clock: the angle value and negated locations are computed
        // exactly as in the other clock methods.
        originalFormulaValue = -Math.atan2(x, y) - Math.PI;
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, -LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, -LocationOfColorMovement, RepeatFactor);
        }
        if(Adjusted){
            if(Reversed){
                color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, CustomColorsReverser(FXcolorArray), OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
            }
        }
        else {
            if(Reversed){
                color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, CustomColorsReverser(FXcolorArray), OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
            }
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Rainbow spirals
    // Reverse and unreverse the spiral direction with the SpiralFactor and the NumberOfSpirals. If both factors have negative signs,
    // two negatives will make the spiral go one way; if their signs are different, their opposite negative signs will make the spiral
    // go the other way.
    public Object RainbowSpiralVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed)
    {
        // Radius times SpiralFactor plus (π - atan2(x, y)), which lies in [0, 2π), times
        // NumberOfSpirals and HalfSreenDiagionalLength. Going once around the origin changes the
        // angle term by 2π·NumberOfSpirals·HalfSreenDiagionalLength while moving outward changes
        // the radius term, so points of equal value lie on spiral curves. Example: x = 0, y = 2,
        // SpiralFactor 1, NumberOfSpirals 1, HalfSreenDiagionalLength 100 gives 2 + 100π ≈ 316.2.
        originalFormulaValue = (Math.pow((Math.pow(x,2)+Math.pow(y,2)),.5) * SpiralFactor) + ((-Math.atan2(x, y) + Math.PI) * NumberOfSpirals * HalfSreenDiagionalLength);
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, -LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, RepeatFactor);
        } else {
            // In the double-sliding case only the still location is negated and the color location
            // is passed as given, whereas the clock methods negate both.
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Reversed){
            // ColorsFactor keeps its sign here, as in the plain rainbow disks.
            color.RainbowSoftColorRainbowFunctionReverse(ColorsFactor, sliderValue);
        }else {
            color.RainbowSoftColorRainbowFunction(ColorsFactor, sliderValue);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object RainbowSpiralGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted)
    {
        // Same spiral value and slider choice as the plain spiral, followed by the four-way
        // transparency choice.
        originalFormulaValue = (Math.pow((Math.pow(x,2)+Math.pow(y,2)),.5) * SpiralFactor) + ((-Math.atan2(x, y) + Math.PI) * NumberOfSpirals * HalfSreenDiagionalLength);
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, -LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Adjusted){
            if(Reversed){
                color.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftColorRainbowTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        }
        else {
            if(Reversed){
                color.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        }
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Custom Colors spiral
    public Object RainbowSpiralVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, Color[] FXcolorArray, boolean Reversed)
    {
        // Custom-color spiral: the spiral value and slider choice match the rainbow spiral, and
        // the colors are reversed by copy when requested.
        originalFormulaValue = (Math.pow((Math.pow(x,2)+Math.pow(y,2)),.5) * SpiralFactor) + ((-Math.atan2(x, y) + Math.PI) * NumberOfSpirals * HalfSreenDiagionalLength);
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, -LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Reversed){
            color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, CustomColorsReverser(FXcolorArray));
        }else {
            color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, FXcolorArray);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object RainbowSpiralGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, Color[] FXcolorArray, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted)
    {
        // Transparent custom-color spiral; each of its four calls takes the magnitude of
        // ColorsFactor.
        originalFormulaValue = (Math.pow((Math.pow(x,2)+Math.pow(y,2)),.5) * SpiralFactor) + ((-Math.atan2(x, y) + Math.PI) * NumberOfSpirals * HalfSreenDiagionalLength);
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, -LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, -LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Adjusted){
            if(Reversed){
                color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, CustomColorsReverser(FXcolorArray), OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
            }
        }
        else {
            if(Reversed){
                color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, CustomColorsReverser(FXcolorArray), OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
            }
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Cheap fractal patterns
    public Object RainbowCheapFractalVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double DimWidth, boolean Reversed)
    {
        // Fractal-like value from x, y and the color location L: -(y + 246L) - (x + 24L -
        // 2·DimWidth)·L^1.2 / (y + 0.5). With L = 0 the second term vanishes and the value is just
        // -y, giving horizontal bands; with L = 1, x = 0, y = 0 and DimWidth 100 it is -246 + 352
        // = 106. Math.pow of a negative L to the power 1.2 returns NaN, which then passes through
        // the slider formula unchanged.
        originalFormulaValue = -(y + 246*LocationOfColorMovement) - (x + 24*LocationOfColorMovement - (2*DimWidth))*(Math.pow(LocationOfColorMovement,1.2))/(y+.5);

        // The color location enters both the formula above and the slider choice below, and unlike
        // the clock and spiral methods neither location is negated.
        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Reversed)
        {
            // ColorsFactor keeps its sign here, as in the rainbow disks and spirals.
            color.RainbowSoftColorRainbowFunctionReverse(ColorsFactor, sliderValue);
        } else {
            color.RainbowSoftColorRainbowFunction(ColorsFactor, sliderValue);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object RainbowCheapFractalGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double DimWidth, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted)
    {
        // Same value as the plain fractal; because the formula itself depends on the color
        // location, changing that location changes the band shape as well as the colors.
        originalFormulaValue = -(y + 246*LocationOfColorMovement) - (x + 24*LocationOfColorMovement - (2*DimWidth))*(Math.pow(LocationOfColorMovement,1.2))/(y+.5);

        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Adjusted){
            if(Reversed){
                color.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftColorRainbowTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        }
        else {
            if(Reversed){
                color.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
            }
        }
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object RainbowCheapFractalVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double DimWidth, Color[] FXcolorArray, boolean Reversed)
    {
        // Custom-color fractal: same value and slider choice, with the colors reversed by copy
        // when requested.
        originalFormulaValue = -(y + 246*LocationOfColorMovement) - (x + 24*LocationOfColorMovement - (2*DimWidth))*(Math.pow(LocationOfColorMovement,1.2))/(y+.5);

        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Reversed)
        {
            color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, CustomColorsReverser(FXcolorArray));
        } else {
            color.RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), sliderValue, FXcolorArray);
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }
    public Object RainbowCheapFractalGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double DimWidth, Color[] FXcolorArray, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted)
    {
        // Transparent custom-color fractal, with the four-way choice on the magnitude of
        // ColorsFactor.
        originalFormulaValue = -(y + 246*LocationOfColorMovement) - (x + 24*LocationOfColorMovement - (2*DimWidth))*(Math.pow(LocationOfColorMovement,1.2))/(y+.5);

        if(LocationOfStillMovement == 0){
            sliderValue = SliderFormulateJustMovingColors(ColorsFactor, originalFormulaValue, LocationOfColorMovement, RepeatFactor);
        }else if(LocationOfColorMovement == 0){
            sliderValue = SliderFormulateSlidingTransitionsSameColors(ColorsFactor, originalFormulaValue, LocationOfStillMovement, RepeatFactor);
        } else {
            sliderValue = SliderFormulateDoubleSliding(ColorsFactor, originalFormulaValue, LocationOfStillMovement, LocationOfColorMovement, RepeatFactor);
        }
        if(Adjusted){
            if(Reversed){
                color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, CustomColorsReverser(FXcolorArray), OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftCustomColorTransparencyFunctionAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
            }
        }
        else {
            if(Reversed){
                color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, CustomColorsReverser(FXcolorArray), OpacityBefore, OpacityAfter);
            }else {
                color.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(Math.abs(ColorsFactor), sliderValue, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
            }
        }
        rgb = color.rgb;
        argb = color.argb;
        fxColor = color.ToFXColor();
        return color;
    }


    // Slider Value Formulas
    // Use "LocationOfStillMovement" as "push the color to the left/right".
    // Use "LocationOfColorMovement" as "make the color move" PROPORTIONAL to the "LocationOfStillMovement" AND to the size of the ColorsLength compared to the size of the original RepeatLength
    public double SliderFormulateJustMovingColors(double ColorsLength, double FormulaValue, double LocationOfColorMovement, double RepeatLength)
    {
        // The signs of both lengths select an orientation: the flags record them and from here on
        // both lengths are magnitudes. Three size cases follow (equal, repeat shorter, repeat
        // longer), each with four sign combinations, and each combination returns as soon as it
        // finishes.
        boolean negativeColorsLength = false;
        boolean negativeRepeatLength = false;
        if(ColorsLength<0){
            negativeColorsLength = true;
            ColorsLength = Math.abs(ColorsLength);
        }
        if(RepeatLength<0){
            negativeRepeatLength = true;
            RepeatLength = Math.abs(RepeatLength);
        }

        // absolutely no sliding, color cycle
        if (RepeatLength == ColorsLength) {
            // Equal lengths need no rescaling: the movement is added and the sum is wrapped by
            // RepeatLength, and none of these four branches touches numberOfTransitions. With both
            // signs negative the wrapped value F in [0, R] is re-centered: values below R/2 gain
            // 2R before R is subtracted, so with R = 10, F = 3 returns 13 and F = 7 returns -3.
            if(negativeRepeatLength && negativeColorsLength){
                FormulaValue += LocationOfColorMovement;
                // make sure FormulaValue is between 0 and RepeatLength
                while (RepeatLength - FormulaValue < 0) {
                    // The conditions are written as R minus the value: the first loop lowers
                    // values above R and the second raises values below 0, leaving the value in
                    // [0, R].
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue > RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                // make it negative
                if(FormulaValue - RepeatLength < -RepeatLength / 2) {
                    FormulaValue += 2 * RepeatLength;
                }
                return FormulaValue - RepeatLength;
            }
            // Negative ColorsLength alone mirrors the wrapped value within the range: with R = 10
            // a value of 3 returns 7 and a value of 0 returns 10.
            if(negativeColorsLength) {
                FormulaValue += LocationOfColorMovement;
                // make sure FormulaValue is between 0 and RepeatLength
                while (RepeatLength - FormulaValue < 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue > RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                return RepeatLength - FormulaValue;
            }
            // Negative RepeatLength alone splits the wrapped value at R/2: upper-half values come
            // back raised by R/2 (R = 10, F = 7 returns 12) and lower-half values come back
            // negated (F = 3 returns -3).
            if(negativeRepeatLength){
                FormulaValue += LocationOfColorMovement;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue < 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue > RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                if(FormulaValue>RepeatLength/2){
                    FormulaValue += 3 * RepeatLength / 2;
                    return FormulaValue-RepeatLength;
                }
                return -FormulaValue;
            }
            // Both positive: a plain wrap into [0, R]. With R = 10 and movement 4, F = 23 becomes
            // 27, then 17, then 7. A value exactly equal to R is returned as R, since only values
            // above R are lowered.
            FormulaValue += LocationOfColorMovement;
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue < 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue > RepeatLength) {
                FormulaValue -= RepeatLength;
            }
            return FormulaValue;
        }
        // repeat small
        if(RepeatLength<ColorsLength) {
            // Repeat shorter than the colors: the value is scaled by R/C so that C input units
            // cover one repeat, wrapped, and the movement is scaled, negated and wrapped with each
            // step counted. Subtracting the wrapped movement and adding back the counted repeats
            // amounts to adding the scaled movement, and the result is wrapped by C. Both signs
            // negative additionally negate the scaled value first and fold the result at the end.
            if(negativeRepeatLength && negativeColorsLength){
                numberOfTransitions = 0;
                FormulaValue = -FormulaValue*RepeatLength/ColorsLength;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // make sure LocationOfColorMovement is approximated for RepeatLength and in proportion to FormulaValue
                LocationOfColorMovement = -LocationOfColorMovement * RepeatLength / ColorsLength;
                // Each R added counts a transition up and each R removed one down: a scaled
                // movement of -23 with R = 10 becomes 7 after three transitions, and the counted
                // 30 added back below makes the net shift +23.
                while (LocationOfColorMovement < 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfColorMovement > RepeatLength) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // make sure FormulaValue has LocationOfColorMovement applied
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions*RepeatLength;
                // make sure FormulaValue is between 0 and ColorsLength
                while (FormulaValue <= 0) {
                    // The final wrap uses C rather than R because the value now spans the whole
                    // color range; with C = 20 a result of 27 becomes 7.
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // make it negative
                FormulaValue = ColorsLength-FormulaValue;
                // The value was just replaced by C minus itself, so these loops act only if it
                // fell outside [0, C]; the test below then adds 2C to anything below C/2 before C
                // is subtracted, so with C = 20 a mirrored 4 returns 24 and a mirrored 15 returns
                // -5.
                while (ColorsLength - FormulaValue < 0) {
                    FormulaValue -= ColorsLength;
                }
                while (ColorsLength - FormulaValue > ColorsLength) {
                    FormulaValue += ColorsLength;
                }
                if(FormulaValue - ColorsLength < -ColorsLength / 2) {
                    FormulaValue += 2 * ColorsLength;
                }
                return FormulaValue - ColorsLength;
            }

            // Negative ColorsLength alone: the scaled value is negated before wrapping, which runs
            // the colors the other way along the input, and the result is returned after the wrap
            // into [0, C) with no further folding.
            if(negativeColorsLength){
                numberOfTransitions = 0;
                FormulaValue = -FormulaValue*RepeatLength/ColorsLength;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // make sure LocationOfColorMovement is approximated for RepeatLength and in proportion to FormulaValue
                LocationOfColorMovement = -LocationOfColorMovement * RepeatLength / ColorsLength;
                while (LocationOfColorMovement < 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfColorMovement > RepeatLength) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // make sure FormulaValue has LocationOfColorMovement applied
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions*RepeatLength;
                // make sure FormulaValue is between 0 and ColorsLength
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                return FormulaValue;
            }

            // Negative RepeatLength alone: no negation, but after the usual steps the value is
            // lowered by C/2, wrapped and split at C/2, upper values coming back raised by C/2 and
            // lower values negated and lowered by C/2. With C = 20 a value of 7 becomes 17 after
            // the shift and wrap and returns 27.
            if(negativeRepeatLength){
                numberOfTransitions = 0;
                FormulaValue = FormulaValue*RepeatLength/ColorsLength;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // make sure LocationOfColorMovement is approximated for RepeatLength and in proportion to FormulaValue
                LocationOfColorMovement = -LocationOfColorMovement * RepeatLength / ColorsLength;
                while (LocationOfColorMovement < 0) {
                    LocationOfColorMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfColorMovement > RepeatLength) {
                    LocationOfColorMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // make sure FormulaValue has LocationOfColorMovement applied
                FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions*RepeatLength;
                // make sure FormulaValue is between 0 and ColorsLength
                FormulaValue -= ColorsLength/2;
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }

                if(FormulaValue >= ColorsLength/2){
                    return FormulaValue+ColorsLength/2;
                }
                return -FormulaValue-ColorsLength/2;

            }
            // Both positive with a short repeat, traced with C = 20, R = 10, F = 30, movement 4: F
            // scales to 15 and wraps to 5; the movement scales to -2 and becomes 8 with one
            // transition; F becomes 5 - 8 + 10 = 7, already inside (0, 20), and 7 is returned.
            numberOfTransitions = 0;
            FormulaValue = FormulaValue * RepeatLength / ColorsLength;
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= RepeatLength) {
                FormulaValue -= RepeatLength;
            }
            // make sure LocationOfColorMovement is approximated for RepeatLength and in proportion to FormulaValue
            LocationOfColorMovement = -LocationOfColorMovement * RepeatLength / ColorsLength;
            while (LocationOfColorMovement < 0) {
                LocationOfColorMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfColorMovement > RepeatLength) {
                LocationOfColorMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            // make sure FormulaValue has LocationOfColorMovement applied
            FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions*RepeatLength;
            // make sure FormulaValue is between 0 and ColorsLength
            while (FormulaValue <= 0) {
                FormulaValue += ColorsLength;
            }
            while (FormulaValue >= ColorsLength) {
                FormulaValue -= ColorsLength;
            }
            return FormulaValue;
        }
        // repeat large compared to color
        if(negativeRepeatLength && negativeColorsLength){
            // Repeat longer than the colors: the value and the movement are both offset by (R +
            // C)/2 + R²/(2C) and folded by steps of R into a window ending at (R + C)/2. That
            // window is narrower than R when C < R, so the downward loop can leave a value below
            // zero. After subtracting the folded movement and adding the counted repeats, (R +
            // C)/2 is added back before the last fold; with both signs negative the value is
            // negated first and folded around R at the end.
            numberOfTransitions = 0;
            // change in formula value affects the color
            FormulaValue = -FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            // With C = 10 and R = 20 the bound is 15 and values drop by 20 at a time, so 25 drops
            // to 5 but 15 drops to -5, which the loop above does not raise again.
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // change in LocationOfColorMovement affects the color (based only on the color's initial position)
            LocationOfColorMovement = -LocationOfColorMovement + (RepeatLength + ColorsLength) / 2
                    + (RepeatLength / ColorsLength * RepeatLength / 2);
            // make sure LocationOfColorMovement is approximated for RepeatLength and in proportion to FormulaValue
            while (LocationOfColorMovement <= 0) {
                LocationOfColorMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfColorMovement >= (RepeatLength + ColorsLength) / 2) {
                LocationOfColorMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            // make sure FormulaValue has LocationOfColorMovement applied
            FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions*RepeatLength + (RepeatLength + ColorsLength) / 2;
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // make it negative
            FormulaValue = RepeatLength-FormulaValue;
            // The value was just replaced by R minus itself; the fold that follows adds 2R below
            // R/2 before R is subtracted, as in the equal-length case.
            while (RepeatLength - FormulaValue < 0) {
                FormulaValue -= RepeatLength;
            }
            while (RepeatLength - FormulaValue > RepeatLength) {
                FormulaValue += RepeatLength;
            }
            if(FormulaValue - RepeatLength < -RepeatLength / 2) {
                FormulaValue += 2 * RepeatLength;
            }
            return FormulaValue - RepeatLength;
        }
        // ColorsLength begins negative
        if(negativeColorsLength){
            // Negative ColorsLength alone with a long repeat: the value is negated before the
            // offset, and the folded result is returned without re-centering.
            numberOfTransitions = 0;
            // change in formula value affects the color
            FormulaValue = -FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // change in LocationOfColorMovement affects the color (based only on the color's initial position)
            LocationOfColorMovement = -LocationOfColorMovement + (RepeatLength + ColorsLength) / 2
                    + (RepeatLength / ColorsLength * RepeatLength / 2);
            // make sure LocationOfColorMovement is approximated for RepeatLength and in proportion to FormulaValue
            while (LocationOfColorMovement <= 0) {
                LocationOfColorMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfColorMovement >= (RepeatLength + ColorsLength) / 2) {
                LocationOfColorMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            // make sure FormulaValue has LocationOfColorMovement applied
            FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions*RepeatLength + (RepeatLength + ColorsLength) / 2;
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }


            return FormulaValue;
        }
        // RepeatLength begins negative
        if(negativeRepeatLength){
            // Negative RepeatLength alone with a long repeat: no negation, but after the fold the
            // value is lowered by C/2, wrapped into [0, R] and split at R/2, upper values returned
            // raised by R/2 and lower values negated.
            numberOfTransitions = 0;
            // change in formula value affects the color
            FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // change in LocationOfColorMovement affects the color (based only on the color's initial position)
            LocationOfColorMovement = -LocationOfColorMovement + (RepeatLength + ColorsLength) / 2
                    + (RepeatLength / ColorsLength * RepeatLength / 2);
            // make sure LocationOfColorMovement is approximated for RepeatLength and in proportion to FormulaValue
            while (LocationOfColorMovement <= 0) {
                LocationOfColorMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfColorMovement >= (RepeatLength + ColorsLength) / 2) {
                LocationOfColorMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            // make sure FormulaValue has LocationOfColorMovement applied
            FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions*RepeatLength + (RepeatLength + ColorsLength) / 2;
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // make sure FormulaValue is between 0 and RepeatLength
            FormulaValue -= ColorsLength/2;
            while (FormulaValue < 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue > RepeatLength) {
                FormulaValue -= RepeatLength;
            }

            if(FormulaValue > RepeatLength / 2){
                FormulaValue += 3 * RepeatLength / 2;
                return FormulaValue-RepeatLength;
            }
            return -FormulaValue;
        }


        // Both positive with a long repeat, traced with C = 10, R = 20, F = 10 and no movement:
        // the offset is 15 + 20 = 35, so F becomes 45 and folds down to 5; the movement becomes 35
        // and folds to -5 after two downward steps; F becomes 5 + 5 - 40 + 15 = -15, which the
        // final fold lifts to 5, the value returned. With F = 0 the same steps return -5.
        numberOfTransitions = 0;
        // change in formula value affects the color
        FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
        // make sure FormulaValue is between 0 and RepeatLength
        while (FormulaValue <= 0) {
            FormulaValue += RepeatLength;
        }
        while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
            FormulaValue -= RepeatLength;
        }
        // change in LocationOfColorMovement affects the color (based only on the color's initial position)
        LocationOfColorMovement = -LocationOfColorMovement + (RepeatLength + ColorsLength) / 2
                + (RepeatLength / ColorsLength * RepeatLength / 2);
        // make sure LocationOfColorMovement is approximated for RepeatLength and in proportion to FormulaValue
        while (LocationOfColorMovement <= 0) {
            LocationOfColorMovement += RepeatLength;
            numberOfTransitions += 1;
        }
        while (LocationOfColorMovement >= (RepeatLength + ColorsLength) / 2) {
            LocationOfColorMovement -= RepeatLength;
            numberOfTransitions += -1;
        }
        // make sure FormulaValue has LocationOfColorMovement applied
        FormulaValue = FormulaValue - LocationOfColorMovement + numberOfTransitions*RepeatLength + (RepeatLength + ColorsLength) / 2;
        // make sure FormulaValue is between 0 and RepeatLength
        while (FormulaValue <= 0) {
            FormulaValue += RepeatLength;
        }
        while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
            FormulaValue -= RepeatLength;
        }
        return FormulaValue;
    }
    /**
     * Shares the sign flags and the three size cases of SliderFormulateJustMovingColors, but the
     * still location is scaled along with the value and applied through a comparison: when the
     * folded location lies below the folded value, the difference is taken plus one extra repeat;
     * otherwise the value keeps its place and only the counted repeats are added. The location
     * therefore works as a threshold that decides which repeat a value belongs to rather than a
     * plain shift.
     */
    public double SliderFormulateSlidingTransitionsSameColors(double ColorsLength, double FormulaValue, double LocationOfStillMovement, double RepeatLength) {
        boolean negativeColorsLength = false;
        boolean negativeRepeatLength = false;
        if (ColorsLength < 0) {
            negativeColorsLength = true;
            ColorsLength = Math.abs(ColorsLength);
        }
        if (RepeatLength < 0) {
            negativeRepeatLength = true;
            RepeatLength = Math.abs(RepeatLength);
        }
        // absolutely no sliding, color cycle
        if (RepeatLength == ColorsLength) {
            // Equal lengths still go through the scale-and-count steps, with R/C equal to 1,
            // unlike the equal case of the just-moving formula. With both signs negative the
            // wrapped result is folded around R at the end, values below R/2 gaining 2R before R
            // is subtracted.
            if (negativeRepeatLength && negativeColorsLength) {
                // check FormulaValue, push back
                numberOfTransitions = 0;
                // change in formula value affects the color
                FormulaValue = FormulaValue*RepeatLength/ColorsLength;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // change in LocationOfStillMovement affects the color (based only on the color's initial position)
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength ;
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // make sure FormulaValue has LocationOfStillMovement applied
                if (LocationOfStillMovement < FormulaValue){
                    // This path lowers the value by the location and lifts it one repeat further
                    // than the count alone; the other path adds only the count, so two values on
                    // either side of the location land a repeat apart.
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength;
                }
                else{
                    FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
                }
                // make sure FormulaValue is between 0 and ColorsLength
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // make it negative
                while (RepeatLength - FormulaValue < 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue > RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                if (FormulaValue - RepeatLength < -RepeatLength / 2) {
                    FormulaValue += 2 * RepeatLength;
                }
                return FormulaValue - RepeatLength;
            }

            // Negative ColorsLength alone: after the same steps the value is mirrored as R minus
            // itself.
            if (negativeColorsLength) {
                // check FormulaValue, push back
                numberOfTransitions = 0;
                // change in formula value affects the color
                FormulaValue = FormulaValue*RepeatLength/ColorsLength;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // change in LocationOfStillMovement affects the color (based only on the color's initial position)
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength ;
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // make sure FormulaValue has LocationOfStillMovement applied
                if (LocationOfStillMovement < FormulaValue){
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength;
                }
                else{
                    FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
                }
                // make sure FormulaValue is between 0 and ColorsLength
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // make it negative
                while (RepeatLength - FormulaValue < 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue > RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                return RepeatLength - FormulaValue;
            }

            // Negative RepeatLength alone: after the same steps the value is split at R/2, upper
            // values returned raised by R/2 and lower values negated.
            if (negativeRepeatLength) {
                // check FormulaValue, push back
                numberOfTransitions = 0;
                // change in formula value affects the color
                FormulaValue = FormulaValue*RepeatLength/ColorsLength;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // change in LocationOfStillMovement affects the color (based only on the color's initial position)
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength ;
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // make sure FormulaValue has LocationOfStillMovement applied
                if (LocationOfStillMovement < FormulaValue){
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength;
                }
                else{
                    FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
                }
                // make sure FormulaValue is between 0 and ColorsLength
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }

                if (FormulaValue > RepeatLength / 2) {
                    FormulaValue += 3 * RepeatLength / 2;
                    return FormulaValue - RepeatLength;
                }
                return -FormulaValue;
            }
            // check FormulaValue, push back
            numberOfTransitions = 0;
            // change in formula value affects the color
            FormulaValue = FormulaValue*RepeatLength/ColorsLength;
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= RepeatLength) {
                FormulaValue -= RepeatLength;
            }
            // change in LocationOfStillMovement affects the color (based only on the color's initial position)
            LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength ;
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            while (LocationOfStillMovement < 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement > RepeatLength) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            // make sure FormulaValue has LocationOfStillMovement applied
            if (LocationOfStillMovement < FormulaValue){
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength;
            }
            else{
                FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
            }
            // make sure FormulaValue is between 0 and ColorsLength
            while (FormulaValue <= 0) {
                FormulaValue += ColorsLength;
            }
            while (FormulaValue >= ColorsLength) {
                FormulaValue -= ColorsLength;
            }
            // Traced with C = R = 10 and F = 3: a still location of -4 folds to 4, which is not
            // below 3, so 3 is returned; a still location of -2 folds to 2, below 3, so F = 3 - 2
            // + 10 = 11, wrapped to 1; a still location of 4 folds to 6 with one transition,
            // giving 3 + 10 = 13, wrapped to 3.
            return FormulaValue;
        }
        // repeat small compared to color
        if (RepeatLength < ColorsLength) {
            // Short repeat: the same steps as the equal case, but R/C now shrinks the value, and
            // the two cases with a negative ColorsLength negate it first. Both signs negative end
            // with the same mirror-and-fold around C as the short-repeat case of the just-moving
            // formula.
            if (negativeRepeatLength && negativeColorsLength) {
                // check FormulaValue, push back
                numberOfTransitions = 0;
                // change in formula value affects the color
                FormulaValue = -FormulaValue*RepeatLength/ColorsLength;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // change in LocationOfStillMovement affects the color (based only on the color's initial position)
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength ;
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // make sure FormulaValue has LocationOfStillMovement applied
                if (LocationOfStillMovement < FormulaValue){
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength;
                }
                else{
                    FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
                }
                // make sure FormulaValue is between 0 and ColorsLength
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }

                // make it negative
                FormulaValue = ColorsLength - FormulaValue;
                while (ColorsLength - FormulaValue < 0) {
                    FormulaValue -= ColorsLength;
                }
                while (ColorsLength - FormulaValue > ColorsLength) {
                    FormulaValue += ColorsLength;
                }
                if (FormulaValue - ColorsLength < -ColorsLength / 2) {
                    FormulaValue += 2 * ColorsLength;
                }
                return FormulaValue - ColorsLength;
            }

            // Negative ColorsLength alone: the negated, scaled value goes through the threshold
            // step and is returned after the wrap into [0, C).
            if (negativeColorsLength) {
                // check FormulaValue, push back
                numberOfTransitions = 0;
                // change in formula value affects the color
                FormulaValue = -FormulaValue*RepeatLength/ColorsLength;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // change in LocationOfStillMovement affects the color (based only on the color's initial position)
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength ;
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // make sure FormulaValue has LocationOfStillMovement applied
                if (LocationOfStillMovement < FormulaValue){
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength;
                }
                else{
                    FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
                }
                // make sure FormulaValue is between 0 and ColorsLength
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }


                return FormulaValue;
            }

            // Negative RepeatLength alone keeps the value's direction and ends with the C/2 shift
            // and split below, whose upper test is >= rather than the > used in the equal case.
            if (negativeRepeatLength) {
                // check FormulaValue, push back
                numberOfTransitions = 0;
                // change in formula value affects the color
                FormulaValue = FormulaValue*RepeatLength/ColorsLength;
                // make sure FormulaValue is between 0 and RepeatLength
                while (FormulaValue <= 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue >= RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // change in LocationOfStillMovement affects the color (based only on the color's initial position)
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength ;
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // make sure FormulaValue has LocationOfStillMovement applied
                if (LocationOfStillMovement < FormulaValue){
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength;
                }
                else{
                    FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
                }
                // make sure FormulaValue is between 0 and ColorsLength
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }

                // The value is shifted by C/2 and wrapped back into [0, C] before the split, as in the
                // other formulas.
                FormulaValue = FormulaValue - ColorsLength / 2;
                while (FormulaValue < 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue > ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                if (FormulaValue >= ColorsLength / 2) {
                    return FormulaValue + ColorsLength / 2;
                }
                return -FormulaValue - ColorsLength / 2;
            }
            // check FormulaValue, push back
            numberOfTransitions = 0;
            // change in formula value affects the color
            FormulaValue = FormulaValue*RepeatLength/ColorsLength;
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= RepeatLength) {
                FormulaValue -= RepeatLength;
            }
            // change in LocationOfStillMovement affects the color (based only on the color's initial position)
            LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength ;
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            while (LocationOfStillMovement < 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement > RepeatLength) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            // make sure FormulaValue has LocationOfStillMovement applied
            if (LocationOfStillMovement < FormulaValue){
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength;
            }
            else{
                FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
            }
            // make sure FormulaValue is between 0 and ColorsLength
            while (FormulaValue <= 0) {
                FormulaValue += ColorsLength;
            }
            while (FormulaValue >= ColorsLength) {
                FormulaValue -= ColorsLength;
            }
            // Traced with C = 20, R = 10, F = 30: the value scales to 15 and wraps to 5. A still
            // location of 4 becomes 8 with one transition, not below 5, so F = 5 + 10 = 15 is
            // returned; a still location of -4 becomes 2, below 5, so F = 5 - 2 + 10 = 13 is
            // returned.
            return FormulaValue;
        }
        // repeat large compared to color
        // ColorsLength and RepeatLength begin negative
        if (negativeRepeatLength && negativeColorsLength) {
            // check FormulaValue, push back
            numberOfTransitions = 0;
            // change in formula value affects the color
            FormulaValue = -FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // change in LocationOfStillMovement affects the color (based only on the color's initial position)
            LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2) ;
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            while (LocationOfStillMovement <= 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            // make sure FormulaValue has LocationOfStillMovement applied
            if (LocationOfStillMovement <= FormulaValue){
                // With a long repeat the test is <= and the difference path also adds (R + C)/2
                // back, undoing the offset on the value, while the other path leaves the offset in
                // place.
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength + (RepeatLength + ColorsLength) / 2;
            }
            else{
                FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
            }
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }

            // make it negative
            FormulaValue = RepeatLength - FormulaValue;
            // Mirror around R and fold, as in the other both-negative branches: below R/2 gains
            // 2R, then R is subtracted.
            while (RepeatLength - FormulaValue < 0) {
                FormulaValue -= RepeatLength;
            }
            while (RepeatLength - FormulaValue > RepeatLength) {
                FormulaValue += RepeatLength;
            }
            if (FormulaValue - RepeatLength < -RepeatLength / 2) {
                FormulaValue += 2 * RepeatLength;
            }
            return FormulaValue - RepeatLength;
        }
        // Long repeat with negative ColorsLength alone: the value is negated before the (R + C)/2
        // + R²/(2C) offset, and with the <= comparison a location equal to the value takes the
        // extra-repeat path; the result is returned without re-centering.
        if (negativeColorsLength) {
            // check FormulaValue, push back
            numberOfTransitions = 0;
            // change in formula value affects the color
            FormulaValue = -FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // change in LocationOfStillMovement affects the color (based only on the color's initial position)
            LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2) ;
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            while (LocationOfStillMovement <= 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            // make sure FormulaValue has LocationOfStillMovement applied
            if (LocationOfStillMovement <= FormulaValue){
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength + (RepeatLength + ColorsLength) / 2;
            }
            else{
                FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
            }
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }


            return FormulaValue;
        }
        // Long repeat with negative RepeatLength alone: after the fold the value is lowered by
        // C/2, wrapped into [0, R] and split at R/2, like the matching branch of the just-moving
        // formula.
        if (negativeRepeatLength) {
            // check FormulaValue, push back
            numberOfTransitions = 0;
            // change in formula value affects the color
            FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // change in LocationOfStillMovement affects the color (based only on the color's initial position)
            LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2) ;
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            while (LocationOfStillMovement <= 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            // make sure FormulaValue has LocationOfStillMovement applied
            if (LocationOfStillMovement <= FormulaValue){
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength + (RepeatLength + ColorsLength) / 2;
            }
            else{
                FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
            }
            // make sure FormulaValue is between 0 and RepeatLength
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }

            FormulaValue = FormulaValue - ColorsLength/ 2;
            while (FormulaValue < 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue > RepeatLength) {
                FormulaValue -= RepeatLength;
            }

            if(FormulaValue > RepeatLength / 2){
                FormulaValue += 3 * RepeatLength / 2;
                return FormulaValue-RepeatLength;
            }
            return -FormulaValue;
        }
        // check FormulaValue, push back
        numberOfTransitions = 0;
        // change in formula value affects the color
        FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
        // make sure FormulaValue is between 0 and RepeatLength
        while (FormulaValue <= 0) {
            FormulaValue += RepeatLength;
        }
        while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
            FormulaValue -= RepeatLength;
        }
        // change in LocationOfStillMovement affects the color (based only on the color's initial position)
        LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2) ;
        // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
        while (LocationOfStillMovement <= 0) {
            LocationOfStillMovement += RepeatLength;
            numberOfTransitions += 1;
        }
        while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
            LocationOfStillMovement -= RepeatLength;
            numberOfTransitions += -1;
        }
        // make sure FormulaValue has LocationOfStillMovement applied
        if (LocationOfStillMovement <= FormulaValue){
            FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions+1)*RepeatLength + (RepeatLength + ColorsLength) / 2;
        }
        else{
            FormulaValue = FormulaValue + numberOfTransitions*RepeatLength;
        }
        // make sure FormulaValue is between 0 and RepeatLength
        while (FormulaValue <= 0) {
            FormulaValue += RepeatLength;
        }
        while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
            FormulaValue -= RepeatLength;
        }
        // Traced with C = 10, R = 20, F = 10: the value becomes 45 and folds to 5. A still
        // location of 0 becomes 35 and folds to -5 after two steps; -5 ≤ 5, so F = 5 + 5 - 20 + 15
        // = 5 is returned. A still location of 10 becomes 25, folding to 5 after one step; 5 ≤ 5,
        // so F = 15, which folds to -5, the value returned.
        return FormulaValue;
    }
    /**
     * Adds the color movement to the value first, unscaled, then runs the same threshold steps as
     * SliderFormulateSlidingTransitionsSameColors with the still location, over the same three
     * size cases and four sign combinations.
     */
    public double SliderFormulateDoubleSliding(double ColorsLength, double FormulaValue, double LocationOfStillMovement, double LocationOfColorMovement, double RepeatLength) {
        // Use "LocationOfStillMovement" as "push the colors to the left/right".
        // Use "LocationOfColorMovement" as "make the colors move" NOT PROPORTIONAL to the "LocationOfStillMovement" or to the size of the ColorsLength
        //              compared to the size of the original RepeatLength.

        boolean negativeColorsLength = false; // sign checks for ColorsLength and RepeatLength
        boolean negativeRepeatLength = false;
        if (ColorsLength < 0) {
            negativeColorsLength = true;
            ColorsLength = Math.abs(ColorsLength);
        }
        if (RepeatLength < 0) {
            negativeRepeatLength = true;
            RepeatLength = Math.abs(RepeatLength);
        }
        FormulaValue = FormulaValue + LocationOfColorMovement; // LocationOfColorMovement is added directly, untangled from the ColorsLength or RepeatLength values.

        // if RepeatLength is equal to the ColorsLength
        if (RepeatLength == ColorsLength) {
            // In the equal and short-repeat cases the first wrap of the value uses strict < and >,
            // so an exact 0 or R stays as it is, whereas the sliding-transitions formula uses <=
            // and >= there.
            if (negativeRepeatLength && negativeColorsLength) {
                // make sure FormulaValue is between 0 and RepeatLength
                numberOfTransitions = 0;
                // Scaling by R/C is a factor of 1 in the equal case; the folding and counting that
                // follow match the sliding-transitions formula.
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue < 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue > RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                // Same threshold comparison as in the sliding-transitions formula, here applied to
                // a value that already includes the color movement.
                if (LocationOfStillMovement < FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // negatively oriented color
                while (RepeatLength - FormulaValue < 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue > RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                if (FormulaValue - RepeatLength < -RepeatLength / 2) {
                    FormulaValue += 2 * RepeatLength;
                }
                return FormulaValue - RepeatLength;
            }
            if (negativeColorsLength) {
                // make sure FormulaValue is between 0 and RepeatLength
                numberOfTransitions = 0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue < 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue > RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                if (LocationOfStillMovement < FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // negatively oriented color
                while (RepeatLength - FormulaValue < 0) {
                    FormulaValue -= RepeatLength;
                }
                while (RepeatLength - FormulaValue > RepeatLength) {
                    FormulaValue += RepeatLength;
                }
                return RepeatLength - FormulaValue;
            }
            if (negativeRepeatLength) {
                // make sure FormulaValue is between 0 and RepeatLength, does not need push back
                numberOfTransitions = 0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue < 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue > RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                if (LocationOfStillMovement < FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // Split at R/2 for negative RepeatLength alone: upper values come back raised by
                // R/2, lower values negated.
                if (FormulaValue > RepeatLength / 2) {
                    FormulaValue += 3 * RepeatLength / 2;
                    return FormulaValue - RepeatLength;
                }
                return -FormulaValue;
            }
            // make sure FormulaValue is between 0 and RepeatLength, does not need push back
            numberOfTransitions = 0;
            FormulaValue = FormulaValue * RepeatLength / ColorsLength;
            while (FormulaValue < 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue > RepeatLength) {
                FormulaValue -= RepeatLength;
            }
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
            while (LocationOfStillMovement < 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement > RepeatLength) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            if (LocationOfStillMovement < FormulaValue) {
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
            } else {
                FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
            }
            while (FormulaValue <= 0) {
                FormulaValue += ColorsLength;
            }
            while (FormulaValue >= ColorsLength) {
                FormulaValue -= ColorsLength;
            }
            while (FormulaValue < 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue > RepeatLength) {
                FormulaValue -= RepeatLength;
            }
            // Traced with C = R = 10, F = 3, color movement 2 and still location -2: the sum 5
            // stays 5; the location folds to 2, below 5, so F = 5 - 2 + 10 = 13, wrapped to 3 and
            // returned.
            return FormulaValue;
        }
        // repeat smaller than the colors
        if (RepeatLength < ColorsLength) {
            if (negativeRepeatLength && negativeColorsLength) {
                // make sure FormulaValue is between 0 and RepeatLength
                numberOfTransitions = 0;
                // Short repeat with both signs negative: the value, already including the color
                // movement, is negated as it is scaled, then handled as in the sliding-transitions
                // formula.
                FormulaValue = -FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue < 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue > RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                if (LocationOfStillMovement < FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }
                // negatively oriented color
                FormulaValue = ColorsLength-FormulaValue;
                while (ColorsLength - FormulaValue < 0) {
                    FormulaValue -= ColorsLength;
                }
                while (ColorsLength - FormulaValue > ColorsLength) {
                    FormulaValue += ColorsLength;
                }
                if (FormulaValue - ColorsLength < -ColorsLength / 2) {
                    FormulaValue += 2 * ColorsLength;
                }
                return FormulaValue - ColorsLength;
            }

            if (negativeColorsLength) {
                // make sure FormulaValue is between 0 and RepeatLength
                numberOfTransitions = 0;
                // Negative ColorsLength alone: negated scaled value, threshold step, wrap into [0,
                // C), no final fold.
                FormulaValue = -FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue < 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue > RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                if (LocationOfStillMovement < FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }

                return FormulaValue;
            }

            if (negativeRepeatLength) {
                // make sure FormulaValue is between 0 and RepeatLength
                numberOfTransitions = 0;
                FormulaValue = FormulaValue * RepeatLength / ColorsLength;
                while (FormulaValue < 0) {
                    FormulaValue += RepeatLength;
                }
                while (FormulaValue > RepeatLength) {
                    FormulaValue -= RepeatLength;
                }
                // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
                LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
                while (LocationOfStillMovement < 0) {
                    LocationOfStillMovement += RepeatLength;
                    numberOfTransitions += 1;
                }
                while (LocationOfStillMovement > RepeatLength) {
                    LocationOfStillMovement -= RepeatLength;
                    numberOfTransitions += -1;
                }
                if (LocationOfStillMovement < FormulaValue) {
                    FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
                } else {
                    FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
                }
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                while (FormulaValue >= ColorsLength) {
                    FormulaValue -= ColorsLength;
                }

                // The value is shifted by C/2 and wrapped back into (0, C] before the split, as in the
                // other formulas. For example, with C = 20, F = 15 becomes 5 and returns -15.
                FormulaValue = FormulaValue - ColorsLength / 2;
                while (FormulaValue <= 0) {
                    FormulaValue += ColorsLength;
                }
                if (FormulaValue >= ColorsLength / 2) {
                    return FormulaValue + ColorsLength / 2;
                }
                return -FormulaValue - ColorsLength / 2;
            }
            // make sure FormulaValue is between 0 and RepeatLength
            numberOfTransitions = 0;
            FormulaValue = FormulaValue * RepeatLength / ColorsLength;
            while (FormulaValue < 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue > RepeatLength) {
                FormulaValue -= RepeatLength;
            }
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            LocationOfStillMovement = -LocationOfStillMovement * RepeatLength / ColorsLength;
            while (LocationOfStillMovement < 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement > RepeatLength) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            if (LocationOfStillMovement < FormulaValue) {
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength;
            } else {
                FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
            }
            while (FormulaValue <= 0) {
                FormulaValue += ColorsLength;
            }
            while (FormulaValue >= ColorsLength) {
                FormulaValue -= ColorsLength;
            }
            // Traced with C = 20, R = 10, F = 26, color movement 4 and still location 4: the sum
            // 30 scales to 15 and wraps to 5; the location scales to -2 and becomes 8 with one
            // transition; 8 is not below 5, so F = 5 + 10 = 15, which is returned.
            return FormulaValue;
        }
        // Opposite ends of the same color, as FormulaValue moves in one direction, one color fades out, and the other fades in from the beginning.
        // The reverse is also true, as FormulaValue moves in the opposite direction, one color fades out, and the other fades in from the end.
        if (negativeRepeatLength && negativeColorsLength) {
            // make sure FormulaValue is between 0 and RepeatLength
            numberOfTransitions = 0;
            // Long repeat, both signs negative: the value, already including the color movement,
            // is negated before the offset (R + C)/2 + R²/(2C); with C = 10 and R = 20 that offset
            // is 15 + 20 = 35.
            FormulaValue = -FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            while (LocationOfStillMovement <= 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            if (LocationOfStillMovement <= FormulaValue) {
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength +
                        ColorsLength) / 2;
            } else {
                FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
            }
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // negatively oriented color
            FormulaValue = RepeatLength - FormulaValue;
            while (RepeatLength - FormulaValue < 0) {
                FormulaValue -= RepeatLength;
            }
            while (RepeatLength - FormulaValue > RepeatLength) {
                FormulaValue += RepeatLength;
            }
            if (FormulaValue - RepeatLength < -RepeatLength / 2) {
                FormulaValue += 2 * RepeatLength;
            }
            return FormulaValue - RepeatLength;
        }
        if (negativeColorsLength) {
            // make sure FormulaValue is between 0 and RepeatLength
            numberOfTransitions = 0;
            // Negative ColorsLength alone with a long repeat: negated value, threshold step with
            // <=, result returned without re-centering.
            FormulaValue = -FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            while (LocationOfStillMovement <= 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            if (LocationOfStillMovement <= FormulaValue) {
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength) / 2;
            } else {
                FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
            }
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }

            return FormulaValue;
        }
        if (negativeRepeatLength) {
            // make sure FormulaValue is between 0 and RepeatLength
            numberOfTransitions = 0;
            // Negative RepeatLength alone with a long repeat: the value keeps its direction, and
            // after the threshold step it is lowered by C/2, wrapped into [0, R] and split at R/2.
            FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }
            // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
            LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
            while (LocationOfStillMovement <= 0) {
                LocationOfStillMovement += RepeatLength;
                numberOfTransitions += 1;
            }
            while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
                LocationOfStillMovement -= RepeatLength;
                numberOfTransitions += -1;
            }
            if (LocationOfStillMovement <= FormulaValue) {
                FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength) / 2;
            } else {
                FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
            }
            while (FormulaValue <= 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
                FormulaValue -= RepeatLength;
            }

            FormulaValue = FormulaValue - ColorsLength / 2;
            while (FormulaValue < 0) {
                FormulaValue += RepeatLength;
            }
            while (FormulaValue > RepeatLength) {
                FormulaValue -= RepeatLength;
            }

            if (FormulaValue > RepeatLength / 2) {
                FormulaValue += 3 * RepeatLength / 2;
                return FormulaValue - RepeatLength;
            }
            return -FormulaValue;
        }
        // make sure FormulaValue is between 0 and RepeatLength
        numberOfTransitions = 0;
        // Traced with C = 10, R = 20, F = 8, color movement 2 and still location 10: the sum 10
        // plus 35 is 45, folding to 5; the location 25 folds to 5 after one step; 5 ≤ 5, so F = 5
        // - 5 + 0 + 15 = 15, which folds to -5 and is returned.
        FormulaValue = FormulaValue + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
        while (FormulaValue <= 0) {
            FormulaValue += RepeatLength;
        }
        while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
            FormulaValue -= RepeatLength;
        }
        // make sure LocationOfStillMovement is approximated for RepeatLength and in proportion to FormulaValue
        LocationOfStillMovement = -LocationOfStillMovement + (RepeatLength + ColorsLength) / 2 + (RepeatLength / ColorsLength * RepeatLength / 2);
        while (LocationOfStillMovement <= 0) {
            LocationOfStillMovement += RepeatLength;
            numberOfTransitions += 1;
        }
        while (LocationOfStillMovement >= (RepeatLength + ColorsLength) / 2) {
            LocationOfStillMovement -= RepeatLength;
            numberOfTransitions += -1;
        }
        if (LocationOfStillMovement <= FormulaValue) {
            FormulaValue = FormulaValue - LocationOfStillMovement + (numberOfTransitions + 1) * RepeatLength + (RepeatLength + ColorsLength) / 2;
        } else {
            FormulaValue = FormulaValue + numberOfTransitions * RepeatLength;
        }
        while (FormulaValue <= 0) {
            FormulaValue += RepeatLength;
        }
        while (FormulaValue >= (RepeatLength + ColorsLength) / 2) {
            FormulaValue -= RepeatLength;
        }
        return FormulaValue;
    }


    // reverse colors
    public Color[] CustomColorsReverser(Color[] FXcolorArray)
    {
        // A new array on each call, stored in fxColorArray and returned, so the caller's array
        // keeps its order; a later call replaces the field but leaves arrays returned earlier as
        // they were. An empty input gives an empty array, and a null input throws when its length
        // is read.
        fxColorArray = new Color[FXcolorArray.length]; // new FXcolorArray of the same length as the FXcolorArray received
        // for range of FXcolorArray (FXcolorArray is same length as fxColorArray) flip the ends of the FXcolorArray.
        for (int c =0; c<FXcolorArray.length; c++)
        {
            // Index c takes the element mirrored from the end: with three colors positions 0, 1, 2
            // receive elements 2, 1, 0, and the middle element of an odd-length array stays where
            // it was.
            fxColorArray[c] = FXcolorArray[FXcolorArray.length - c -1];
        }
        return fxColorArray;
    }


    // color and opacity value fitters
    public double ColorValueFitter(double ColorToBeChecked)
    {
        // Absolute value, then 255 is subtracted until the value is at most 255: 300 gives 45, 510
        // gives 255, 511 gives 1 and -20 gives 20. Values already in [0, 255] pass through
        // unchanged, and NaN passes through because the loop comparison is false for it.
        ColorBeingChecked = Math.abs(ColorToBeChecked); // make sure color is positive
        while (ColorBeingChecked > 255) // ensure the color is at most 255
        {
            ColorBeingChecked = ColorBeingChecked-255;
        }
        return ColorBeingChecked;
    }
    public double OpacityValueFitter(double OpacityToBeChecked)
    {
        // Same folding on the 0–1 scale: 1.5 gives 0.5, 2.0 gives 1.0, -0.4 gives 0.4, and exactly
        // 1 stays 1 because only values above 1 are lowered.
        OpacityBeingChecked = Math.abs(OpacityToBeChecked); // make sure OpacityBeingChecked is positive
        while (OpacityBeingChecked>1) // ensures the range is between 0 and 1
        {
            OpacityBeingChecked = OpacityBeingChecked-1;
        }
        return OpacityBeingChecked;
    }


    // set the color and array but maintain access
    public void set(double[] ARGB)
    {
        // The caller's array itself becomes argb, so changes the caller makes to it later show up
        // in get(); it needs at least four entries because index 3 is read below.
        argb = ARGB; // set the color and opacity array
        // Raw, unfitted channels are copied into the existing rgb array; after a pattern call that
        // array belongs to the color object, so these writes land in it.
        rgb[0]=argb[0]; // make the storage array the same
        rgb[1]=argb[1]; // make the storage array the same
        rgb[2]=argb[2]; // make the storage array the same
        // Color.rgb takes whole 0–255 channels and a 0–1 opacity and throws
        // IllegalArgumentException outside those ranges, which the fitters keep values within; the
        // int casts drop fractions, so 127.9 becomes 127. The fitted values go only into this
        // JavaFX color, while argb and rgb keep the raw numbers.
        fxColor = Color.rgb(((int) ColorValueFitter(argb[0])),((int) ColorValueFitter(argb[1])),((int) ColorValueFitter(argb[2])), (OpacityValueFitter(argb[3]))); // make a matching FX color, with the fitted opacity
        color = new RainbowSoftColor(argb); // creates a RainbowSoftColor. The ARGB goes through ValueFitters.
    }
    public void set(Color FXColor)
    {
        fxColor = FXColor; // set the FXColor
        // Channels are rescaled from JavaFX's 0–1 to 0–255 as in the JavaFX-color constructor, and
        // the opacity stays 0–1; rgb is not rewritten here and keeps its earlier values.
        argb = new double[] {fxColor.getRed()*255,fxColor.getGreen()*255,fxColor.getBlue()*255,fxColor.getOpacity()}; // make the argb array from FX
        color = new RainbowSoftColor(argb); // creates a RainbowSoftColor. The ARGB goes through ValueFitters.
    }
    public Object get()
    {
        // Returns the live argb array rather than a copy, typed as Object, so callers cast it to
        // double[] and any change they make to it changes this instance's state.
        return argb; // return it as ARGB, even if was input as RGB and converted internally.
    }
}
