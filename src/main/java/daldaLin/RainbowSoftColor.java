/*
 * Computes JavaFX colours from a position along a gradient. The gradient can be a fixed seven-stop
 * rainbow in forward or reverse order, a caller's palette of channel rows or Color values, or a
 * blend between two instances, with a brightness multiplier and an opacity ramp between two end
 * values. Most generators follow one path: they derive segment lengths from RainbowLength, pick
 * the segment that CoreVariable falls in, and hand the two end colours and the local offset to a
 * ColorSlider or TransparencySlider. They then apply the brightness rule and fold the channels
 * into range with ColorValueFitter and OpacityValueFitter. Each call overwrites the shared state
 * (rgb, argb, color, colorTransparency, fxColor and the rainbow length fields), so an instance
 * holds only its latest result. Each call also returns a fresh RainbowSoftColor typed as Object,
 * which callers must cast.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**
 * Holds one current colour in several forms that the methods keep in step: rgb on a 0 to 255
 * scale, argb with the same channels plus opacity 0 to 1 at index 3, a JavaFX Color in fxColor,
 * and ColorSlider and TransparencySlider views. Methods write argb[3] directly, so argb is
 * expected to hold at least four entries.
 */
public class RainbowSoftColor {
    //colorSliders
    ColorSlider black = new ColorSlider(new double[]{0,0,0});
    ColorSlider white = new ColorSlider(new double[]{255,255,255});
    ColorSlider color = black;
    ColorSlider tempColor = white;

    /**
     * Opaque black and white in the four-entry form passed to TransparencySlider, with opacity 1
     * last.
     */
    TransparencySlider colorTransparency = new TransparencySlider(new double[]{0,0,0,1});
    TransparencySlider tempColorTransparency = new TransparencySlider(new double[]{255,255,255,1});

    /**
     * Two-entry default palette. Each custom-palette method replaces this array with one built
     * from its own argument, so after such a call it reflects that call's palette.
     */
    ColorSlider customColors[] = {
        new ColorSlider(new double[]{0,0,0}),
        new ColorSlider(new double[]{255,255,255})
    };
    /**
     * Default for the transparency palette. The custom transparency methods replace it on every
     * call, the same way customColors is replaced.
     */
    TransparencySlider customTransparencyColors[] = {
        new TransparencySlider(new double[]{0,0,0,1}),
        new TransparencySlider(new double[]{255,255,255,1})
    };

    //colors
    ColorSlider skyblue = new ColorSlider(new double[]{134,206,249}),
        oxylblue = new ColorSlider(new double[]{0, 255, 255}),
        pink = new ColorSlider(new double[]{255,64,143}),

        blue = new ColorSlider(new double[]{0,0,192}),
        red=new ColorSlider(new double[]{193,0,0}),
        purple = new ColorSlider(new double[]{122,0,178}),
        orange = new ColorSlider(new double[]{255,134,0}),
        green = new ColorSlider(new double[]{0,133,50}),
        yellow = new ColorSlider(new double[]{246,252,15}),
        teal= new ColorSlider(new double[]{3,224,149}),
        bronze = new ColorSlider(new double[]{152,123,46}),
        silver = new ColorSlider(new double[]{193,192,192}),
        gold= new ColorSlider(new double[]{205,191,44}),
        lime=new ColorSlider(new double[]{126,193,33}),
        brown=new ColorSlider(new double[]{131,103,71})
    ;
    /**
     * Holds the same channels as oxylblue. The palette above supplies the fixed stops of the
     * rainbow methods: red to purple in the forward orders, and purple, blue, teal, pink, yellow,
     * orange, red in the reverse ones.
     */
    ColorSlider 
        oxylBlue0FF = new ColorSlider(new double[]{0, 255, 255})
        
    ;

    //colorVariables
    public double rgb[] = {0,0,0}, argb[] = {0,0,0,1};
    /**
     * Set by every constructor, setter and colour generator, either from color or
     * colorTransparency or directly from a Color argument.
     */
    public Color  fxColor;
    
    //miscellaneous functions
    public double ColorBeingChecked=0, OpacityBeingChecked=1;

    //rainbow rgb values 
    public double rainbowInterval=1, rainbowEndsEachLengthOfExtrema=1, rainbowLengthWOextrema=1, rainbowAdjustedColorInterval=1;

    //instuctors
    public RainbowSoftColor(){
        // The default colour is opaque black: rgb is 0, 0, 0 and argb is 0, 0, 0, 1.
        rgb = new double[]{0,0,0};
        argb = new double[]{0,0,0,1};
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
        // fxColor is read back from the slider just built, so all views agree from the start.
        fxColor = color.ToFXColor();
    }
    /**
     * fxColor keeps the passed Color object itself rather than one rebuilt from the sliders.
     */
    public RainbowSoftColor(Color FXColor){
        fxColor = FXColor;
        // JavaFX channels run from 0 to 1, so each is scaled by 255 to the scale the rest of the
        // class uses; red 0.5 becomes 127.5. The products already lie in 0 to 255, so no fitting
        // follows, and opacity stays on its 0 to 1 scale.
        rgb = new double[]{fxColor.getRed()*255,fxColor.getGreen()*255,fxColor.getBlue()*255};
        argb = new double[]{fxColor.getRed()*255, fxColor.getGreen()*255,fxColor.getBlue()*255,fxColor.getOpacity()};
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
    }
    public RainbowSoftColor(double ARGB[]){
        // argb takes the caller's array itself, so the fitted channels and opacity are written
        // back into it. rgb here is still the field's initial three-entry array.
        argb = ARGB;
        // Each of the first three channels is folded into 0 to 255, so an input of 300, -20, 128
        // becomes 45, 20, 128 in both rgb and argb.
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        // A three-entry input gets opacity 1 in a new four-entry array, which leaves the caller's
        // array at three entries. A longer input has its opacity folded into 0 to 1, so 1.5
        // becomes 0.5.
        if(argb.length == 3){
            argb = new double[]{argb[0],argb[1],argb[2],1};
        }else{
            argb[3] = OpacityValueFitter(argb[3]);
        }
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
        // fxColor is derived from the slider built on the fitted rgb, not from the raw input.
        fxColor = color.ToFXColor();
    }

    //rainbow inputs global transition colors
    public Object RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable){
        //red to orange to yellow to green to teal to blue to purple
        rainbowInterval = RainbowLength/6;
        // Picks one of eight cases by comparing CoreVariable with multiples of rainbowInterval and
        // passes the offset inside the chosen segment. With RainbowLength 60 the interval is 10,
        // so CoreVariable 25 falls in the yellow to green case with offset 25 - 20 = 5. Below 0
        // the red pair holds.
        if(CoreVariable<0){
            color.ColorSliderFunction(rainbowInterval, CoreVariable, red, red);
        }else if(CoreVariable<rainbowInterval){
            // The first segment starts at 0, so its offset is CoreVariable itself. Every later
            // case subtracts k times rainbowInterval, so the slider always sees an offset from 0
            // up to one interval.
            color.ColorSliderFunction(rainbowInterval, CoreVariable, red, orange);
        }else if(CoreVariable<2*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval, orange, yellow);
        }else if(CoreVariable<3*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, yellow, green);
        }else if(CoreVariable<4*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, green, teal);
        }else if(CoreVariable<5*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, teal, blue);
        }else if(CoreVariable<6*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, blue, purple);
        }else{
            // From six intervals on, purple is passed as both ends and the offset is the raw
            // CoreVariable rather than a distance from the segment start.
            color.ColorSliderFunction(rainbowInterval,  CoreVariable, purple, purple);
        }
        // rgb becomes the same array as color.rgb, so the fitting loop below also changes color's
        // channels before fxColor is read from color.
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        // The rainbow result is opaque, so opacity is set to 1 before the TransparencySlider view
        // is rebuilt from argb.
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();
        // Passes color.rgb to the array constructor, which refits the channels and, for a
        // three-entry array, appends opacity 1. The caller gets the copy typed as Object.
        return(new RainbowSoftColor(color.rgb));
    }
    /**
     * Uses the same segment arithmetic as the forward method. Purple holds below 0 and red holds
     * from six intervals on, and the middle stop is pink where the forward order has green.
     */
    public Object RainbowSoftColorRainbowFunctionReverse(double RainbowLength, double CoreVariable){
        //purple to blue to teal to pink to yellow to orange to red
        rainbowInterval = RainbowLength/6;
        if(CoreVariable<0){
            color.ColorSliderFunction(rainbowInterval, CoreVariable, purple, purple);
        }else if(CoreVariable<rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable, purple, blue);
        }else if(CoreVariable<2*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval, blue, teal);
        }else if(CoreVariable<3*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, teal, pink);
        }else if(CoreVariable<4*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, pink, yellow);
        }else if(CoreVariable<5*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, yellow, orange);
        }else if(CoreVariable<6*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, orange, red);
        }else{
            color.ColorSliderFunction(rainbowInterval,  CoreVariable, red, red);
        }
        // As in the forward version, rgb and color.rgb are one array from here on.
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();
        return(new RainbowSoftColor(color.rgb));
    }

    //global transition colors
        //inputs ARGB
    public Object RainbowSoftColorFunction(double SliderInterval, double Loc, RainbowSoftColor ColorBefore, RainbowSoftColor ColorAfter){
        // Blends each channel linearly from ColorBefore.rgb toward ColorAfter.rgb by
        // Loc/SliderInterval, and clamps to the end colours outside 0 to SliderInterval. With
        // before 0, 0, 0, after 200, 100, 50, interval 10 and Loc 4, the result is 80, 40, 20.
        // Both ends are read through their public rgb arrays.
        if(Loc < 0){
            for(int z=0;z<=2;z++){
                rgb[z] = ColorValueFitter(ColorBefore.rgb[z]);
                argb[z] = ColorValueFitter(rgb[z]);
            }
        }
        else if(Loc > SliderInterval){
            for(int z=0;z<=2;z++){
                rgb[z] = ColorValueFitter(ColorAfter.rgb[z]);
                argb[z] = ColorValueFitter(rgb[z]);
            }
        }else{
            for(int z=0;z<=2;z++){
                // A Loc of exactly 0 or exactly SliderInterval takes this branch and lands on the
                // end colour itself, because the fraction is then 0 or 1.
                rgb[z] = ColorValueFitter(((ColorAfter.rgb[z]-ColorBefore.rgb[z])*Loc/SliderInterval)+ColorBefore.rgb[z]);
                argb[z] = ColorValueFitter(rgb[z]);
            }
        }
        // Opacity is 1 in all three cases. The fitted rgb then feeds new slider views, replacing
        // the previous ones.
        argb[3] = 1;

        //calculate values ^
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();
        // The returned instance's rgb and argb arrays are its own, because the array constructor
        // replaces a three-entry argb with a new array, so later calls on this instance leave it
        // unchanged.
        return(new RainbowSoftColor( rgb));
    }
    /**
     * Adds a brightness rule that applies only when Loc lies inside 0 to SliderInterval: at or
     * below 1 the blend is scaled, and above 1 each channel moves part of the way toward 255.
     * Outside the interval the end colour is taken with no brightness step.
     */
    public Object RainbowSoftColorFunction(double SliderInterval, double Loc, double BrightnessMultiplyer, int Gradations, RainbowSoftColor ColorBefore, RainbowSoftColor ColorAfter, boolean Adjusted, double OpacityBefore, double OpacityAfter){
        // The clamp branches take OpacityBefore or OpacityAfter, and the blend in between has
        // opacity 1.
        if(Loc < 0){
            for(int z=0;z<=2;z++){
                rgb[z] = ColorValueFitter(ColorBefore.rgb[z]);
                argb[z] = ColorValueFitter(rgb[z]);
            }
            argb[3] = OpacityBefore;
        }
        else if(Loc > SliderInterval){
            for(int z=0;z<=2;z++){
                rgb[z] = ColorValueFitter(ColorAfter.rgb[z]);
                argb[z] = ColorValueFitter(rgb[z]);
            }
            argb[3] = OpacityAfter;
        }else if(BrightnessMultiplyer<=1){
            //multiply rgb values for brightness of 1 or less single multiplacation
            for(int z=0;z<=2;z++){
                // A multiplier below 1 darkens by scaling toward 0, and 1 leaves the blend as it is.
                // Negative multipliers also take this branch, and the fitter later turns the
                // negative channels positive.
                rgb[z] = (((ColorAfter.rgb[z]-ColorBefore.rgb[z])*Loc/SliderInterval)+ColorBefore.rgb[z])*BrightnessMultiplyer;
            }
        }else{
        //multiply rgb values for brightness greater then 1 multiple multiplications with less change each time
            for(int z=0;z<=2;z++){
                // Above 1, the gap to 255 is divided by the multiplier and added back, so smaller
                // multipliers brighten more. A blended 100 with multiplier 2 becomes 100 + 155/2 =
                // 177.5, with 4 it becomes 138.75, and a very large multiplier leaves it near 100.
                rgb[z] =  ((ColorAfter.rgb[z]-ColorBefore.rgb[z])*Loc/SliderInterval)+ColorBefore.rgb[z];
                rgb[z] = ((255-rgb[z])/BrightnessMultiplyer)+rgb[z];
            }
        }
        // argb receives the same fitted channels as rgb, so both arrays match before the slider
        // views are rebuilt.
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        // Only a Loc inside the interval gets opacity 1, so the clamp branches keep theirs.
        if(Loc >= 0 && Loc <= SliderInterval) argb[3] = 1;

        //calculate values ^
        //Gradations and Adjusted are not used

        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();

        // The returned instance is built from three channels, so it is opaque even when argb[3]
        // here holds OpacityBefore or OpacityAfter. The clamped opacity is only available from
        // this instance's argb.
        return(new RainbowSoftColor( rgb));
    }
        //inputs ARGB
    public Object RainbowSoftCustomColorFunction(double RainbowLength, double CoreVariable, double RGBcolorArray[][]){
        // Spreads the palette evenly: n rows give n - 1 segments of RainbowLength/(n - 1), so at
        // least two rows are needed. With four rows and length 30 the interval is 10, and
        // CoreVariable 17 selects segment 1 with offset 7, blending row 1 toward row 2.
        rainbowInterval = RainbowLength/(RGBcolorArray.length-1);
        // customColors is replaced on every call with sliders built from the rows.
        customColors = new ColorSlider[RGBcolorArray.length];
        for(int x=0;x<RGBcolorArray.length;x++){
            customColors[x] = new ColorSlider(RGBcolorArray[x]);
        }//convert all previous ARGB to custom colors
        
        // Below 0 the first row holds, and from (n - 1) intervals on the last row holds. Both hold
        // cases pass the raw CoreVariable as offset with identical end colours.
        if(CoreVariable<0){
            color.ColorSliderFunction(
                rainbowInterval, CoreVariable, 
                customColors[0], customColors[0]
            );
        }else if(CoreVariable<rainbowInterval*(customColors.length-1)){
            // Scans the segments in order, testing each half-open range from x times the interval
            // up to, but not including, (x + 1) times the interval.
            for(int x=0;x<=customColors.length-2;x++){
                if(CoreVariable>=x*rainbowInterval&&CoreVariable<(x+1)*rainbowInterval){
                    color.ColorSliderFunction(
                        rainbowInterval, CoreVariable-(rainbowInterval*x), 
                        customColors[x], customColors[(x+1)]
                    );
                    // Stops at the first match, so a value on a boundary goes to the later
                    // segment, whose range includes its start. With interval 10, CoreVariable 20
                    // blends row 2 toward row 3 at offset 0.
                    break;
                }
            }
        }else{
            color.ColorSliderFunction(
                rainbowInterval, CoreVariable, 
                customColors[customColors.length-1], customColors[customColors.length-1]
            );
        }
        // As in the rainbow methods, rgb now shares color.rgb, and the result is forced opaque
        // below.
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();

        return(new RainbowSoftColor(color.rgb));
    }
        //inputs FXColor[]
    public Object RainbowSoftCustomColorFunction(double RainbowLength, double CoreVariable, Color FXcolorArray[]){
        // Same segment arithmetic as the row version, except that each Color is turned into its
        // own ColorSlider instead of a channel row.
        rainbowInterval = RainbowLength/(FXcolorArray.length-1);
        customColors = new ColorSlider[FXcolorArray.length];
        for(int x=0;x<FXcolorArray.length;x++){
            customColors[x] = new ColorSlider(FXcolorArray[x]);
        }//convert all previous ARGB to custom colors
        
        if(CoreVariable<0){
            color.ColorSliderFunction(
                rainbowInterval, CoreVariable, 
                customColors[0], customColors[0]
            );
        }else if(CoreVariable<rainbowInterval*(customColors.length-1)){
            for(int x=0;x<=customColors.length-2;x++){
                if(CoreVariable>=x*rainbowInterval&&CoreVariable<(x+1)*rainbowInterval){
                    color.ColorSliderFunction(
                        rainbowInterval, CoreVariable-(rainbowInterval*x), 
                        customColors[x], customColors[(x+1)]
                    );
                    break;
                }
            }
        }else{
            color.ColorSliderFunction(
                rainbowInterval, CoreVariable, 
                customColors[customColors.length-1], customColors[customColors.length-1]
            );
        }
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();

        return(new RainbowSoftColor(color.rgb));
    }

//transition to unadjusted rainbow colors inputs ARGB
    public Object RainbowSoftColorRainbowFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations){
        //extrema range
        //red to orange to yellow to green to teal to blue to purple
        rainbowInterval = RainbowLength/6;
        // The hold at each end is interval/(2 + Gradations) long and sits inside the first and
        // last segments rather than adding length. With RainbowLength 60 and Gradations 2, the
        // interval is 10 and the hold 2.5, so below 2.5 stays red and from 57.5 on stays purple.
        if(CoreVariable<rainbowInterval/(2+Gradations)){
            color.ColorSliderFunction(rainbowInterval, CoreVariable, red, red);
        }else if(CoreVariable<rainbowInterval){
            // Passing Gradations selects the five-argument ColorSliderFunction; the two hold cases
            // use the four-argument form. The red to orange offset is still measured from 0, not
            // from the end of the hold.
            color.ColorSliderFunction(rainbowInterval, CoreVariable, red, orange, Gradations);
        }else if(CoreVariable<2*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval, orange, yellow, Gradations);
        }else if(CoreVariable<3*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, yellow, green, Gradations);
        }else if(CoreVariable<4*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, green, teal, Gradations);
        }else if(CoreVariable<5*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, teal, blue, Gradations);
        }else if(CoreVariable<6*rainbowInterval-rainbowInterval/(2+Gradations)){
            // This case stops short of six intervals by the hold length. With the numbers above,
            // blue to purple covers 50 to 57.5, while its offset is still taken over a full
            // interval of 10 and reaches 7.5 at most.
            color.ColorSliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, blue, purple, Gradations);
        }else{
            color.ColorSliderFunction(rainbowInterval, CoreVariable, purple, purple);
        }
        // A multiplier from 0 to 1 scales the channels toward black, so 0.5 turns 200 into 100.
        // Any other value, negatives included, uses (255 - c)/B + c: 2 turns 200 into 227.5, and
        // -2 turns it into 200 - 27.5 = 172.5.
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){//preform in-solid multiplication for brightness of less than 1 or 0
            for(int z=0;z<=2;z++){
                // The change goes into color.rgb, and rgb is pointed at that array below, so
                // brightness and fitting both end up in color before fxColor is read.
                color.rgb[z] = color.rgb[z]*BrightnessMultiplyer;
                
            }
        }else{//preform continual multiplication
            for(int z=0;z<=2;z++){
                color.rgb[z] = (255-color.rgb[z])/BrightnessMultiplyer+color.rgb[z];
            }
        }
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();
        return(new RainbowSoftColor(color.rgb));
    }
    /**
     * Unlike the forward unadjusted order, this method has no holds inside the range. Only
     * CoreVariable below 0 holds purple, six intervals or more holds red, and every blending case
     * passes Gradations.
     */
    public Object RainbowSoftColorRainbowFunctionReverseUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations){
        //purple to blue to teal to pink to yellow to orange to red
        rainbowInterval = RainbowLength/6;
        if(CoreVariable<0){
            color.ColorSliderFunction(rainbowInterval, CoreVariable, purple, purple);
        }else if(CoreVariable<rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable, purple, blue, Gradations);
        }else if(CoreVariable<2*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval, blue, teal, Gradations);
        }else if(CoreVariable<3*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, teal, pink, Gradations);
        }else if(CoreVariable<4*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, pink, yellow, Gradations);
        }else if(CoreVariable<5*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, yellow, orange, Gradations);
        }else if(CoreVariable<6*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, orange, red, Gradations);
        }else{
            color.ColorSliderFunction(rainbowInterval,  CoreVariable, red, red);
        }
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                color.rgb[z] = color.rgb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                color.rgb[z] = ((255-color.rgb[z])/BrightnessMultiplyer)+color.rgb[z];
            }
        }
        // rgb again shares color.rgb, so the brightness applied above is what gets fitted.
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();
        return(new RainbowSoftColor(color.rgb));
    }
//rainbow colors inputs ARGB
    public Object RainbowSoftColorRainbowFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations){
        //extrema range
        //red to orange to yellow to green to teal to blue to purple
        rainbowInterval = RainbowLength/6;
        // Takes the end holds out of the length and lets the six colour segments share what is
        // left. With RainbowLength 60 and Gradations 2: interval 10, hold 10/4 = 2.5, remaining
        // length 55, segment 55/6 ≈ 9.17. Red holds below 2.5, and purple holds from 57.5 on.
        rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
        // These values are stored in fields, not locals, so they stay set after the call, and the
        // custom transparency unadjusted Color overload reads them.
        rainbowLengthWOextrema = RainbowLength-2*rainbowEndsEachLengthOfExtrema;
        rainbowAdjustedColorInterval = rainbowLengthWOextrema/6;
        
        // A negative CoreVariable also lands in the red hold case, with the negative value passed
        // as the offset.
        if(CoreVariable<rainbowEndsEachLengthOfExtrema){
            // This is the stepped blend, with Gradations after the colours. It passes the hold
            // length as the interval so the solid red spans just the hold.
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, red, red, Gradations);
        }else if(CoreVariable<rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowEndsEachLengthOfExtrema, red, orange, Gradations);
        }else if(CoreVariable<2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            // Each case subtracts both the hold and the earlier segments, so the slider receives
            // an offset between 0 and one segment length. CoreVariable 15 gives 15 - 9.17 - 2.5 ≈
            // 3.33 into orange to yellow.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, orange, yellow, Gradations);
        }else if(CoreVariable<3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-2*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, yellow, green, Gradations);
        }else if(CoreVariable<4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-3*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, green, teal, Gradations);
        }else if(CoreVariable<5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-4*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, teal, blue, Gradations);
        }else if(CoreVariable<6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-5*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, blue, purple, Gradations);
        }else{
            // Past the last segment, the purple hold takes the hold length as its interval and an
            // offset measured from the end of the last segment, so 58 gives 0.5.
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable-6*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, purple, purple, Gradations);
        }

        // Same brightness rule as the unadjusted methods. A multiplier of exactly 1 takes the
        // scaling branch and leaves the channels unchanged.
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                color.rgb[z] = color.rgb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                color.rgb[z] = ((255-color.rgb[z])/BrightnessMultiplyer)+color.rgb[z];
            }
        }

        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();
        return(new RainbowSoftColor(color.rgb));
    }
    /**
     * Same hold and segment arithmetic as the forward adjusted order, with purple held at the
     * start, red at the end, and pink as the middle stop in place of green.
     */
    public Object RainbowSoftColorRainbowFunctionReverseAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations){
        //purple to blue to teal to pink to yellow to orange to red
        rainbowInterval = RainbowLength/6;
        rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
        rainbowLengthWOextrema = RainbowLength-2*rainbowEndsEachLengthOfExtrema;
        rainbowAdjustedColorInterval = rainbowLengthWOextrema/6;
        
        if(CoreVariable<rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, purple, purple, Gradations);
        }else if(CoreVariable<rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowEndsEachLengthOfExtrema, purple, blue, Gradations);
        }else if(CoreVariable<2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, blue, teal, Gradations);
        }else if(CoreVariable<3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-2*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, teal, pink, Gradations);
        }else if(CoreVariable<4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-3*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, pink, yellow, Gradations);
        }else if(CoreVariable<5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-4*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, yellow, orange, Gradations);
        }else if(CoreVariable<6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-5*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, orange, red, Gradations);
        }else{
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable-6*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, red, red, Gradations);
        }

        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                color.rgb[z] = color.rgb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                color.rgb[z] = ((255-color.rgb[z])/BrightnessMultiplyer)+color.rgb[z];
            }
        }
        
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            // Reads color.rgb, which is already the same array as rgb after the line above, so the
            // result matches the forward version.
            rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();
        return(new RainbowSoftColor(color.rgb));
    }

//rainbow transparency function unadjusted
    public Object RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter){
    //red to orange to yellow to green to teal to blue to purple
    //in-equal extrema
        rainbowInterval = RainbowLength/6;
        // Opacity runs linearly over the whole length, and each segment receives its start and end
        // share of it. With Before 0, After 1 and length 60, the yellow to green segment goes from
        // 0.333 to 0.5. Values below 0 hold at red with OpacityBefore, and values past 6
        // intervals hold at purple with OpacityAfter.
        if(CoreVariable<0){
            // Each case wraps the palette's rgb arrays in new TransparencySlider objects and
            // passes them, with the two opacities for that segment, to colorTransparency.
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, Gradations, new TransparencySlider(red.rgb), new TransparencySlider(red.rgb), OpacityBefore, OpacityBefore);
        }else if(CoreVariable<rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, Gradations, new TransparencySlider(red.rgb), new TransparencySlider(orange.rgb), OpacityBefore, ((OpacityAfter-OpacityBefore)*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<2*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-rainbowInterval, Gradations, new TransparencySlider(orange.rgb), new TransparencySlider(yellow.rgb), ((OpacityAfter-OpacityBefore)*rainbowInterval/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*2*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<3*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, Gradations, new TransparencySlider(yellow.rgb), new TransparencySlider(green.rgb), ((OpacityAfter-OpacityBefore)*2*rainbowInterval/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*3*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<4*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, Gradations, new TransparencySlider(green.rgb), new TransparencySlider(teal.rgb), ((OpacityAfter-OpacityBefore)*3*rainbowInterval/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*4*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<5*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, Gradations, new TransparencySlider(teal.rgb), new TransparencySlider(blue.rgb), ((OpacityAfter-OpacityBefore)*4*rainbowInterval/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*5*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<6*rainbowInterval){
            // The blue to purple case ends at OpacityAfter itself rather than computing 6 times
            // the interval over RainbowLength, which gives the same value up to rounding.
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, Gradations, new TransparencySlider(blue.rgb), new TransparencySlider(purple.rgb), ((OpacityAfter-OpacityBefore)*5*rainbowInterval/RainbowLength)+OpacityBefore, OpacityAfter);
        }else{
            // Past six intervals the offset is measured from the end, CoreVariable - 60 for length
            // 60, with OpacityAfter at both ends.
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-6*rainbowInterval, Gradations, new TransparencySlider(purple.rgb), new TransparencySlider(purple.rgb), OpacityAfter, OpacityAfter);
        }
        // Brightness touches only indexes 0 to 2 of colorTransparency.argb, so the interpolated
        // opacity at index 3 is left as it is.
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = ((255-colorTransparency.argb[z])/BrightnessMultiplyer)+colorTransparency.argb[z];
            }
        }
        // argb now shares colorTransparency.argb, so the fitting below and the opacity fold change
        // colorTransparency's values too. rgb keeps its own array and only receives copies.
        argb = colorTransparency.argb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        // Folds opacity outside 0 to 1 back into range, so 1.25 becomes 0.25. This matters when
        // OpacityBefore or OpacityAfter lies outside that range.
        argb[3] = OpacityValueFitter(argb[3]);
        
        // color is rebuilt from the transparency slider's JavaFX colour, so the plain ColorSlider
        // view follows the blended result.
        color = new ColorSlider(colorTransparency.ToFXColor());
        fxColor = colorTransparency.ToFXColor();
        // Unlike the opaque methods, the returned instance is built from argb with index 3 set, so
        // its opacity carries over.
        return(new RainbowSoftColor(colorTransparency.argb));
    }
    /**
     * Uses the purple to red stops of the reverse order. The opacity ramp still runs from
     * OpacityBefore at 0 to OpacityAfter at six intervals, whatever the colour order.
     */
    public Object RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter){
        //purple to blue to teal to pink to yellow to orange to red
        //in-equal extrema
        rainbowInterval = RainbowLength/6;
        if(CoreVariable<0){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, Gradations, new TransparencySlider(purple.rgb), new TransparencySlider(purple.rgb), OpacityBefore, OpacityBefore);
        }else if(CoreVariable<rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, Gradations, new TransparencySlider(purple.rgb), new TransparencySlider(blue.rgb), OpacityBefore, ((OpacityAfter-OpacityBefore)*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<2*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-rainbowInterval, Gradations, new TransparencySlider(blue.rgb), new TransparencySlider(teal.rgb), ((OpacityAfter-OpacityBefore)*rainbowInterval/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*2*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<3*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, Gradations, new TransparencySlider(teal.rgb), new TransparencySlider(pink.rgb), ((OpacityAfter-OpacityBefore)*2*rainbowInterval/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*3*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<4*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, Gradations, new TransparencySlider(pink.rgb), new TransparencySlider(yellow.rgb), ((OpacityAfter-OpacityBefore)*3*rainbowInterval/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*4*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<5*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, Gradations, new TransparencySlider(yellow.rgb), new TransparencySlider(orange.rgb), ((OpacityAfter-OpacityBefore)*4*rainbowInterval/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*5*rainbowInterval/RainbowLength)+OpacityBefore);
        }else if(CoreVariable<6*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, Gradations, new TransparencySlider(orange.rgb), new TransparencySlider(red.rgb), ((OpacityAfter-OpacityBefore)*5*rainbowInterval/RainbowLength)+OpacityBefore, OpacityAfter);
        }else{
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-6*rainbowInterval, Gradations, new TransparencySlider(red.rgb), new TransparencySlider(red.rgb), OpacityAfter, OpacityAfter);
        }
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = ((255-colorTransparency.argb[z])/BrightnessMultiplyer)+colorTransparency.argb[z];
            }
        }
        argb = colorTransparency.argb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        argb[3] = OpacityValueFitter(argb[3]);
        
        color = new ColorSlider(colorTransparency.ToFXColor());
        fxColor = colorTransparency.ToFXColor();
        return(new RainbowSoftColor(colorTransparency.argb));
    }

//custom rainbow function unadjusted
    public Object RainbowSoftCustomColorFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double RGBcolorArray[][]){
        // Same even spacing as the plain custom method, except that every case, both holds
        // included, passes Gradations, and the brightness rule runs before fitting.
        rainbowInterval = RainbowLength/(RGBcolorArray.length-1);
        customColors = new ColorSlider[RGBcolorArray.length];
        for(int x=0;x<RGBcolorArray.length;x++){
            customColors[x] = new ColorSlider(RGBcolorArray[x]);
        }//convert all previous ARGB to custom colors
        
        // Below 0 holds the first colour, and RainbowLength or more holds the last colour.
        if(CoreVariable<0){
            color.ColorSliderFunction(
                rainbowInterval, CoreVariable, 
                customColors[0], customColors[0],
                Gradations
            );
        }else if(CoreVariable<rainbowInterval*(customColors.length-1)){
            for(int x=0;x<=customColors.length-2;x++){
                if(CoreVariable>=x*rainbowInterval&&CoreVariable<(x+1)*rainbowInterval){
                    color.ColorSliderFunction(
                        rainbowInterval, CoreVariable-(rainbowInterval*x), 
                        customColors[x], customColors[(x+1)],
                        Gradations
                    );
                    break;
                }
            }
        }else{
            color.ColorSliderFunction(
                rainbowInterval, CoreVariable, 
                customColors[customColors.length-1], customColors[customColors.length-1],
                Gradations
            );
        }
        // Brightness is written into color.rgb, which rgb then shares, as in the rainbow methods.
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
            color.rgb[z] = color.rgb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                color.rgb[z] = ((255-color.rgb[z])/BrightnessMultiplyer)+color.rgb[z];
            }
        }
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();

        return(new RainbowSoftColor(color.rgb));
    }
        //inputs FXColor[]
    public Object RainbowSoftCustomColorFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color FXcolorArray[]){
        // Same flow as the row version above, but it takes Color entries and converts each with
        // the ColorSlider Color constructor.
        rainbowInterval = RainbowLength/(FXcolorArray.length-1);
        customColors = new ColorSlider[FXcolorArray.length];
        for(int x=0;x<FXcolorArray.length;x++){
            customColors[x] = new ColorSlider(FXcolorArray[x]);
        }//convert all previous ARGB to custom colors
        
        if(CoreVariable<0){
            color.ColorSliderFunction(
                rainbowInterval, CoreVariable, 
                customColors[0], customColors[0],
                Gradations
            );
        }else if(CoreVariable<rainbowInterval*(customColors.length-1)){
            for(int x=0;x<=customColors.length-2;x++){
                if(CoreVariable>=x*rainbowInterval&&CoreVariable<(x+1)*rainbowInterval){
                    color.ColorSliderFunction(
                        rainbowInterval, CoreVariable-(rainbowInterval*x), 
                        customColors[x], customColors[(x+1)],
                        Gradations
                    );
                    break;
                }
            }
        }else{
            color.ColorSliderFunction(
                rainbowInterval, CoreVariable, 
                customColors[customColors.length-1], customColors[customColors.length-1],
                Gradations
            );
        }

        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                color.rgb[z] = color.rgb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                color.rgb[z] = ((255-color.rgb[z])/BrightnessMultiplyer)+color.rgb[z];
            }
        }

        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]=1; colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();

        return(new RainbowSoftColor(color.rgb));
    }

//custom rainbow function
    public Object RainbowSoftCustomColorFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double RGBcolorArray[][]){
        // Combines the custom palette with the adjusted end holds. With three rows, length 40 and
        // Gradations 0: interval 20, each hold 10, and the remaining 20 split into segments of 10.
        // So below 10 is row 0, 10 to 20 blends row 0 to row 1, 20 to 30 blends row 1 to row 2,
        // and 30 on is row 2.
        customColors = new ColorSlider[RGBcolorArray.length];
        rainbowInterval = RainbowLength/(RGBcolorArray.length-1);
        rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
        rainbowLengthWOextrema = RainbowLength-2*rainbowEndsEachLengthOfExtrema;
        rainbowAdjustedColorInterval = rainbowLengthWOextrema/(RGBcolorArray.length-1);
        
        for(int x=0;x<RGBcolorArray.length;x++){
            customColors[x] = new ColorSlider(RGBcolorArray[x].clone());
        }
        if(CoreVariable<rainbowEndsEachLengthOfExtrema){
            // color now points at the slider in customColors, which holds a copy of the caller's
            // row, so the brightness step below leaves the caller's palette as it was.
            color = customColors[0];
        }else if(CoreVariable<(customColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            for(int x=0;x<=customColors.length-2;x++){
                // Segment x starts at hold + x times the segment length. With the three-row
                // numbers, CoreVariable 25 matches x = 1 and passes offset 25 - 10 - 10 = 5.
                if(CoreVariable>=x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema&&CoreVariable<(x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
                    // This overload of ColorSliderFunction takes an extra 1.0 before the two
                    // colours. The hold cases skip ColorSliderFunction and take a palette slider
                    // as color instead.
                    color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-x*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, 1.0, customColors[x], customColors[x+1], Gradations); break;
                }
            }
        }else{
            // The end hold also makes color the palette's last slider, so the brightness step
            // writes into that slider's channels.
            color = customColors[customColors.length-1];
        }

        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                color.rgb[z] = color.rgb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                color.rgb[z] = ((255-color.rgb[z])/BrightnessMultiplyer)+color.rgb[z];
            }
        }
        
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        // OpacityValueFitter(1) returns 1, because its loop runs only above 1.
        argb[3]= OpacityValueFitter(1);
        // Replaces color with a new slider built from its JavaFX colour, so after the call color
        // no longer refers to an entry of customColors.
        color = new ColorSlider(color.ToFXColor());
        fxColor = color.ToFXColor();
        
        return(new RainbowSoftColor(color.rgb));
    }
        //inputs Color[]
    public Object RainbowSoftCustomColorFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color FXcolorArray[]){
        // Same flow as the row version. The sliders come straight from the Color entries, so no
        // clone is taken.
        customColors = new ColorSlider[FXcolorArray.length];
        rainbowInterval = RainbowLength/(FXcolorArray.length-1);
        rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
        rainbowLengthWOextrema = RainbowLength-2*rainbowEndsEachLengthOfExtrema;
        rainbowAdjustedColorInterval = rainbowLengthWOextrema/(FXcolorArray.length-1);
        
        for(int x=0;x<FXcolorArray.length;x++){
            customColors[x] = new ColorSlider(FXcolorArray[x]);
        }
        if(CoreVariable<rainbowEndsEachLengthOfExtrema){
            // As in the row version, the hold makes color the first palette slider itself, and
            // brightness then writes into it.
            color = customColors[0];
        }else if(CoreVariable<(customColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            for(int x=0;x<=customColors.length-2;x++){
                if(CoreVariable>=x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema&&CoreVariable<(x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
                    color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-x*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, 1.0, customColors[x], customColors[x+1], Gradations); break;
                }
            }
        }else{
            color = customColors[customColors.length-1];
        }

        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                color.rgb[z] = color.rgb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                color.rgb[z] = ((255-color.rgb[z])/BrightnessMultiplyer)+color.rgb[z];
            }
        }
        
        rgb = color.rgb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        argb[3]= OpacityValueFitter(1);
        // Detaches color from the palette, as in the row version.
        color = new ColorSlider(color.ToFXColor());
        fxColor = color.ToFXColor();

        return(new RainbowSoftColor(color.rgb));
    }

//transparency custom rainbow functions unadjusted
    public Object RainbowSoftCustomColorTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double ARGBcolorArray[][], double OpacityBefore, double OpacityAfter){
        // Opacity at a segment boundary is that boundary's position over RainbowLength. With four
        // entries, length 30, Before 0.2 and After 0.8, segment 1 runs from 0.2 + 0.6·10/30 = 0.4
        // to 0.2 + 0.6·20/30 = 0.6.
        rainbowInterval = RainbowLength/(ARGBcolorArray.length-1);
        customTransparencyColors = new TransparencySlider[ARGBcolorArray.length];
        for(int x=0;x<ARGBcolorArray.length;x++){
            customTransparencyColors[x] = new TransparencySlider(ARGBcolorArray[x]);
        }//convert all previous ARGB to custom colors
        
        // Below 0 the first entry holds at OpacityBefore. From the last boundary on, the last
        // entry holds at OpacityAfter, with the raw CoreVariable passed as offset.
        if(CoreVariable<0){
             colorTransparency.TransparencySliderFunction(
                 rainbowInterval, CoreVariable, 
                 Gradations,
                    customTransparencyColors[0], customTransparencyColors[0],
                    OpacityBefore, OpacityBefore
             );
        }else if(CoreVariable<rainbowInterval*(customTransparencyColors.length-1)){
            for(int x=0;x<=customTransparencyColors.length-2;x++){
                if(CoreVariable>=rainbowInterval*x&&CoreVariable<rainbowInterval*(x+1)){
                    colorTransparency.TransparencySliderFunction(
                        rainbowInterval, CoreVariable-(rainbowInterval*x), 
                        Gradations,
                            customTransparencyColors[x], customTransparencyColors[(x+1)],
                            ((OpacityAfter-OpacityBefore)*(x*rainbowInterval)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*((x+1)*rainbowInterval)/RainbowLength)+OpacityBefore
                    );
                    break;
                }
            }
        }else{
            colorTransparency.TransparencySliderFunction(
                rainbowInterval, CoreVariable, 
                Gradations,
                    customTransparencyColors[customTransparencyColors.length-1], customTransparencyColors[customTransparencyColors.length-1],
                    OpacityAfter,OpacityAfter
            );
        }
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = ((255-colorTransparency.argb[z])/BrightnessMultiplyer)+colorTransparency.argb[z];
            }
        }
        // argb is pointed at colorTransparency.argb before fitting, so both share the folded
        // channels and opacity.
        argb = colorTransparency.argb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        argb[3]= OpacityValueFitter(argb[3]);

        color = new ColorSlider(colorTransparency.ToFXColor());
        fxColor = colorTransparency.ToFXColor();

        // The returned instance is built from four values, so it keeps the ramped opacity.
        return(new RainbowSoftColor(colorTransparency.argb));
    }
        //inputs Color[]
    public Object RainbowSoftCustomColorTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color FXcolorArray[], double OpacityBefore, double OpacityAfter){
        // Same even spacing and opacity ramp as the row version, with each Color turned into its
        // own TransparencySlider.
        rainbowInterval = RainbowLength/(FXcolorArray.length-1);
        customTransparencyColors = new TransparencySlider[FXcolorArray.length];
        for(int x=0;x<FXcolorArray.length;x++){
            customTransparencyColors[x] = new TransparencySlider(FXcolorArray[x]);
        }//convert all previous ARGB to custom colors
        
        if(CoreVariable<0){
             colorTransparency.TransparencySliderFunction(
                 rainbowInterval, CoreVariable, 
                 Gradations,
                    customTransparencyColors[0], customTransparencyColors[0],
                    OpacityBefore, OpacityBefore
             );
        }else if(CoreVariable<rainbowInterval*(customTransparencyColors.length-1)){
            for(int x=0;x<=customTransparencyColors.length-2;x++){
                if(CoreVariable>=rainbowInterval*x&&CoreVariable<rainbowInterval*(x+1)){
                    colorTransparency.TransparencySliderFunction(
                        rainbowInterval, CoreVariable-(rainbowInterval*x), 
                        Gradations,
                            customTransparencyColors[x], customTransparencyColors[(x+1)],
                            ((OpacityAfter-OpacityBefore)*(x*rainbowInterval)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*((x+1)*rainbowInterval)/RainbowLength)+OpacityBefore
                    );
                    break;
                }
            }
        }else if(CoreVariable<RainbowLength){
             // This case reads rainbowEndsEachLengthOfExtrema and rainbowAdjustedColorInterval,
             // which this method never sets. It sees whatever an earlier adjusted call left in
             // them, or 1 on a fresh instance.
             colorTransparency.TransparencySliderFunction(
                 rainbowEndsEachLengthOfExtrema, CoreVariable, 
                 Gradations,
                    customTransparencyColors[customTransparencyColors.length-1], customTransparencyColors[customTransparencyColors.length-1],
                    ((OpacityAfter-OpacityBefore)*((customTransparencyColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, OpacityAfter
             );
        }else{
            // The final hold also passes rainbowEndsEachLengthOfExtrema as its interval, taken
            // from that same shared field.
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable, 
                Gradations,
                    customTransparencyColors[customTransparencyColors.length-1], customTransparencyColors[customTransparencyColors.length-1],
                    OpacityAfter,OpacityAfter
            );
        }
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = ((255-colorTransparency.argb[z])/BrightnessMultiplyer)+colorTransparency.argb[z];
            }
        }
        argb = colorTransparency.argb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        argb[3]= OpacityValueFitter(argb[3]);

        color = new ColorSlider(colorTransparency.ToFXColor());
        fxColor = colorTransparency.ToFXColor();

        return(new RainbowSoftColor(colorTransparency.argb));
    }


//transparency functions adjusted
        //inputs ARGB
    public Object RainbowSoftColorRainbowTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter){
        //red to orange to yellow to green to teal to blue to purple
        rainbowInterval = RainbowLength/6;
        // Computes end holds and segment lengths as in the opaque adjusted method; opacity at each
        // boundary is that boundary's position over RainbowLength. With length 60, Gradations 2,
        // Before 0 and After 1, the red hold ramps from 0 to 2.5/60 ≈ 0.042, and red to orange
        // continues to 11.67/60 ≈ 0.194.
        rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
        rainbowLengthWOextrema = RainbowLength-2*rainbowEndsEachLengthOfExtrema;
        rainbowAdjustedColorInterval = rainbowLengthWOextrema/6;
    
        if(CoreVariable<rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, 
                new TransparencySlider(red.rgb), new TransparencySlider(red.rgb),
                OpacityBefore, ((OpacityAfter-OpacityBefore)*rainbowEndsEachLengthOfExtrema/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(red.rgb), new TransparencySlider(orange.rgb),
                ((OpacityAfter-OpacityBefore)*rainbowEndsEachLengthOfExtrema/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(orange.rgb), new TransparencySlider(yellow.rgb),
                ((OpacityAfter-OpacityBefore)*(rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-2*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(yellow.rgb), new TransparencySlider(green.rgb),
                ((OpacityAfter-OpacityBefore)*(2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-3*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(green.rgb), new TransparencySlider(teal.rgb),
                ((OpacityAfter-OpacityBefore)*(3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-4*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(teal.rgb), new TransparencySlider(blue.rgb),
                ((OpacityAfter-OpacityBefore)*(4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-5*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(blue.rgb), new TransparencySlider(purple.rgb),
                ((OpacityAfter-OpacityBefore)*(5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else{
            // In that example the last segment ends at 57.5/60 ≈ 0.958, and the purple hold then
            // sits at OpacityAfter instead of ramping on. A negative CoreVariable joins the red
            // hold case and its ramp.
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable-6*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(purple.rgb), new TransparencySlider(purple.rgb),
                OpacityAfter, OpacityAfter
            );
        }
        // Brightness changes only the three channels, and the opacity from the ramp is kept.
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = ((255-colorTransparency.argb[z])/BrightnessMultiplyer)+colorTransparency.argb[z];
            }
        }
        // argb shares colorTransparency.argb from here, as in the other transparency methods.
        argb = colorTransparency.argb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        argb[3]= OpacityValueFitter(argb[3]);

        color = new ColorSlider(colorTransparency.ToFXColor());
        fxColor = colorTransparency.ToFXColor();

        return(new RainbowSoftColor(colorTransparency.argb));
    }
    /**
     * Unlike the forward adjusted transparency method, values below 0 get their own case: purple
     * held at OpacityBefore. The rest mirrors the forward method with the reverse stops.
     */
    public Object RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter){
        //purple to blue to teal to pink to yellow to orange to red
        rainbowInterval = RainbowLength/6;
        rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
        rainbowLengthWOextrema = RainbowLength-2*rainbowEndsEachLengthOfExtrema;
        rainbowAdjustedColorInterval = rainbowLengthWOextrema/6;
        
        if(CoreVariable<0){
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, 
                new TransparencySlider(purple.rgb), new TransparencySlider(purple.rgb),
                OpacityBefore, OpacityBefore
            );
        }else if(CoreVariable<rainbowEndsEachLengthOfExtrema){
            // The purple hold ramps opacity from OpacityBefore to the hold's share of the way to
            // OpacityAfter.
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, 
                new TransparencySlider(purple.rgb), new TransparencySlider(purple.rgb),
                OpacityBefore, ((OpacityAfter-OpacityBefore)*rainbowEndsEachLengthOfExtrema/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(purple.rgb), new TransparencySlider(blue.rgb),
                ((OpacityAfter-OpacityBefore)*rainbowEndsEachLengthOfExtrema/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(blue.rgb), new TransparencySlider(teal.rgb),
                ((OpacityAfter-OpacityBefore)*(rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-2*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(teal.rgb), new TransparencySlider(pink.rgb),
                ((OpacityAfter-OpacityBefore)*(2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-3*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(pink.rgb), new TransparencySlider(yellow.rgb),
                ((OpacityAfter-OpacityBefore)*(3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-4*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(yellow.rgb), new TransparencySlider(orange.rgb),
                ((OpacityAfter-OpacityBefore)*(4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(
                rainbowAdjustedColorInterval, CoreVariable-5*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(orange.rgb), new TransparencySlider(red.rgb),
                ((OpacityAfter-OpacityBefore)*(5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*(6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
            );
        }else{
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable-6*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, 
                new TransparencySlider(red.rgb), new TransparencySlider(red.rgb),
                OpacityAfter, OpacityAfter
            );
        }

        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = ((255-colorTransparency.argb[z])/BrightnessMultiplyer)+colorTransparency.argb[z];
            }
        }
        argb = colorTransparency.argb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        argb[3]= OpacityValueFitter(argb[3]);
        color = new ColorSlider(colorTransparency.ToFXColor());
        fxColor = colorTransparency.ToFXColor();

        return(new RainbowSoftColor(colorTransparency.argb));
    }
        //inputs ARGB
    public Object RainbowSoftCustomColorTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double ARGBcolorArray[][], double OpacityBefore, double OpacityAfter){
        // Five ranges: below 0, the first entry at OpacityBefore; up to the hold length, the first
        // entry ramping; then the segments; up to RainbowLength, the last entry ramping to
        // OpacityAfter; and beyond that, the last entry at OpacityAfter.
        customTransparencyColors = new TransparencySlider[ARGBcolorArray.length];
        rainbowInterval = RainbowLength/(ARGBcolorArray.length-1);
        rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
        rainbowLengthWOextrema = RainbowLength-2*rainbowEndsEachLengthOfExtrema;
        rainbowAdjustedColorInterval = rainbowLengthWOextrema/(ARGBcolorArray.length-1);
        
        for(int x=0;x<ARGBcolorArray.length;x++){
            customTransparencyColors[x] = new TransparencySlider(ARGBcolorArray[x]);
        }
        if(CoreVariable<0){
             colorTransparency.TransparencySliderFunction(
                 rainbowInterval, CoreVariable, 
                 Gradations,
                    customTransparencyColors[0], customTransparencyColors[0],
                    OpacityBefore, OpacityBefore
             );
        }else if(CoreVariable<rainbowEndsEachLengthOfExtrema){
            // The first-entry hold ramps opacity from OpacityBefore toward the hold's boundary
            // share. With length 40 and hold 10, that share is hold/RainbowLength, a quarter of
            // the way to OpacityAfter.
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations,
                    customTransparencyColors[0], customTransparencyColors[0],
                    OpacityBefore, ((OpacityAfter-OpacityBefore)*rainbowEndsEachLengthOfExtrema/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<(customTransparencyColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            for(int x=0;x<=customTransparencyColors.length-2;x++){
                // Segments start after the first hold and are segment-length long; opacity at each
                // end is that boundary's position over RainbowLength.
                if(CoreVariable>=x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema&&CoreVariable<(x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
                    colorTransparency.TransparencySliderFunction(
                        rainbowAdjustedColorInterval, CoreVariable-x*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations,
                            customTransparencyColors[x], customTransparencyColors[(x+1)],
                            ((OpacityAfter-OpacityBefore)*(x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*((x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
                        ); break;
                }
            }
        }else if(CoreVariable<RainbowLength){
            // With three entries, length 40, Gradations 0, Before 0 and After 1, CoreVariable 35
            // lands here. The offset is 35 - 20 - 10 = 5 over a hold of 10, and opacity runs from
            // 30/40 = 0.75 to 1.
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable-(customTransparencyColors.length-1)*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations,
                    customTransparencyColors[customTransparencyColors.length-1], customTransparencyColors[customTransparencyColors.length-1],
                    ((OpacityAfter-OpacityBefore)*((customTransparencyColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, OpacityAfter
            );
        }else{
            // At RainbowLength or beyond, the last entry holds at OpacityAfter with the raw
            // CoreVariable as offset.
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations,
                    customTransparencyColors[customTransparencyColors.length-1], customTransparencyColors[customTransparencyColors.length-1],
                    OpacityAfter, OpacityAfter
            );
        }
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = ((255-colorTransparency.argb[z])/BrightnessMultiplyer)+colorTransparency.argb[z];
            }
        }
        // As in the other transparency methods, argb shares colorTransparency.argb before fitting.
        argb = colorTransparency.argb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        argb[3]= OpacityValueFitter(argb[3]);
        color = new ColorSlider(colorTransparency.ToFXColor());
        fxColor = colorTransparency.ToFXColor();

        return(new RainbowSoftColor(colorTransparency.argb));
    }
        //inputs Color[]
    public Object RainbowSoftCustomColorTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color FXcolorArray[], double OpacityBefore, double OpacityAfter){
        // Same as the row version, except that there is no ramp into OpacityAfter at the end. From
        // the last segment's end on, the last entry holds at OpacityAfter with the raw
        // CoreVariable as offset.
        customTransparencyColors = new TransparencySlider[FXcolorArray.length];
        rainbowInterval = RainbowLength/(FXcolorArray.length-1);
        rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
        rainbowLengthWOextrema = RainbowLength-2*rainbowEndsEachLengthOfExtrema;
        rainbowAdjustedColorInterval = rainbowLengthWOextrema/(FXcolorArray.length-1);
        
        for(int x=0;x<FXcolorArray.length;x++){
            customTransparencyColors[x] = new TransparencySlider(FXcolorArray[x]);
        }
        if(CoreVariable<0){
             colorTransparency.TransparencySliderFunction(
                 rainbowInterval, CoreVariable, 
                 Gradations,
                    customTransparencyColors[0], customTransparencyColors[0],
                    OpacityBefore, OpacityBefore
             );
        }else if(CoreVariable<rainbowEndsEachLengthOfExtrema){
            // The first-entry hold ramps opacity the same way as in the row version.
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations,
                    customTransparencyColors[0], customTransparencyColors[0],
                    OpacityBefore, ((OpacityAfter-OpacityBefore)*rainbowEndsEachLengthOfExtrema/RainbowLength)+OpacityBefore
            );
        }else if(CoreVariable<(customTransparencyColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            for(int x=0;x<=customTransparencyColors.length-2;x++){
                if(CoreVariable>=x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema&&CoreVariable<(x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
                    colorTransparency.TransparencySliderFunction(
                        rainbowAdjustedColorInterval, CoreVariable-x*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations,
                            customTransparencyColors[x], customTransparencyColors[(x+1)],
                            ((OpacityAfter-OpacityBefore)*(x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore, ((OpacityAfter-OpacityBefore)*((x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength)+OpacityBefore
                        ); break;
                }
            }
        }else{
            colorTransparency.TransparencySliderFunction(
                rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations,
                    customTransparencyColors[customTransparencyColors.length-1], customTransparencyColors[customTransparencyColors.length-1],
                    OpacityAfter, OpacityAfter
            );
        }
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }else{
            for(int z=0;z<=2;z++){
                colorTransparency.argb[z] = ((255-colorTransparency.argb[z])/BrightnessMultiplyer)+colorTransparency.argb[z];
            }
        }
        argb = colorTransparency.argb;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        argb[3]= OpacityValueFitter(argb[3]);
        color = new ColorSlider(colorTransparency.ToFXColor());
        fxColor = colorTransparency.ToFXColor();

        return(new RainbowSoftColor(colorTransparency.argb));
    }

    //return functions
    public Color ToFXColor(){
        // Refreshes fxColor from color before returning it, rather than returning the stored
        // value.
        fxColor = color.ToFXColor();
        return(fxColor);
    }
    public Color ToFXColor(double ARGB[]){
        // Loads a new colour the same way as the array constructor, then returns the resulting
        // JavaFX colour. argb takes the caller's array, which receives the fitted values.
        argb = ARGB;
        for(int z=0;z<=2;z++){
            rgb[z] = ColorValueFitter(argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        // A three-entry array gets opacity 1 in a new array, leaving the caller's array at three
        // entries.
        if(argb.length == 3){
            argb = new double[]{argb[0],argb[1],argb[2],1};
        }else{
            argb[3] = OpacityValueFitter(argb[3]);
        }
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
        fxColor = color.ToFXColor();
        return(fxColor);
    }
    //tells weather color is similar or not
    public Boolean ColorTooSimilarFunction(int Color1, int Color2){
        Boolean TooSimilar = false;
        // Unpacks each int as alpha, red, green and blue bytes from the high byte down, as in a
        // packed 0xAARRGGBB value. The distance uses only red, green and blue.
        int   color1A= Color1>>24&0xff,
            color1R=Color1>>16&0xff,
            color1G=Color1>>8&0xff,
            color1B=Color1&0xff,
            color2A= Color2>>24&0xff,
            color2R=Color2>>16&0xff,
            color2G=Color2>>8&0xff,
            color2B=Color2&0xff
                ;
        // Sums the absolute channel differences, giving 0 to 765; a sum of 164 or less counts as
        // too similar. For 0xFF102030 and 0xFF405060 each channel differs by 48, the total is 144,
        // and the result is true.
        int colorDifference = Math.abs(color1R-color2R) +  Math.abs(color1G-color2G) +  Math.abs(color1B-color2B);
        if(colorDifference<=164) {
            TooSimilar = true;
        }else{
            TooSimilar = false;
        }
        return TooSimilar;
    }
    /**
     * Applies the same rule to JavaFX colours. The sum is truncated to int after scaling, so red
     * 1.0 against 0.5, with green and blue equal, gives 127 and counts as similar.
     */
    public Boolean ColorTooSimilarFunction(Color Color1, Color Color2){
        Boolean TooSimilar = false;
        //channels are 0..1, scaled to 0..255 to match the threshold
        int colorDifference = (int) ((Math.abs(Color1.getRed()-Color2.getRed()) + 
                                     Math.abs(Color1.getGreen()-Color2.getGreen()) + 
                                     Math.abs(Color1.getBlue()-Color2.getBlue()))*255);
        if(colorDifference<=164) {
            TooSimilar = true;
        }else{
            TooSimilar = false;
        }
        return TooSimilar;
    }
    /**
     * Uses the packed-int distance of the two-argument version with the caller's threshold. The
     * comparison is inclusive, so a sum equal to ColorDifference counts as similar, and passing
     * 164 gives the same answers as the two-argument version.
     */
    public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference){
        Boolean TooSimilar = false;
        int     color1A= Color1>>24&0xff,
                color1R=Color1>>16&0xff,
                color1G=Color1>>8&0xff,
                color1B=Color1&0xff,
                color2A= Color2>>24&0xff,
                color2R=Color2>>16&0xff,
                color2G=Color2>>8&0xff,
                color2B=Color2&0xff
                ;
        int colorDifference = Math.abs(Math.abs(color1R)-Math.abs(color2R)) +  Math.abs(Math.abs(color1G)-Math.abs(color2G)) +  Math.abs(Math.abs(color1B)-Math.abs(color2B));
        if(colorDifference<=ColorDifference) {
            TooSimilar = true;
        }else{
            TooSimilar = false;
        }
        return TooSimilar;
    }
    /**
     * Color version with a caller's threshold. The sum is truncated before the comparison, so a
     * threshold of 100.5 behaves the same as 100.
     */
    public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference){
        Boolean TooSimilar = false;
        //channels are 0..1, scaled to 0..255 so ColorDifference is compared on the 0..765 scale
        int colorDifference = (int) ((Math.abs(Math.abs(Color1.getRed())-Math.abs(Color2.getRed())) + 
                                     Math.abs(Math.abs(Color1.getGreen())-Math.abs(Color2.getGreen())) + 
                                     Math.abs(Math.abs(Color1.getBlue())-Math.abs(Color2.getBlue())))*255);
        if(colorDifference<=ColorDifference) {
            TooSimilar = true;
        }else{
            TooSimilar = false;
        }
        return TooSimilar;
    }
    /**
     * Folds a channel into 0 to 255 by taking its absolute value and subtracting 255 until it is
     * no more than 255: 300 gives 45, 510 gives 255, and -20 gives 20. This wraps around rather
     * than clamping, so 256 becomes 1, not 255.
     */
    public double ColorValueFitter(double ColorToBeChecked){
        // The working value is kept in the ColorBeingChecked field rather than a local, so every
        // call on this instance overwrites it.
        ColorBeingChecked = Math.abs(ColorToBeChecked);
        while(ColorBeingChecked>255){
            ColorBeingChecked-=255;
        }
        return ColorBeingChecked;
    }
    /**
     * Folds opacity the same way in steps of 1: 1.5 gives 0.5, 2 gives 1, and -0.3 gives 0.3. The
     * result is also left in OpacityBeingChecked.
     */
    public double OpacityValueFitter(double OpacityToBeChecked){
        OpacityBeingChecked = Math.abs(OpacityToBeChecked);
        while(OpacityBeingChecked>1){
            OpacityBeingChecked-=1;
        }
        return OpacityBeingChecked;
    }

    //SelectorFunctions
        //rainbow selectors
    public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double ARGBcolorArray[][], double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum){
        // Prints a message to standard output and returns a new instance built from the current
        // colorTransparency.argb; nothing is computed from the arguments.
        System.out.println("Use 'RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable)' Instead Of GloabalRainbowSoftSelectorFunction! As It Will Be Faster");
        return(new RainbowSoftColor(colorTransparency.argb));
    }
    public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, Color FXcolorArray[], double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum){
        // Behaves the same as the row overload above.
        System.out.println("Use 'RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable)' Instead Of GloabalRainbowSoftSelectorFunction! As It Will Be Faster");
        return(new RainbowSoftColor(colorTransparency.argb));
    }
    public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum){
        // Behaves the same as the overloads above.
        System.out.println("Use 'RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable)' Instead Of GloabalRainbowSoftSelectorFunction! As It Will Be Faster");
        return(new RainbowSoftColor(colorTransparency.argb));
    }

    //setters
    public void set(double ARGB[]) {
        // argb becomes the caller's array, which must hold at least four entries because argb[3]
        // is read below. rgb receives the first three channels unfitted, so rgb, color and
        // colorTransparency may hold values outside 0 to 255, while fxColor uses fitted copies.
        argb = ARGB;
        for(int z=0;z<=2;z++){
            rgb[z] = argb[z];
        }
        // Color.rgb takes integer channels, so each fitted channel is truncated, with 127.9
        // becoming 127; opacity is folded into 0 to 1 first.
        fxColor = Color.rgb((int)ColorValueFitter(rgb[0]), (int)ColorValueFitter(rgb[1]), (int)ColorValueFitter(rgb[2]), OpacityValueFitter(argb[3]) );
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
    }
    public void set(Color FXColor){
        fxColor = FXColor;
        // Uses the same conversion as the Color constructor: channels times 255, opacity kept as
        // given.
        rgb = new double[]{fxColor.getRed()*255,fxColor.getGreen()*255,fxColor.getBlue()*255};
        argb = new double[]{fxColor.getRed()*255, fxColor.getGreen()*255,fxColor.getBlue()*255,fxColor.getOpacity()};
        color = new ColorSlider(rgb);
        colorTransparency = new TransparencySlider(argb);
    }
    
    //getters
    public Object get() {
            // Returns the live argb array typed as Object, not a copy. Writes through it change
            // this instance's argb without updating rgb, the sliders or fxColor.
            return argb;
    }

}//class end
