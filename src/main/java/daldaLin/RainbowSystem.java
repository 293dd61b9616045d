/*
 * Opens a JavaFX stage whose full-screen mode is pinned to a chosen value, where any mouse click
 * exits the program. It wraps the WebView in a StackPane and Scene, storing them in the
 * single-slot arrays SecondStackPane and SecondScene so the caller and RainbowVideo share them. A
 * listener on the WebEngine load worker waits for SUCCEEDED, rebuilds the scene, and prepares
 * writable images, a pixel writer and an angle value from the screen size. It then builds a
 * RainbowVideo from all of this, runs Runner, and ends the process when Runner returns.
 */
package daldaLin;

import java.awt.Dimension;
import java.io.File;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.PixelReader;
import javafx.scene.image.WritableImage;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Stage;

import org.jcodec.common.io.SeekableByteChannel;


/** Sets up the stage and the browser, and once the page has loaded hands everything over to RainbowVideo.
*
* Clicking on the stage ends the program.
*/
public class RainbowSystem
{
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void System(Stage SecondaryStage,Image SecondaryBasisImage,WebEngine SecondBrowserEngine,WebView SecondBrowser,StackPane[] SecondStackPane,Scene[] SecondScene ,javafx.stage.Screen SecondScreen,double SecondFRateDivisor, Label SecondStateLabel,File SecondFile,File SecondJavaScriptFile,File SecondXSliderFile,Thread SecondaryThread, boolean SecondaryIsFullScreened,Image SecondaryBackupWorkAroundImage)
	{
		System.out.println("Got To The Top Of Worker");
		
		// Registered on the stage itself, so a click anywhere in the window triggers the exit.
		SecondaryStage.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
	          @Override
	          public void handle(MouseEvent event) {
	              //This ends the program when it is clicked.
	             System.exit(0);
	          }
	      });
		
		// Applies the requested mode before the listeners below are attached, so they start from
		// the chosen state.
		SecondaryStage.setFullScreen(SecondaryIsFullScreened);
		
		//keeps the stage in the chosen full screen mode
		SecondaryStage.fullScreenProperty().addListener((observable, oldValue, newValue) -> {
	          // Fires only when the new value differs from what the stage currently reports, and
	          // then forces the stage back to SecondaryIsFullScreened.
	          if(newValue != SecondaryStage.isFullScreen())
	          {
	              SecondaryStage.setFullScreen(SecondaryIsFullScreened);
	          }
	      });
		// Runs on every change of the same property; when the new value matches the stage's state
		// it reapplies the mode and stretches the stage to the full bounds of SecondScreen, which
		// include areas such as task bars.
		SecondaryStage.fullScreenProperty().addListener((observable, oldValue, newValue) -> {
	          if(newValue == SecondaryStage.isFullScreen())
	          {
	              SecondaryStage.setFullScreen(SecondaryIsFullScreened);
	              SecondaryStage.setWidth(SecondScreen.getBounds().getWidth());
	              SecondaryStage.setHeight(SecondScreen.getBounds().getHeight());
	          }
	      });
        
        System.out.println("Got In Worker Past Full Screening");

		//Now we make a rectangle2D of our bounds of where EVERYTHING happens
		javafx.stage.Screen screen = javafx.stage.Screen.getPrimary();
		// Visual bounds of the primary screen exclude system task bars and docks, so every image
		// sized from Dim below follows the primary screen, not SecondScreen.
		Rectangle2D bounds = screen.getVisualBounds();
		System.out.println(bounds);
		
		SecondaryStage.setFullScreen(SecondaryIsFullScreened);
		
        // The casts truncate fractional sizes, for example 1365.5 wide becomes 1365.
        Dimension Dim = new Dimension((int) bounds.getWidth(), (int) bounds.getHeight());

        SecondaryStage.setFullScreen(SecondaryIsFullScreened);


        // Uses whatever location the engine holds at this moment, which can be empty if no page
        // load has been started yet.
        SecondaryStage.setTitle(SecondBrowser.getEngine().getLocation());
        SecondStateLabel.setText("Finish!");


        SecondaryStage.setFullScreen(SecondaryIsFullScreened);
        
        // Only in windowed mode is the browser given a fixed 666 by 888 size; in full screen it
        // keeps the size autosize chose.
        if(!SecondaryIsFullScreened)
		{
	        SecondBrowser.autosize();
	        SecondBrowser.resize(666,888);
		}

        SnapshotParameters SecondParams = new SnapshotParameters();

        // Buffer image that pwOfOrig writes into; it is handed to RainbowVideo as
        // secondaryBufferPicture.
        WritableImage secondaryBufferPicture = new WritableImage(Dim.width, Dim.height);
        SecondaryStage.show();


        javafx.scene.image.WritableImage nextTextPicture = new WritableImage(Dim.width, Dim.height);
        new javafx.scene.image.WritableImage(Dim.width, Dim.height);


		// The image treated as the browser's picture is the backup image passed in, not a snapshot
		// of the WebView.
		javafx.scene.image.Image origionalBrowserImage = SecondaryBackupWorkAroundImage;
		


        // The holder arrays must have at least one element, or these writes throw
        // ArrayIndexOutOfBoundsException.
        SecondStackPane[0] = new StackPane();
        SecondStackPane[0].getChildren().add(SecondBrowser);
        SecondScene[0] = SecondStackPane[0].getScene();

        SecondScene[0] = new Scene(SecondStackPane[0]);
        SecondaryStage.setFullScreen(SecondaryIsFullScreened);
        SecondBrowser.autosize();


        System.out.println("Got To Main Listener");
        // The listener runs on every state change of the load worker, not only on success; each
        // call adds one more click handler that exits the program.
        SecondBrowserEngine.getLoadWorker().stateProperty().addListener(new ChangeListener() {
            public void changed(ObservableValue ov, Object oldValue, Object newValue) {
            	SecondaryStage.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
            		@Override
            		public void handle(MouseEvent event) {
            			//This ends the program when it is clicked.
            			System.exit(0);
            		}
            	});
                
                System.out.println("oldValue: " + oldValue);
                System.out.println("newValue: " + newValue);
                SecondaryStage.setFullScreen(SecondaryIsFullScreened);

                
                //如果网页加载完成
                if (newValue == Worker.State.SUCCEEDED) {
                	System.out.println("Worker State:" + javafx.concurrent.Worker.State.values());

                    SecondaryStage.setFullScreen(SecondaryIsFullScreened);

                	System.out.println("Worked Till After Here");
                	
                	// Adding the WebView to a new pane detaches it from its previous parent, so
                	// the page moves into this fresh pane and scene.
                	SecondStackPane[0] = new StackPane();
                    SecondStackPane[0].getChildren().add(SecondBrowser);
                    
                    SecondScene[0] = SecondStackPane[0].getScene();
                    SecondScene[0] = new Scene(SecondStackPane[0]);
                    SecondaryStage.setFullScreen(SecondaryIsFullScreened);

                	SecondaryStage.show();

                	System.out.println("Worked Till After 1.5");
                    Image secondaryCurrentBrowserImage = origionalBrowserImage;
                    
                    System.out.println("Worked Till After 1.6");
                	// Only here does the stage receive the rebuilt scene; the earlier show calls
                	// display whatever scene the stage already had.
                	SecondaryStage.setScene(SecondScene[0]);
                	System.out.println("Worked Till After 1.7");
                	System.out.println("Worked Till After 1.8");
                	SecondaryStage.show();

                	System.out.println("Got Stopped Up Show Command In");
                	secondaryCurrentBrowserImage = origionalBrowserImage;
                	PixelReader origionalpr = origionalBrowserImage.getPixelReader();
                    origionalpr = origionalBrowserImage.getPixelReader();
                    javafx.scene.image.PixelWriter pwOfOrig = secondaryBufferPicture.getPixelWriter();

                    javafx.scene.image.ImageView basisImageView = new javafx.scene.image.ImageView();
                    basisImageView.setImage(SecondaryBasisImage);
                    System.out.println("Worked Till After Here 2");
                    
                    javafx.scene.image.PixelReader basispr = SecondaryBasisImage.getPixelReader();
                    basispr = SecondaryBasisImage.getPixelReader();
                    nextTextPicture.getPixelReader();
                    // pw writes into nextTextPicture, which secondaryImageView also displays, so
                    // pixels RainbowVideo writes through pw appear in that view.
                    javafx.scene.image.PixelWriter pw = nextTextPicture.getPixelWriter();

                    javafx.scene.image.ImageView secondaryImageView = new javafx.scene.image.ImageView();
                    secondaryImageView.setImage(nextTextPicture);
                    // Passed to RainbowVideo as its number of scroll frames.
                    double secondaryNumberOfScrollFrames = 9999;

                    double[] secondaryColorCoordinatesToToNumbers = {0,0,0};
                    ColorSlider secondaryColorSlider = new ColorSlider(secondaryColorCoordinatesToToNumbers);

                    Diagnostics secondaryDiagnostics = new Diagnostics(SecondScreen.getBounds());


                    double[] secondaryTestcolorToFindSoft = {0,0,0,1.0};
                    RainbowSoftColor secondaryRainbowSoftColor = new RainbowSoftColor(secondaryTestcolorToFindSoft);


                    double[] secondaryColorToFind2D = {0,0,0,1.0};
                    RainbowPattern2D secondaryRainbowPattern2D = new RainbowPattern2D(secondaryColorToFind2D);
                    double[] secondaryTestcolorToFind2D = {0,0,0,1.0};
                    RainbowSoft2D secondaryRainbowSoft2D = new RainbowSoft2D(secondaryTestcolorToFind2D);
                    double[] secondaryStartingX = {0,0,0,1.0};
                    TransparencySlider secondaryTransparencySlider = new TransparencySlider(secondaryStartingX);

                    RainbowSoftColor secondaryRainbowSoftColor2 = new RainbowSoftColor(secondaryTestcolorToFindSoft);

                    double[] ColorRingLeft = {193,0,0,1.0};
                    TransparencySlider secondaryTransparencySlider2 = new TransparencySlider(ColorRingLeft);

                    double[] ColorRingRightD = {0,0,192,1.0};
                    TransparencySlider outsideTransparencySlider = new TransparencySlider(ColorRingRightD);


                    String typeOfDisplay =  "FullDisplay";

                    Color Pattern2DColor = Color.color(0.0, 1.0, 0.0, 1.0);

                    double colorDifference = 164;

                    ColorTooSimilar secondaryColorTooSimilar = new ColorTooSimilar();

                    javafx.scene.paint.Color fakeRingOfscanInPixelC = javafx.scene.paint.Color.BLACK;
                    final int numberOfColorsInTheRainbow = 7;


                    int x = 0;
                    int y = 0;
                    double xSlider = 0;
                    Dimension HalfedDim = new Dimension();
                    // Integer division happens before Math.round, so an odd width such as 1365
                    // gives 682.
                    HalfedDim.width = Math.round(Dim.width/2);
                    HalfedDim.height = Math.round(Dim.height/2);
                    // Distance from the screen centre to a corner, from the half width and half
                    // height.
                    double halfSreenDiagionalLength = Math.pow( (Math.pow(HalfedDim.getWidth(),2)+Math.pow(HalfedDim.getHeight(),2)) ,0.5);
                    // For a 1920 by 1080 area the halves are 960 and 540, the half diagonal is the
                    // square root of 1213200, about 1101.45, and fullAngle is about 3460.3.
                    double fullAngle = Math.PI*halfSreenDiagionalLength; //math.pi has a value of about 3.1415926...

                    // RainbowVideo receives null here, so this method gives it no open output
                    // channel.
                    SeekableByteChannel SecondaryVideoOut = null;

					// Every stage, browser and holder argument is passed through unchanged; the
					// 0.0f and fullAngle fill the two numeric slots that follow the frame-rate
					// divisor.
					RainbowVideo rainbowVideo = new RainbowVideo(SecondaryStage,
                            SecondaryBasisImage,
                            SecondBrowserEngine,
                            SecondBrowser,
                            SecondStackPane,
                            SecondScene,
                            SecondScreen,
                            SecondStateLabel,
                            SecondFile,
                            SecondJavaScriptFile,
                            SecondXSliderFile,
                            SecondaryThread,
                            SecondaryIsFullScreened,
                            SecondaryBackupWorkAroundImage,
                            SecondFRateDivisor,
                            0.0f,
                            fullAngle,
                            SecondaryVideoOut,
                            nextTextPicture,
                            pw,
                            secondaryImageView,
                            secondaryCurrentBrowserImage,
                            secondaryBufferPicture,
                            secondaryNumberOfScrollFrames);

                    // Only IndexOutOfBoundsException is caught and logged; any other exception
                    // from Runner leaves the listener without reaching the exit below.
                    try {
                    	rainbowVideo.Runner();
                    }
                    catch(IndexOutOfBoundsException e)
                    {
                    	System.err.println("IndexOutOfBoundsException: " + e.getMessage());
                    }

                	// Ends the process after the first successful load has been run through
                	// RainbowVideo, so later page loads are never handled.
                	System.exit(0);
				}
            }
        });
    }
}
