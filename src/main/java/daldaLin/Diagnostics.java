/*
 * Maps a point on the screen to a cell of an equal grid laid over the screen bounds, then for that
 * cell builds, slides, converts or similarity-checks a color, and returns the chosen color object.
 * Each selector finds the column and row by stepping through equal bands, wraps the horizontal
 * offset into one column's width, then dispatches on the cell, with the preset sliders used as
 * fixed endpoints. The selectors share mutable state: the current color objects, rgb, argb,
 * fxColor, the cell indices and xSlid persist between calls, so an in-place slide works on
 * whatever an earlier call left. The global selector reads the xSlid left by the last selector, so
 * call order matters there. Channel and opacity values are forced into range by wrapping fitters
 * rather than by clamping.
 */
package daldaLin;

import javafx.geometry.Rectangle2D;
import javafx.scene.paint.Color;

public class Diagnostics {
    
    /**
     * Screen area the grid is laid over; the constructor replaces this default, and every selector
     * divides its width and height into equal columns and rows.
     */
    public Rectangle2D bounds = new Rectangle2D(0.0, 0.0, 1920.0, 1080.0);
    
    /**
     * Current similarity object; the similarity selector replaces it or sets its flag per cell,
     * and that flag decides whether the color is swapped for a new neon green one.
     */
    public ColorTooSimilar colorTooSimilar = new ColorTooSimilar(false);
    
    /**
     * Last fitted RGB channels, 0 to 255. The color slider gives it a fresh array, while the
     * transparency and rainbow selectors write into whatever array it holds at the time, including
     * one handed to set(double[]).
     */
    public double[] rgb = {0,0,0};
    
    /**
     * Four entries with alpha last, in 0 to 1; after the transparency and rainbow selectors it is
     * the array taken from the chosen object and handed to the new one.
     */
    public double[] argb = {0,0,0,1.0};
    
    /**
     * Last JavaFX color produced by ToFXColor, set or a selector's closing step; null until one of
     * them runs.
     */
    public Color fxColor;
    
    /**
     * Fixed endpoints given as 0 to 255 RGB arrays; the selectors pass them as the from and to
     * colors of a slide or use them as sources for a new current color.
     */
    ColorSlider black = new ColorSlider(new double[] {0,0,0});
    
    ColorSlider white = new ColorSlider(new double[] {255,255,255});
    
    ColorSlider skyblue = new ColorSlider(new double[] {134,206,249});
    
    ColorSlider oxylblue = new ColorSlider(new double[] {0,255,255});
    
    ColorSlider pink = new ColorSlider(new double[] {255,64,143});
    
    ColorSlider blue = new ColorSlider(new double[] {0,0,192});
    
    ColorSlider red = new ColorSlider(new double[] {193,0,0});
    
    ColorSlider purple = new ColorSlider(new double[] {122,0,178});
    
    ColorSlider orange = new ColorSlider(new double[] {255,134,0});
    
    ColorSlider green = new ColorSlider(new double[] {0,133,50});
    
    ColorSlider yellow = new ColorSlider(new double[] {246,252,15});
    
    ColorSlider teal = new ColorSlider(new double[] {3,224,149});
    
    ColorSlider bronze = new ColorSlider(new double[] {152,123,46});
    
    ColorSlider silver = new ColorSlider(new double[] {193,192,192});
    
    ColorSlider gold = new ColorSlider(new double[] {205,191,44});
    
    ColorSlider lime = new ColorSlider(new double[] {126,193,33});
    
    ColorSlider brown = new ColorSlider(new double[] {131,103,71});
    
    ColorSlider neongreen = new ColorSlider(new double[] {0,255,0});
    
    /**
     * Same channel values as oxylblue but a separate object, used as the target color in the
     * similarity checks.
     */
    ColorSlider oxylblue0FF = new ColorSlider(new double[] {0,255,255});
    
    /**
     * Compared with the current color packed by the formula used in the selectors: -16777216 plus
     * red times 65536 plus green times 256 plus blue, so pure red (255, 0, 0) would pack to
     * -65536.
     */
    int oxylblue0FFNum = -16711681;
    
    /**
     * Transparency presets with the same channel values as the color presets above, given as
     * three-entry arrays without an alpha entry.
     */
    TransparencySlider blackT = new TransparencySlider(new double[] {0,0,0});
    
    TransparencySlider whiteT = new TransparencySlider(new double[] {255,255,255});
    
    TransparencySlider skyblueT = new TransparencySlider(new double[] {134,206,249});
    
    TransparencySlider oxylblueT = new TransparencySlider(new double[] {0,255,255});
    
    TransparencySlider pinkT = new TransparencySlider(new double[] {255,64,143});
    
    TransparencySlider blueT = new TransparencySlider(new double[] {0,0,192});
    
    TransparencySlider redT = new TransparencySlider(new double[] {193,0,0});
    
    TransparencySlider purpleT = new TransparencySlider(new double[] {122,0,178});
    
    TransparencySlider orangeT = new TransparencySlider(new double[] {255,134,0});
    
    TransparencySlider greenT = new TransparencySlider(new double[] {0,133,50});
    
    TransparencySlider yellowT = new TransparencySlider(new double[] {246,252,15});
    
    TransparencySlider tealT = new TransparencySlider(new double[] {3,224,149});
    
    TransparencySlider bronzeT = new TransparencySlider(new double[] {152,123,46});
    
    TransparencySlider silverT = new TransparencySlider(new double[] {193,192,192});
    
    TransparencySlider goldT = new TransparencySlider(new double[] {205,191,44});
    
    TransparencySlider limeT = new TransparencySlider(new double[] {126,193,33});
    
    TransparencySlider brownT = new TransparencySlider(new double[] {131,103,71});
    
    TransparencySlider neongreenT = new TransparencySlider(new double[] {0,255,0});
    
    TransparencySlider oxylblue0FFT = new TransparencySlider(new double[] {0,255,255});
    
    /**
     * Field initializers run in textual order, so these arrays must stay below the presets they
     * read; moved above them, the presets would still be null. The Num arrays hold the presets'
     * own rgb arrays rather than copies, so changing green.rgb in place also changes
     * imperialColorsNum. The FX arrays have five entries and the Num arrays six, with the middle
     * color twice.
     */
    Color[] imperialFXcolors = {green.ToFXColor(), blue.ToFXColor(), purple.ToFXColor(), blue.ToFXColor(), green.ToFXColor()};
    
    double[][] imperialColorsNum = {green.rgb, blue.rgb, purple.rgb, purple.rgb, blue.rgb, green.rgb};
    
    Color[] imperialFXcolorsReverse = {red.ToFXColor(), orange.ToFXColor(), gold.ToFXColor(), orange.ToFXColor(), red.ToFXColor()};
    
    double[][] imperialColorsReverseNum = {red.rgb, orange.rgb, gold.rgb, gold.rgb, orange.rgb, red.rgb};
    
    /**
     * Two black entries, passed by the global selector as its color array.
     */
    Color[] doubleBlack = {black.ToFXColor(),black.ToFXColor()}; 
    
    /**
     * color starts as a copy of black, so changes made in place through color leave black as it
     * is.
     */
    ColorSlider color = new ColorSlider(black.fxColor);
    
    /**
     * Current transparency color; the transparency selector slides it in place or replaces it, and
     * the color slider replaces it with one built from its fitted channels.
     */
    TransparencySlider colorTransparency = new TransparencySlider(new double[] {0,0,0,1.0});
    
    /**
     * Current rainbow color, slid in place or replaced by the rainbow selector.
     */
    RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] {0,0,0,1.0});

    /**
     * Column of the last selector's cell; it equals that selector's column count when the point
     * lay outside the bounds, and then no cell case runs while the closing steps still do.
     */
    int xRectangleNum = 0;
    
    /**
     * Row of the last selector's cell, following the same rule as the column, with the row count
     * when y lay outside.
     */
    int yRectangleNum = 0;
    
    /**
     * Last result of ColorValueFitter, overwritten on each call, so it only holds the most recent
     * check.
     */
    public double ColorBeingChecked = 0;
    
    /**
     * Last result of OpacityValueFitter, overwritten on each call in the same way.
     */
    public double OpacityBeingChecked = 1.0;
    
    /**
     * Offset within the column from the last selector call; the global selector passes it on
     * without recomputing it.
     */
    public double xSlid = 0.0;
    
    /**
    The purpose of this Diagnostics Class is to detect when a color matches
    another, create standard color bars, check a color's opacity range, etc.
    @param Bounds Bounds check the size of the screen, used for the color bars
    */
    public Diagnostics(Rectangle2D Bounds){
        // The rectangle is kept as given; a null here makes every later selector throw at its
        // first read of the bounds.
        bounds = Bounds;
    }
    
    /**
    @return fxColor RGB color to JavaFX color
    */
    public Color ToFXColor(){
        // Each channel is wrapped into 0 to 255 and truncated to int, so rgb {300.7, 0, 0} gives a
        // red of 45.
        fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
        return fxColor;
    }
    
    /**
    @param x Coordinate, in a vector
    @param y Coordinate, in a vector
    @param xSlider Determines where on the slider the vector is set if it's being moved
    @return the color for the rectangle the point falls in
    */
    public Object ColorTooSimilar(double x, double y, double xSlider){
        // Three columns by two rows.
        int xRectangleQuantity = 3;
        int yRectangleQuantity = 2;
        // Steps the column up until x lies in its band, both ends inclusive, so a point on a
        // border joins the lower column. With bounds 0 to 1920 the bands are 640 wide: x = 700
        // gives column 1 and x = 640 gives column 0. Past the right edge the loop stops at 3,
        // which matches no case.
        xRectangleNum = 0;
        while(!(xRectangleNum >= xRectangleQuantity || (x >= bounds.getMinX() + bounds.getWidth() * xRectangleNum / xRectangleQuantity && x <= bounds.getMinX() + bounds.getWidth() * (xRectangleNum + 1) / xRectangleQuantity)))xRectangleNum++;
        // Same search for the row, on y and the height.
        yRectangleNum = 0;
        while(!(yRectangleNum >= yRectangleQuantity || (y >= bounds.getMinY() + bounds.getHeight() * yRectangleNum / yRectangleQuantity && y <= bounds.getMinY() + bounds.getHeight() * (yRectangleNum + 1) / yRectangleQuantity)))yRectangleNum++;
        // Subtracts the column index times the full width and a third of xSlider, then the two
        // loops add or take away one column width until the result lies in 0 to the column width.
        // With width 1920, x = 700, column 1 and xSlider = 300: 700 - 1920 - 100 = -1320, and
        // adding 640 three times gives 600. The width must be positive, since a zero column width
        // makes the loops step by nothing.
        xSlid = x - bounds.getMinX() - xRectangleNum * bounds.getWidth() / 1 - xSlider / xRectangleQuantity;
        while(xSlid < 0)xSlid += bounds.getWidth() / xRectangleQuantity;
        while(xSlid > bounds.getWidth() / xRectangleQuantity)xSlid -= bounds.getWidth() / xRectangleQuantity;
        // Every call first slides the current color in place from purple toward oxylblue0FF at
        // xSlid, so each cell below starts from that slid color.
        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purple, oxylblue0FF);
        // Unlike the other selectors, this one leaves rgb, argb, fxColor and colorTransparency as
        // they are and changes only the current color and the similarity object.
        switch (yRectangleNum) {
            case 0:
                switch (xRectangleNum) {
                    case 0:
                        // The flag comes from the similarity object just built, not from the slid
                        // color; a match replaces the current color with a new one made from neon
                        // green.
                        colorTooSimilar = new ColorTooSimilar();
                        if (colorTooSimilar.tooSimilar == true)color = new ColorSlider(neongreen.fxColor);
                        break;
                    case 1:
                        colorTooSimilar = new ColorTooSimilar(true);
                        if (colorTooSimilar.tooSimilar == true)color = new ColorSlider(neongreen.fxColor);
                        break;
                    case 2:
                        // Packs the slid color into an int, the fixed -16777216 term plus red
                        // times 65536, green times 256 and blue, so it can be compared with
                        // oxylblue0FFNum by the int overload.
                        int tempColorNum = (int) (-16777216+ (int) (color.ToFXColor().getRed() * 255 * 65536) + (int) (color.ToFXColor().getGreen() * 255 * 256) + color.ToFXColor().getBlue() * 255);
                        if(colorTooSimilar.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum))color = new ColorSlider(neongreen.fxColor);
                        break;
                }
            break;
            case 1:
                switch (xRectangleNum) {
                    case 0:
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purple, oxylblue0FF);
                        // Slides again to the same point, then compares the two JavaFX colors
                        // through the similarity object.
                        if (colorTooSimilar.ColorTooSimilarFunction(color.ToFXColor(), oxylblue0FF.ToFXColor()))color = new ColorSlider(neongreen.fxColor);
                        break;
                    case 1:
                        // Sets the similarity object's flag to true and then reads its field; the
                        // next column reads a flag through get(), cast from Object to Boolean.
                        colorTooSimilar.set(true);
                        if (colorTooSimilar.tooSimilar == true)color = new ColorSlider(neongreen.fxColor);
                        break;
                    case 2:
                        if ((Boolean) colorTooSimilar.get() == true)color = new ColorSlider(neongreen.fxColor);
                        break;
                }
            break;
        }
        // The returned object is the field itself, so a caller holding it sees later in-place
        // slides made by this class.
        return color;
    }
    
    /**
    @param x Coordinate, in a vector
    @param y Coordinate, in a vector
    @param xSlider Determines where on the slider the vector is set if it's being moved
    @param BrightnessMultiplyer Adjusts the color brightness
    @param Gradations Adjusts the shading of the slider
    @return the color for the rectangle the point falls in
    */
    public Object ColorSlider(double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations){
        // Three columns by five rows; the search and the wrap below work as in the similarity
        // selector.
        int xRectangleQuantity = 3;
        int yRectangleQuantity = 5;
        xRectangleNum = 0;
        while(!(xRectangleNum >= xRectangleQuantity || (x >= bounds.getMinX() + bounds.getWidth() * xRectangleNum / xRectangleQuantity && x <= bounds.getMinX() + bounds.getWidth() * (xRectangleNum + 1) / xRectangleQuantity)))xRectangleNum++;
        yRectangleNum = 0;
        while(!(yRectangleNum >= yRectangleQuantity || (y >= bounds.getMinY() + bounds.getHeight() * yRectangleNum / yRectangleQuantity && y <= bounds.getMinY() + bounds.getHeight() * (yRectangleNum + 1) / yRectangleQuantity)))yRectangleNum++;
        xSlid = x - bounds.getMinX() - xRectangleNum * bounds.getWidth() / 1 - xSlider / xRectangleQuantity;
        while(xSlid < 0)xSlid += bounds.getWidth() / xRectangleQuantity;
        while(xSlid > bounds.getWidth() / xRectangleQuantity)xSlid -= bounds.getWidth() / xRectangleQuantity;
        // Row 0 starts a new current color, rows 1 and 2 slide or rebuild it, row 3 slides and
        // checks similarity, and row 4 sets it in place or loads a preset.
        switch (yRectangleNum) {
            case 0:
                switch (xRectangleNum) {
                    case 0:
                        color = new ColorSlider();
                        break;
                    case 1:
                        color = new ColorSlider(white.fxColor);
                        break;
                    case 2:
                        // Cloned so that later in-place slides leave the green preset's array
                        // alone.
                        color = new ColorSlider(green.rgb.clone());
                        break;
                    }
            break;
            case 1:
                switch (xRectangleNum) {
                    case 0:
                        // Slides in place from green toward purple at xSlid over one column width;
                        // the next two columns add a brightness factor or a gradation count to the
                        // same kind of slide.
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, green, purple);
                        break;
                    case 1:
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, blue, green);
                        break;
                    case 2:
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purple, green, Gradations);
                        break;
                    }
                break;
            case 2:
                switch (xRectangleNum) {
                    case 0:
                        // Combines both the brightness factor and the gradation count in one slide
                        // from purple toward green.
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, purple, green, Gradations);
                        break;
                    case 1:
                        // Replaces the current color with a new slider built from its own JavaFX
                        // color, so the next slide works on that new object.
                        color = new ColorSlider(color.ToFXColor());
                        break;
                    case 2:
                        // Builds from the JavaFX color that the current color's ToFXColor gives
                        // for the pink array.
                        color = new ColorSlider(color.ToFXColor(pink.rgb));
                        break;
                    }
                break;
            case 3:
                switch (xRectangleNum) {
                    case 0:
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blue, oxylblue0FF);
                        
                        // Packs the slid color as in the similarity selector and compares it with
                        // oxylblue0FFNum; a match swaps in a new neon green slider.
                        int tempColorNum = (int) (-16777216+ (int) (color.ToFXColor().getRed() * 255 * 65536) + (int) (color.ToFXColor().getGreen() * 255 * 256) + color.ToFXColor().getBlue() * 255);
                        
                        if(color.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum))color = new ColorSlider(neongreen.fxColor);
                        break;
                    case 1:
                        color.ColorSliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purple, oxylblue0FF);
                        // Compares the two slider objects directly rather than packed ints.
                        if (color.ColorTooSimilarFunction(color, oxylblue0FF))color = new ColorSlider(neongreen.fxColor);
                        break;
                    case 2:
                        // ColorValueFitter(5000) gives 5000 - 19*255 = 155 and
                        // ColorValueFitter(-5000) gives the same, both within 0 to 255, so this
                        // cell always picks a copy of white.
                        if (color.ColorValueFitter(5000) >= 0 && color.ColorValueFitter(5000) <= 255 && color.ColorValueFitter(-5000) >= 0 && color.ColorValueFitter(-5000) <= 255)color = new ColorSlider(white.fxColor);
                        else color = new ColorSlider(black.fxColor);
                        break;
                    }
                break;
            case 4:
                switch (xRectangleNum) {
                    case 0:
                        // Sets the current color in place from a JavaFX constant; the next column
                        // sets it from an array with the orange preset's values.
                        color.set(Color.AQUAMARINE);
                        break;
                    case 1:
                        color.set(new double[] {255,134,0});
                        break;
                    case 2:
                        // get() returns an Object, so it is cast back to the double array, and
                        // copied so that sliding color leaves gold as it is.
                        color = new ColorSlider(((double[]) gold.get()).clone());
                        break;
                    }
            break;
        }
        // rgb and argb get arrays of their own, so the other selectors, which write into them,
        // leave the returned sliders alone. The fitting loop below rewrites the returned slider's
        // own values and the copy in rgb.
        rgb = color.rgb.clone();
        // A fresh four-entry array, so the transparency built below shares no storage with an
        // earlier selector's argb.
        argb = new double[4];
        // Wraps each of the three channels into 0 to 255 in both the returned slider and rgb; argb
        // gets the same values, since fitting a fitted value changes nothing. A slid channel of
        // 300 becomes 45 in all three places, and -20 becomes 20.
        for (int z = 0; z <= 2; z++) {
            rgb[z] = color.rgb[z] = ColorValueFitter(color.rgb[z]);
            argb[z] = ColorValueFitter(rgb[z]);
        }
        // Alpha is fixed at 1.0, so the transparency built here carries the color fully opaque.
        argb[3] = 1.0;
        // Replaces the transparency selector's current color with one built from these fitted
        // channels.
        colorTransparency = new TransparencySlider(argb);
        // fxColor follows the returned slider.
        fxColor = color.ToFXColor();
        return color;
    }
    
    /**
    @param x Coordinate, in a vector
    @param y Coordinate, in a vector
    @param xSlider Determines where on the slider the vector is set if it's being moved
    @param BrightnessMultiplyer Adjusts the color brightness
    @param Gradations Adjusts the shading of the slider
    @param OpacityBefore Input for when you'd rather set your baseline opacity in a function within a function than use set
    @param OpacityAfter Same as Opacity Before
    @return the transparent color for the rectangle the point falls in
    */
    public Object TransparencySlider(double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter){
        // Four columns by six rows; the cell and the wrapped offset are found as in the other
        // selectors, with a quarter of xSlider subtracted.
        int xRectangleQuantity = 4;
        int yRectangleQuantity = 6;
        xRectangleNum = 0;
        while(!(xRectangleNum >= xRectangleQuantity || (x >= bounds.getMinX() + bounds.getWidth() * xRectangleNum / xRectangleQuantity && x <= bounds.getMinX() + bounds.getWidth() * (xRectangleNum + 1) / xRectangleQuantity)))xRectangleNum++;
        yRectangleNum = 0;
        while(!(yRectangleNum >= yRectangleQuantity || (y >= bounds.getMinY() + bounds.getHeight() * yRectangleNum / yRectangleQuantity && y <= bounds.getMinY() + bounds.getHeight() * (yRectangleNum + 1) / yRectangleQuantity)))yRectangleNum++;
        xSlid = x - bounds.getMinX() - xRectangleNum * bounds.getWidth() / 1 - xSlider / xRectangleQuantity;
        while(xSlid < 0)xSlid += bounds.getWidth() / xRectangleQuantity;
        while(xSlid > bounds.getWidth() / xRectangleQuantity)xSlid -= bounds.getWidth() / xRectangleQuantity;
        // Row 0 starts a new color, rows 1 to 3 slide it in place through overloads that add
        // opacity before and after, a brightness factor or a gradation count, row 4 rebuilds it or
        // checks similarity, and row 5 sets it or loads a preset.
        switch (yRectangleNum) {
            case 0:
                switch (xRectangleNum) {
                    case 0:
                        colorTransparency = new TransparencySlider();
                        break;
                    case 1:
                        colorTransparency = new TransparencySlider(white.fxColor);
                        break;
                    case 2:
                        colorTransparency = new TransparencySlider(green.rgb);
                        break;
                    case 3:
                        // A copy of greenT.argb is used, so the slides in rows 1 to 3 leave greenT
                        // as it is.
                        colorTransparency = new TransparencySlider(greenT.argb.clone());
                        break;
                    }
            break;
            case 1:
                switch (xRectangleNum) {
                    case 0:
                        // Slides from greenT toward purpleT over one column width at xSlid; the
                        // following cells take the same width and position with other endpoints
                        // and extra arguments.
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, greenT, purpleT);
                        break;
                    case 1:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blueT, greenT, OpacityBefore);
                        break;
                    case 2:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blueT, redT, OpacityBefore, OpacityAfter);
                        break;
                    case 3:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, redT, BrightnessMultiplyer, purpleT);
                        break;
                    }
                break;
            case 2:
                switch (xRectangleNum) {
                    case 0:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blueT, BrightnessMultiplyer, brownT, OpacityBefore);
                        break;
                    case 1:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, yellowT, BrightnessMultiplyer, redT, OpacityBefore, OpacityAfter);
                        break;
                    case 2:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, Gradations, bronzeT, silverT);
                        break;
                    case 3:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, Gradations, silverT, goldT, OpacityBefore);
                        break;
                    }
                break;
            case 3:
                switch (xRectangleNum) {
                    case 0:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, Gradations, bronzeT, goldT, OpacityBefore, OpacityAfter);
                        break;
                    case 1:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, yellowT, blueT);
                        break;
                    case 2:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, orangeT, blueT, OpacityBefore);
                        break;
                    case 3:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, greenT, goldT, OpacityBefore, OpacityAfter);
                        break;
                    }
                break;
            case 4:
                 switch (xRectangleNum) {
                    case 0:
                        // Rebuilt from its own JavaFX color; the next column builds from the
                        // JavaFX color it gives for pinkT's array.
                        colorTransparency = new TransparencySlider(colorTransparency.ToFXColor());
                        break;
                    case 1:
                        colorTransparency = new TransparencySlider(colorTransparency.ToFXColor(pinkT.argb));
                        break;
                    case 2:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, blueT, oxylblue0FFT);
                        // Packs the slid color the same way; the color's own opacity is not part
                        // of the packed value, so only the channels count in this check.
                        int tempColorNum = (int) (-16777216+ (int) (colorTransparency.ToFXColor().getRed() * 255 * 65536) + (int) (colorTransparency.ToFXColor().getGreen() * 255 * 256) + colorTransparency.ToFXColor().getBlue() * 255);
                        
                        // A match swaps colorTransparency for a copy of neongreenT, so later
                        // in-place slides leave neongreenT as it is.
                        if(colorTransparency.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum))colorTransparency = new TransparencySlider(neongreenT.fxColor);
                        break;
                    case 3:
                        colorTransparency.TransparencySliderFunction(bounds.getWidth() / xRectangleQuantity, xSlid, purpleT, oxylblue0FFT);
                        // Compares the two transparency objects directly.
                        if (colorTransparency.ColorTooSimilarFunction(colorTransparency, oxylblue0FFT))colorTransparency = new TransparencySlider(neongreenT.fxColor);
                        break;
                    }
            break;
            case 5:
                switch (xRectangleNum) {
                    case 0:
                        // As in the color slider, both probes wrap to 155, so this branch always
                        // gives a copy of whiteT.
                        if (colorTransparency.ColorValueFitter(5000) >= 0 && colorTransparency.ColorValueFitter(5000) <= 255 && colorTransparency.ColorValueFitter(-5000) >= 0 && colorTransparency.ColorValueFitter(-5000) <= 255)colorTransparency = new TransparencySlider(whiteT.fxColor);
                        else colorTransparency = new TransparencySlider(blackT.fxColor);
                        break;
                    case 1:
                        // Set in place from a JavaFX constant; the next column sets an orange
                        // array with alpha 1.0.
                        colorTransparency.set(Color.AQUAMARINE);
                        break;
                    case 2:
                        colorTransparency.set(new double[] {255,134,0,1.0});
                        break;
                    case 3:
                        // get() returns an Object, so it is cast back to the array form, and copied
                        // so that later slides leave goldT as it is.
                        colorTransparency = new TransparencySlider(((double[]) goldT.get()).clone());
                        break;
                    }
                break;
        }
        // argb becomes the chosen object's own array, not a copy, so the fitting below changes
        // that object's values too, while rgb is written in place into whatever array it holds.
        argb = colorTransparency.argb;
        for (int z = 0; z <= 2; z++) {
            rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        // Alpha wraps into 0 to 1 rather than clamping: 1.5 becomes 0.5, 2.0 becomes 1.0 after one
        // step, and -0.25 becomes 0.25.
        argb[3] = OpacityValueFitter(argb[3]);
        // The returned object is built from the fitted argb, and fxColor then follows it.
        colorTransparency = new TransparencySlider(argb);
        fxColor = colorTransparency.ToFXColor();
        return colorTransparency;
    }
    
    /**
    @param x Coordinate, in a vector
    @param y Coordinate, in a vector
    @param xSlider Determines where on the slider the vector is set if it's being moved
    @param BrightnessMultiplyer Adjusts the color brightness
    @param Gradations Adjusts the shading of the slider
    @param FXcolorArray A custom array of colors used for the custom rainbow
    @param ARGBcolorArray Same as above except ARGB
    @param OpacityBefore Input for when you'd rather set your baseline opacity in a function within a function than use set
    @param OpacityAfter Same as Opacity Before
    @return the rainbow soft color for the rectangle the point falls in
    */
    public Object RainbowSoftColor(double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter){
        // Two columns by seventeen rows, so each row is a thin band of the height; here the outer
        // switch is on the column and the inner one on the row.
        int xRectangleQuantity = 2;
        int yRectangleQuantity = 17;
        xRectangleNum = 0;
        while(!(xRectangleNum >= xRectangleQuantity || (x >= bounds.getMinX() + bounds.getWidth() * xRectangleNum / xRectangleQuantity && x <= bounds.getMinX() + bounds.getWidth() * (xRectangleNum + 1) / xRectangleQuantity)))xRectangleNum++;
        yRectangleNum = 0;
        while(!(yRectangleNum >= yRectangleQuantity || (y >= bounds.getMinY() + bounds.getHeight() * yRectangleNum / yRectangleQuantity && y <= bounds.getMinY() + bounds.getHeight() * (yRectangleNum + 1) / yRectangleQuantity)))yRectangleNum++;
        xSlid = x - bounds.getMinX() - xRectangleNum * bounds.getWidth() / 1 - xSlider / xRectangleQuantity;
        while(xSlid < 0)xSlid += bounds.getWidth() / xRectangleQuantity;
        while(xSlid > bounds.getWidth() / xRectangleQuantity)xSlid -= bounds.getWidth() / xRectangleQuantity;
        // Stretches the wrapped offset by four thirds and shifts it back by a sixth of a column,
        // so the column maps onto a range a sixth of a column wider at each end. With width 1920
        // the column is 960, and offsets 0 to 960 become -160 to 1120.
        xSlid = xSlid * 4/3 - bounds.getWidth() / (6 * xRectangleQuantity);
        switch (xRectangleNum) {
            case 0:
                switch (yRectangleNum) {
                    case 0:
                        rainbowSoftColor = new RainbowSoftColor();
                        break;
                    case 1:
                        rainbowSoftColor = new RainbowSoftColor(white.fxColor);
                        break;
                    case 2:
                        // Builds a four-entry array from green's channels with alpha 1.0 and also
                        // stores it in the argb field.
                        argb = new double[] {green.rgb[0], green.rgb[1], green.rgb[2], 1.0};
                        rainbowSoftColor = new RainbowSoftColor(argb);
                        break;
                    case 3:
                        // From here on the cells slide the current rainbow object in place over
                        // one column width at the stretched offset; two-color slides wrap the
                        // presets in new rainbow objects.
                        rainbowSoftColor.RainbowSoftColorRainbowFunction(bounds.getWidth() / xRectangleQuantity, xSlid);
                        break;
                    case 4:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, new RainbowSoftColor(green.ToFXColor()), new RainbowSoftColor(purple.ToFXColor()));
                        break;
                    case 5:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, new RainbowSoftColor(blue.ToFXColor()), new RainbowSoftColor(green.ToFXColor()), true, OpacityBefore, OpacityAfter);
                        break;
                    case 6:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionReverse(bounds.getWidth() / xRectangleQuantity, xSlid);
                        break;
                    case 7:
                        // The custom slides use the caller's arrays, the numeric one in this row
                        // and the JavaFX one in the next; rows 15 and 16 repeat the pair with
                        // brightness and gradations.
                        rainbowSoftColor.RainbowSoftCustomColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, ARGBcolorArray);
                        break;
                    case 8:
                        rainbowSoftColor.RainbowSoftCustomColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, FXcolorArray);
                        break;
                    case 9:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 10:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionReverseUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 11:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 12:
                        rainbowSoftColor.RainbowSoftColorRainbowFunctionReverseAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations);
                        break;
                    case 13:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 14:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 15:
                        rainbowSoftColor.RainbowSoftCustomColorFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray);
                        break;
                    case 16:
                        rainbowSoftColor.RainbowSoftCustomColorFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray);
                        break;
            }
            break;
            case 1:
                switch (yRectangleNum) {
                    case 0:
                        // In this column, rows 0 to 3, 6 and 7 pair the numeric array with the
                        // JavaFX one in the next row, while rows 4 and 5 slide through the
                        // built-in rainbow.
                        rainbowSoftColor.RainbowSoftCustomColorFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray);
                        break;
                    case 1:
                        rainbowSoftColor.RainbowSoftCustomColorFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray);
                        break;
                    case 2:
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 3:
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 4:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 5:
                        rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
                        break;
                    case 6:
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 7:
                        rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionAdjusted(bounds.getWidth() / xRectangleQuantity, xSlid, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
                        break;
                    case 8:
                        // Built from bronzeT's array, then rebuilt from its own JavaFX color.
                        rainbowSoftColor = new RainbowSoftColor(bronzeT.argb);
                        rainbowSoftColor = new RainbowSoftColor(rainbowSoftColor.ToFXColor());
                        break;
                    case 9:
                        rainbowSoftColor = new RainbowSoftColor(rainbowSoftColor.ToFXColor(silverT.argb));
                        break;
                    case 10:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, new RainbowSoftColor(blue.ToFXColor()), new RainbowSoftColor(oxylblue.ToFXColor()));
                        
                        // Packs the slid color as in the other selectors before the int comparison
                        // with oxylblue0FFNum.
                        int tempColorNum = (int) (-16777216 + (int) (rainbowSoftColor.ToFXColor().getRed() * 255 * 65536) + (int) (rainbowSoftColor.ToFXColor().getGreen() * 255 * 256) + rainbowSoftColor.ToFXColor().getBlue() * 255);
                        
                        if(rainbowSoftColor.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum))rainbowSoftColor = new RainbowSoftColor(neongreen.ToFXColor());
                        break;
                    case 11:
                        rainbowSoftColor.RainbowSoftColorFunction(bounds.getWidth() / xRectangleQuantity, xSlid, new RainbowSoftColor(purple.ToFXColor()), new RainbowSoftColor(oxylblue0FF.ToFXColor()));
                        // Compares the JavaFX colors of the slid rainbow and oxylblue0FF.
                        if (rainbowSoftColor.ColorTooSimilarFunction(rainbowSoftColor.ToFXColor(), oxylblue0FF.ToFXColor()))rainbowSoftColor = new RainbowSoftColor(neongreen.ToFXColor());
                        break;
                    case 12:
                        // As in the other selectors, both channel probes give 155, so this row
                        // always yields white.
                        if (rainbowSoftColor.ColorValueFitter(5000) >= 0 && rainbowSoftColor.ColorValueFitter(5000) <= 255 && rainbowSoftColor.ColorValueFitter(-5000) >= 0 && rainbowSoftColor.ColorValueFitter(-5000) <= 255)rainbowSoftColor = new RainbowSoftColor(white.ToFXColor());
                        else rainbowSoftColor = new RainbowSoftColor(black.ToFXColor());
                        break;
                    case 13:
                        // OpacityValueFitter(100) takes 99 steps down to 1.0, and -100 gives the
                        // same, both within 0 to 1, so this row also always yields white.
                        if (rainbowSoftColor.OpacityValueFitter(100) >= 0 && rainbowSoftColor.OpacityValueFitter(100) <= 1 && rainbowSoftColor.OpacityValueFitter(-100) >= 0 && rainbowSoftColor.OpacityValueFitter(-100) <= 1)rainbowSoftColor = new RainbowSoftColor(white.ToFXColor());
                        else rainbowSoftColor = new RainbowSoftColor(black.ToFXColor());
                        break;
                    case 14:
                        rainbowSoftColor.set(new double[] {255,134,0,1.0});
                        break;
                    case 15:
                        rainbowSoftColor.set(Color.AQUAMARINE);
                        break;
                    case 16:
                        rainbowSoftColor = new RainbowSoftColor(gold.ToFXColor());
                        // Sets the gold-based object from its own array, fetched through get() and
                        // cast back.
                        rainbowSoftColor.set((double[]) rainbowSoftColor.get());
                        break;
                }
            break;
        }
        // Same closing steps as the transparency selector: argb is the chosen object's array,
        // fitted in place, rgb is written into its current array, and alpha wraps into 0 to 1.
        argb = rainbowSoftColor.argb;
        for (int z = 0; z <= 2; z++) {
            rgb[z] = ColorValueFitter(rainbowSoftColor.argb[z]);
            argb[z] = ColorValueFitter(argb[z]);
        }
        argb[3] = OpacityValueFitter(argb[3]);
        // The returned rainbow is rebuilt from the fitted argb, and fxColor follows it.
        rainbowSoftColor = new RainbowSoftColor(argb);
        fxColor = rainbowSoftColor.ToFXColor();
        return rainbowSoftColor;
    }
    
    /**
    Runs the global rainbow soft selector with fixed settings; of the parameters only
    xSlider is passed on, together with the last slid position.
    @param x Coordinate, in a vector
    @param y Coordinate, in a vector
    @param xSlider Determines where on the slider the vector is set if it's being moved
    @param BrightnessMultiplyer Not used
    @param Gradations Not used
    @param Adjusted Not used
    @param FXcolorArray Not used
    @param OpacityBefore Not used
    @param OpacityAfter Not used
    @param Reversed Not used
    @param IsColorNum Not used
    @return the current transparency color as a JavaFX color
    */
    public Object RainbowSoftColorGlobalRainbowSoftSelector(double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, boolean Adjusted, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum){
        // x and y are not read, so no cell is found; it passes xSlider and the xSlid left by
        // whichever selector ran last, with brightness 1.0, the largest int as gradation count,
        // the two-black array and opacities of 1.0.
        rainbowSoftColor.GlobalRainbowSoftSelectorFunction(xSlider, xSlid, 1.0, Integer.MAX_VALUE, false, doubleBlack, 1.0, 1.0, false, false);
        return colorTransparency.ToFXColor();
    }
    
    /**
    Checks whether two colors are too similar, by the summed difference of their RGB values
    @param Color1 First color to compare
    @param Color2 Second color to compare
    @return true when the summed difference is at most 164
    */
    public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2){
        // Sum of absolute channel differences, truncated to int: gold (205, 191, 44) against
        // yellow (246, 252, 15) gives 41 + 61 + 29 = 131, too similar, while skyblue (134, 206,
        // 249) against oxylblue (0, 255, 255) gives 134 + 49 + 6 = 189, not. A sum of 164.9
        // truncates to 164 and counts as similar.
        Boolean TooSimilar = false;
        int colorDifference = (int) (Math.abs(Color1.rgb[0] - Color2.rgb[0]) + Math.abs(Color1.rgb[1] - Color2.rgb[1]) + Math.abs(Color1.rgb[2] - Color2.rgb[2]));
        if (colorDifference <= 164){
            TooSimilar = true;
        }
        else TooSimilar = false;
        return TooSimilar;
    }
    
    /**
    Wraps a color value into the 0-255 range, taking its absolute value first
    */
    public double ColorValueFitter(double ColorToBeChecked){
        // Subtracts 255 until the value is at most 255, so it wraps rather than clamps: 256 gives
        // 1, 510 gives 255, and -300 gives 45. Large inputs take one loop step per 255.
        ColorBeingChecked = Math.abs(ColorToBeChecked);
        while (ColorBeingChecked > 255){
            ColorBeingChecked -= 255;
        }
        return ColorBeingChecked;
    }
    
    /**
    Wraps an opacity value into the 0-1 range, taking its absolute value first
    */
    public double OpacityValueFitter(double OpacityToBeChecked){
        // Same wrap with a step of 1: 1.5 gives 0.5, -2.25 gives 0.25, and any whole number above
        // 0 gives 1.0.
        OpacityBeingChecked = Math.abs(OpacityToBeChecked);
        while (OpacityBeingChecked > 1){
            OpacityBeingChecked -= 1.0;
        }
        return OpacityBeingChecked;
    }
    
    /*
    Saves an array, rather than a color.
    */
    public void set(double[] RGB){
        // Keeps the caller's array itself, unfitted, so later writes by the transparency and
        // rainbow selectors land in that array. Only the JavaFX color is built from wrapped
        // channels: {300, -10, 0} stays in rgb while fxColor gets 45, 10, 0. The array needs at
        // least three entries.
        rgb = RGB;
        fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
    }
    
    /*
    Saves a color, rather than an array. 
    */
    public void set(Color FXColor){
        fxColor = FXColor;
        // JavaFX channels lie in 0 to 1, so times 255 they already lie in 0 to 255 and the fitter
        // leaves them unchanged; a new array is made, so earlier holders of rgb keep their values.
        rgb = new double[] {ColorValueFitter(fxColor.getRed() * 255),ColorValueFitter(fxColor.getGreen() * 255),ColorValueFitter(fxColor.getBlue() * 255)};
    }
    
    /*
    Retrieves the rgb array instead of a color.
    */
    public Object get(){
        // Returns the array itself, typed as Object; callers cast it to double[], and any change
        // made through it changes rgb here.
        return rgb;
    }
}
