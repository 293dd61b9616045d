/*
 * Renders an animated rainbow spiral one frame at a time in a JavaFX stage and encodes each frame
 * into a 25 fps video with jcodec's AWTSequenceEncoder. The constructor stores the stage, scene
 * and pane arrays, images, pixel writer and files supplied by the caller, derives the slider step
 * and opens the output channel. Runner then steps a slider from zero up to
 * videoSequenceLoopQuantity. On each step it paints every pixel through pattern2D and the pixel
 * writer, wraps the image view in a new scene, snapshots that scene into a BufferedImage and
 * encodes it. It also saves sample PNGs in fixed slider windows and periodically writes the slider
 * value and a scroll script to files. Runner finishes the encoder, closes the channel and exits
 * the process, so each object can run it only once.
 */
package daldaLin;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javafx.embed.swing.SwingFXUtils;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.imageio.ImageIO;

import org.jcodec.api.awt.AWTSequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Rational;

/**
 * Holds the rendering state that the constructor sets and that Runner reads and updates on every
 * frame; nothing here is synchronized, so all of it is used from the thread that calls Runner.
 */
public class RainbowVideo
{
	
/**
 * Slider step per frame; the constructor replaces this default with videoSequenceLoopQuantity /
 * videoFrameQuantity.
 */
double sliderInterval = 100.00d;
Diagnostics diagnostics = null;
RainbowSoftColor color =	new RainbowSoftColor( new double[] { 0.00d, 0.00d, 0.00d, 1.00d } );
/**
 * The one pattern object that Runner uses for every pixel: it is set by RainbowSpiralVaryated and
 * then read back by ToFXColor.
 */
RainbowPattern2D pattern2D = new RainbowPattern2D( new double[] { 0.00d, 0.00d, 0.00d, 1.00d } );
RainbowSoft2D rainbowSoft2D = new RainbowSoft2D( new double[] { 0.00d, 0.00d, 0.00d, 1.00d } );
TransparencySlider	transparencySlider = new TransparencySlider( new double[] { 0.00d, 0.00d, 0.00d, 1.00d } );
RainbowSoftColor rainbowSoftColor = new RainbowSoftColor( new double[] { 0.00d, 0.00d, 0.00d, 1.00d } );

Color tempFXColor = Color.BLACK;
/**
 * The frame last converted for encoding; Runner passes it back into the next conversion as the
 * target image and returns it.
 */
BufferedImage bImage = null;
/**
 * Made in Runner, not in the constructor, so it opens on the channel the constructor settled on.
 */
AWTSequenceEncoder encoder;
Stage tertiaryStage;
Image tertiaryBasisImage;
WebEngine thirdBrowserEngine;
WebView thirdBrowser;
/**
 * Runner reads slot k and writes a new pane into slot k + 1 on each step, so the array needs one
 * slot more than the number of frames.
 */
StackPane[] thirdStackPane;
/**
 * Filled like thirdStackPane: slot k is shown first on each step, and slot k + 1 is replaced with
 * the new frame's scene.
 */
Scene[] thirdScene;
Screen thirdScreen;
Label thirdStateLabel;
File
thirdFile;
File thirdJavaScriptFile;
File thirdXSliderFile;
Thread tertiaryThread;
boolean tertiaryIsFullScreened;
Image tertiaryBackupWorkAroundImage;
/**
 * The defaults here hold only until the constructor overwrites them; tertiaryXslider is also reset
 * to zero at the start of Runner.
 */
double
	tertiaryXslider = 0.0d,
	videoFrameQuantity = 7.0d,
	startingPoint = 0.0d;
double videoSequenceLoopQuantity;
/**
 * Number of frames between writes of the slider file and the scroll script; the test in Runner
 * divides by sliderInterval times this value.
 */
double numberOfScrollFrames;
/**
 * Output channel for the encoded video; it can be passed in open, or left null so that the
 * constructor opens thirdFile.
 */
SeekableByteChannel tertiaryVideoOut;
WritableImage tertiaryWritableImage;
/**
 * The per-pixel color target. It must accept every x below the stage width minus 40 and every y
 * below the stage height minus 40.
 */
PixelWriter tertiaryPW;
ImageView tertiaryImageView;
Image tertiaryCurrentBrowserImage;
WritableImage tertiaryBufferPicture;

				/**
				 * Copies each argument into the field of the same name. The screen must be
				 * non-null because its bounds are read here, and thirdFile must be non-null
				 * whenever no channel is passed in.
				 */
				public RainbowVideo(
					Stage TertiaryStage, Image TertiaryBasisImage, WebEngine ThirdBrowserEngine, WebView ThirdBrowser, StackPane[] ThirdStackPane, Scene[] ThirdScene, Screen ThirdScreen, Label ThirdStateLabel,
					File ThirdFile, File ThirdJavaScriptFile, File ThirdXSliderFile, Thread TertiaryThread, boolean TertiaryIsFullScreened, Image TertiaryBackupWorkAroundImage,
					double VideoFrameQuantity, double StartingPoint, double VideoSequenceLoopQuantity, SeekableByteChannel TertiaryVideoOut,
					WritableImage TertiaryWritableImage, PixelWriter TertiaryPW, ImageView TertiaryImageView, Image TertiaryCurrentBrowserImage, WritableImage TertiaryBufferPicture,
					double NumberOfScrollFrames )
				{
					
					tertiaryStage = TertiaryStage;
					tertiaryBasisImage = TertiaryBasisImage;
					thirdBrowserEngine = ThirdBrowserEngine; thirdBrowser = ThirdBrowser; thirdStackPane = ThirdStackPane; thirdScene = ThirdScene; thirdScreen = ThirdScreen; thirdStateLabel = ThirdStateLabel;
					thirdFile = ThirdFile; thirdJavaScriptFile = ThirdJavaScriptFile; thirdXSliderFile = ThirdXSliderFile; tertiaryThread = TertiaryThread; tertiaryIsFullScreened = TertiaryIsFullScreened;
					tertiaryBackupWorkAroundImage = TertiaryBackupWorkAroundImage; videoFrameQuantity = VideoFrameQuantity; startingPoint = StartingPoint; videoSequenceLoopQuantity = VideoSequenceLoopQuantity;
					tertiaryVideoOut = TertiaryVideoOut; tertiaryWritableImage = TertiaryWritableImage;
					tertiaryPW = TertiaryPW; tertiaryImageView = TertiaryImageView; tertiaryCurrentBrowserImage = TertiaryCurrentBrowserImage;
					tertiaryBufferPicture = TertiaryBufferPicture; numberOfScrollFrames = NumberOfScrollFrames;
					// The new Diagnostics object is built from the screen bounds but is not
					// stored, so the diagnostics field keeps its null.
					new Diagnostics( thirdScreen.getBounds() );
					// For example, a loop quantity of 700 over 7 frames gives a step of 100. A
					// frame quantity of zero makes the step infinite, so Runner's loop ends after
					// its first pass.
					sliderInterval = videoSequenceLoopQuantity / videoFrameQuantity;
					try
					{
					// Unless a channel was passed in, opens one to the output file. Runner hands this
					// channel to the encoder and closes it at the end. If opening fails, the run stops
					// here with the cause.
					if( tertiaryVideoOut == null )
					tertiaryVideoOut = NIOUtils.writableFileChannel( thirdFile.getPath() );
					}
					catch( IOException e )
					{
					// Wraps the checked exception so the constructor needs no throws clause; no
					// object is returned in this case.
					throw new RuntimeException( e );
					}
				}


			/**
			 * Produces the video file and returns the last converted frame. Because System.exit
			 * runs at the end, the return statement is never reached in practice. If
			 * videoSequenceLoopQuantity is zero or less, the loop never runs and the encoder is
			 * finished with no frames.
			 */
			public BufferedImage Runner()
			{
					// Clears the previous frame so the first conversion allocates a new image
					// instead of reusing an old one.
					this.bImage = null;
					try
					{
					// The encoder writes at 25 fps to the channel from the constructor. If it can't be
					// made, the run stops here with the cause, before any frame is rendered.
					this.encoder = new AWTSequenceEncoder( this.tertiaryVideoOut, Rational.R( 25, 1 ) );
					}
					catch( IOException ie )
					{
					throw new RuntimeException( ie );
					}
					// Only a windowed stage is forced to 666 by 888 and shown; a full-screen stage
					// keeps whatever size it has, and that size then sets the painted area below.
					if ( !tertiaryIsFullScreened )
					{
					this.tertiaryStage.setWidth( 666.00d );
					this.tertiaryStage.setHeight( 888.00d );
					tertiaryStage.setFullScreen( false );
					this.tertiaryStage.show();
					}
					System.out.println( "Worked Till After Full Screen Enforcement" );
					Dimension HalfedDim = new Dimension( 960, 540 );
					// The painted area is the stage size minus 40 in each direction; for 666 by
					// 888 it is 626 by 848 pixels.
					Dimension Dim = new Dimension( (int) tertiaryStage.getWidth() - 40, (int) tertiaryStage.getHeight() - 40 );

					// The 960 by 540 start values are replaced at once. Integer division truncates
					// each half, so a width of 667 gives 333.
					HalfedDim.width = Math.round( (int) tertiaryStage.getWidth() / 2 );
					HalfedDim.height = Math.round( (int) tertiaryStage.getHeight() / 2 );
					// The length of the half-size diagonal. For 666 by 888 the halves are 333 and
					// 444, and the square root of 110889 + 197136 is 555.
					double halfSreenDiagionalLength =  Math.pow( Math.pow( HalfedDim.getWidth(), 2.00d ) + Math.pow( HalfedDim.getHeight(), 2.00d ), 0.5d );

					int
					x = 0, y;
					// The slider always starts at zero, whatever startingPoint holds;
					// startingPoint only shifts the scene index.
					tertiaryXslider = 0.00d;
					System.out.println( "tertiaryXslider: " + tertiaryXslider );
					// With a step of 100 and a loop quantity of 700, the slider takes the values
					// 0, 100 and so on up to 600, which gives seven passes.
					while( tertiaryXslider < videoSequenceLoopQuantity )
					{
							/*
							 * Any mouse click on the stage ends the program
							*/
							tertiaryStage.addEventHandler( MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>()
							{
							    // A new handler is added on every pass, so after n frames the
							    // stage holds n of them; the first click on any of them ends the
							    // process at once.
							    public void handle( MouseEvent t )
							    {
										System.exit(0);
							    }
							});
							
							try
							{
							// A short pause before each frame; an interrupt is only logged and the
							// frame goes ahead.
							Thread.sleep( 44 );
							}
							catch( InterruptedException ie )
							{
							System.out.println( "Interrupted." );
							}
							
							System.out.println( "Worked Till After 0.044 s third Wait" );
							// The scene index is videoFrameQuantity * (slider - startingPoint) /
							// loop quantity, truncated. With startingPoint 0 and a step of 100
							// over 700, a slider of 300 gives 7 * 300 / 700 = 3.
							this.tertiaryStage.setScene( this.thirdScene[ (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) ] );
							System.out.println( "Got To Primary for Statement" );
							// Walks the whole painted area column by column; it covers the area
							// only up to Dim, not the full stage.
							for( x = 0; x < Dim.width; x++ )
							{
									for( y = 0; y < Dim.height; y++ )
									{
											
												// The pixel offsets are measured from the stage's
												// half-size point and scaled by a sixth, so a pixel
												// 60 to the right of that point passes 10. The
												// slider, times six, is passed as two arguments so
												// the pattern changes from frame to frame.
												this.pattern2D.RainbowSpiralVaryated
												(
													videoSequenceLoopQuantity,
													tertiaryXslider * 6.00d,
													tertiaryXslider * 6.00d,
													( x - HalfedDim.width ) / 6.00d,
													( y - HalfedDim.height ) / 6.00d,
													videoSequenceLoopQuantity / 6.00d,
													66.60d,
													3.00d,
													halfSreenDiagionalLength,
													false
												);

												// ToFXColor takes no arguments, so the color comes
												// from the state the call just above left in
												// pattern2D; the two calls must stay together and in
												// this order.
												this.tertiaryPW.setColor( x, y, this.pattern2D.ToFXColor() );
									}
							}
							// Shows the freshly painted image before it is moved into the new pane
							// below.
							tertiaryImageView.setImage( this.tertiaryWritableImage );
							// A JavaFX node has at most one parent, so adding the image view to
							// this new pane takes it out of the previous frame's pane.
							this.thirdStackPane[ (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) + 1 ] = new StackPane();
							System.out.println( "(int)( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1" + " = " + ( (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) + 1 ) );
							this.thirdStackPane[ (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) + 1 ].getChildren().add( tertiaryImageView );
							// Once the new scene wraps the pane, the pane's getScene returns that
							// scene, which the snapshots below rely on.
							this.thirdScene[ (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) + 1 ] = new Scene( ( this.thirdStackPane[ (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) + 1 ] ) );
							// The first snapshot result is not kept; the next statement takes the
							// same snapshot again and stores it.
							this.thirdStackPane[ (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) + 1 ].getScene().snapshot( tertiaryBufferPicture );
							this.tertiaryCurrentBrowserImage =
									this.thirdStackPane[ (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) + 1 ].getScene().snapshot( tertiaryBufferPicture );
							// Adding 1.00d before the cast picks the same slot as adding 1 after
							// it for any non-negative quotient, so the stage switches to the scene
							// just built.
							this.tertiaryStage.setScene( this.thirdScene[ (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity + 1.00d ) ) ] );
							System.out.println( Dim );
							this.tertiaryStage.show();
							// Snapshots the new scene into the writable image and converts it for
							// AWT; passing the previous bImage lets the conversion write into it
							// when it fits, otherwise a new image is made.
							this.bImage = SwingFXUtils.fromFXImage( this.thirdScene[ (int)( ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) ) + 1 ].snapshot( this.tertiaryWritableImage ), this.bImage );
							/*
							 * Save sample frames at fixed slider positions as PNG files
							*/
							if ( tertiaryXslider < 1.0d && tertiaryXslider > -1.0d ) {
																																						try
																																						{
																																					    // Each window writes to its own fixed file name, so
																																					    // a later run overwrites the files of an earlier
																																					    // one.
																																					    File outputFile = new File("C:/TestImage00.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						// A failed write stops the run with an exception, so
																																						// this frame is not encoded and the encoder is never
																																						// finished.
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 142.0d  &&  tertiaryXslider <= 143.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage01.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 285.0d  &&  tertiaryXslider <= 286.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage02.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 428.0d  &&  tertiaryXslider <= 429.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage03.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 571.0d  &&  tertiaryXslider <= 572.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage04.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 714.0d  &&  tertiaryXslider <= 715.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage05.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 857.0d  &&  tertiaryXslider <= 858.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage06.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 1000.0d  &&  tertiaryXslider <= 1001.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage07.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 1143.0d  &&  tertiaryXslider <= 1144.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage08.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 1286.0d  &&  tertiaryXslider <= 1287.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage09.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 1429.0d  &&  tertiaryXslider <= 1430.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage10.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 1572.0d  &&  tertiaryXslider <= 1573.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage11.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 1714.0d  &&  tertiaryXslider <= 1715.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage12.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 1857.0d  &&  tertiaryXslider <= 1858.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage13.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 2000.0d  &&  tertiaryXslider <= 2001.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage14.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 2143.0d  &&  tertiaryXslider <= 2144.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage15.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 2286.0d  &&  tertiaryXslider <= 2287.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage16.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 2429.0d  &&  tertiaryXslider <= 2430.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage17.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 2572.0d  &&  tertiaryXslider <= 2573.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage18.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 2715.0d  &&  tertiaryXslider <= 2716.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage19.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 2858.0d  &&  tertiaryXslider <= 2859.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage20.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 3001.0d  &&  tertiaryXslider <= 3002.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage21.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 3144.0d  &&  tertiaryXslider <= 3145.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage22.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
																																					else if ( tertiaryXslider > 3287.0d  &&  tertiaryXslider <= 3288.0d ) {
																																						try
																																						{
																																					         File outputFile = new File("C:/TestImage23.png");
																																					    ImageIO.write(bImage, "png", outputFile);
																																						}
																																						catch( IOException e )
																																						{
																																						throw new RuntimeException(e);
																																						}
																																					}
							
																											try
																											{
																												
																												
																																										// bImage is always set by the conversion above
																																										// before this point, so its height can be read here.
																																										System.out.println( "bImage Height: " + bImage.getHeight() );
																												// A failed encode is only printed and the loop goes
																												// on, so that frame is left out of the video.
																												this.encoder.encodeImage( bImage );
																											}
																											catch(IOException ie)
																											{
																												ie.printStackTrace();
																											}
																									// The logged number counts from one: with a step of
																									// 100 over 7 frames, a slider of 300 logs 7 * 300 /
																									// 700 + 1 = 4.
																									System.out.println( "Finished Encoding Frame: " + (int) Math.round( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity + 1 ) );
							/*
							 * Every numberOfScrollFrames frames, store the slider position and rewrite the scroll script
							*/
							if ( tertiaryXslider != 0.00d )
							{
									// Checks whether the slider sits on a multiple of
									// sliderInterval * numberOfScrollFrames: the quotient must lie
									// within 0.0001 of the nearest whole number, on either side of
									// it, so round-off just below a whole number still counts.
									if ( Math.abs( tertiaryXslider / ( sliderInterval * numberOfScrollFrames ) - Math.round( tertiaryXslider / ( sliderInterval * numberOfScrollFrames ) ) ) < 0.0001d )
									{
											// Writing a file here only has its errors printed; a
											// failure never stops the rendering loop.
											try
											{
											// Opening a PrintWriter on the path creates or
											// truncates the file, so it always holds only the
											// latest value.
											PrintWriter printWriterOut = new PrintWriter( thirdXSliderFile.getPath() );
											try
											{
											// The value is written with a leading plus and a
											// trailing d, so 300.0 becomes the line "+300.0d".
											printWriterOut.println( "+" + tertiaryXslider + "d" );
											}
											finally
											{
											if( printWriterOut != null )
											printWriterOut.close();
											}
											}
											catch ( IOException ie )
											{
											ie.printStackTrace();
											}
											try
											{
											// The script is rewritten in full on each matching
											// frame, and its text is the same each time.
											PrintWriter printWriterOut = new PrintWriter( thirdJavaScriptFile.getPath() );
											try
											{
											// The script sets an interval that scrolls the page
											// down by 100 pixels on each tick; scrollContinuously
											// ignores its argument and always uses 444 ms.
											printWriterOut.println(
											"function scrollContinuously( timeInterval )\r\n" +
											"{\r\n" +
											"\ttimeInterval = 444;\r\n" +
											"\twindow.setInterval( scrollWin, timeInterval );\r\n" +
											"}\r\n" +
											"function scrollWin()\r\n" +
											"{\r\n" +
											"    window.scrollBy( 0, 100 )\r\n" +
											"}" );
											}
											finally
											{
											if( printWriterOut != null )
											printWriterOut.close();
											}
											}
											catch( IOException ie )
											{
											ie.printStackTrace();
											}
									}
							}

					
						System.out.println( "tertiaryXslider: " + tertiaryXslider );
						// The slider grows by repeated addition. A step that cannot be stored
						// exactly in a double drifts slightly, which is why the multiple test
						// above allows a small tolerance.
						tertiaryXslider += sliderInterval;
					}
					System.out.println( "Main Program Loop Over" );				
					try
					{
					// Finishing writes out what the encoder still holds; if that fails, the error
					// is only printed.
					this.encoder.finish();
					}
					catch( IOException ie )
					{
					ie.printStackTrace();
					}
					finally
					{
					// The channel is closed whether or not finishing succeeded, and any error from
					// the close is ignored.
					NIOUtils.closeQuietly( tertiaryVideoOut );
					}
					// System.exit ends the whole process here, including the JavaFX stage.
					System.exit( 0 ); return this.bImage;
				}
}
