/*
 * Builds the main JavaFX window and its helper objects, then passes them all to
 * RainbowSystem.System before showing the stage. The steps run in order: a click handler and
 * full-screen keys, fixed stage geometry, a web view and images loaded over HTTP, then a blocking
 * Swing save dialog for the output file. Only after RainbowSystem.System returns is
 * primaryScene[0] put on the stage and shown. No Scene is created here, so whatever that call
 * stores at index 0 is what appears.
 */
package daldaLin;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

public class RainbowSetup {
	static void Setup(Stage primaryStage, Thread primaryThread) throws IOException {
	// any mouse click on the stage quits the application
	primaryStage.addEventHandler(javafx.scene.input.MouseEvent.MOUSE_CLICKED,
			new EventHandler<MouseEvent>() {
        @Override
        public void handle(MouseEvent event) {
        	System.exit(0);
        	}});
	primaryStage.setTitle("Sonnet");
	boolean primaryIsFullScreened = true;
	Screen primaryScreen = Screen.getPrimary();
	Rectangle2D primaryBounds = primaryScreen.getVisualBounds();
	System.out.println(primaryBounds);
	// Alt+Enter leaves full-screen mode, and the hint text tells the user so.
	final KeyCombination fullScreenedKeyCombination = new KeyCodeCombination(KeyCode.ENTER, KeyCombination.ALT_DOWN);
	primaryStage.setFullScreenExitHint("Alt-Enter To Toggle Full-Screened Mode");
	primaryStage.setFullScreenExitKeyCombination(fullScreenedKeyCombination);


	// The stage gets a fixed 1920 by 1080 size and cannot be resized, while the first stack pane
	// and the web view take their size from the screen's visual bounds.
	primaryStage.setX(-100);
	primaryStage.setY(100);
	primaryStage.setWidth(1920);
	primaryStage.setHeight(1080);
	primaryStage.setResizable(false);
	// With 7 here, both arrays hold 8 slots; only stackPane[0] is filled in this method, and the
	// value is also passed on to RainbowSystem.System.
	double fRateDivisor = 7;
	
	StackPane[] stackPane = new StackPane[(int)(fRateDivisor + 1)];
	stackPane[0] = new StackPane();
	stackPane[0].setPrefSize(primaryBounds.getWidth(), primaryBounds.getHeight());
	Scene[] primaryScene;
	primaryScene = new Scene[(int)(fRateDivisor + 1)];
	
	ProgressBar bar = new ProgressBar();
	
	Button goBtn = new Button("Go!");
	Label stateLabel;
	stateLabel = new Label();
	TextField urlField = new TextField();
	
	WebView browser = new WebView();
	browser.resize(primaryBounds.getWidth(), primaryBounds.getHeight());
	WebEngine webEngine = browser.getEngine();
	webEngine.load("http://www.rainbow-assets.example/BlankWebPage.html");
	
	Image origionalBasisImage = new Image("http://www.rainbow-assets.example/Pictures/BuddhismTemplateHD.png");
	origionalBasisImage = new Image("http://www.rainbow-assets.example/Pictures/BuddhismTemplateHD.png");
	Image firstBackupWorkAroundImage = new Image("http://www.rainbow-assets.example/Pictures/SiteText.png");

	JFileChooser jFileChooser = new JFileChooser();
	String path = "C:\\TestVideo.mp4";
	String text = "Sky.Netarianism";
	File selectedFile = new File(path);
	File javaScriptFile = new File("C:/Users/user/Desktop/Website/www.rainbow-assets.example/scrollContinuously444.js");
	File xSliderFile = new File("C:/Users/user/Desktop/Website/www.rainbow-assets.example/xSlider.dat");
	jFileChooser.setSelectedFile(selectedFile);
	// showSaveDialog blocks until the chooser closes. The approved file is only printed, and later
	// code reads the chooser directly. Cancel ends the program, as no file was chosen for the video.
	int returnValue = jFileChooser.showSaveDialog(null);
	if (returnValue == JFileChooser.APPROVE_OPTION) {
		selectedFile = jFileChooser.getSelectedFile();
		System.out.println(selectedFile.getName());
		System.out.println(selectedFile.getPath());
		}
	else {
		System.exit(0);
		}


	Dimension firstDim = new Dimension((int) primaryBounds.getWidth(), (int) primaryBounds.getHeight());
	WritableImage newImage = new WritableImage(firstDim.width, firstDim.height);

	// bf stays null if the read throws, so the line below prints true exactly when the image could
	// not be read.
	BufferedImage bf = null;
	try {
	bf = ImageIO.read(new File("C:\\Dev\\RainbowSoftware\\Pictures\\SciMagOrderMagiEliteFullHDGreenBacking.png"));
	}catch(IOException e) {
		
	}
	System.out.println("bf = " + (bf == null));
	System.out.println("Got To Worker");
	try{
		// The selected file is read straight from the chooser, which still holds the default path
		// if the dialog was approved without a change.
		RainbowSystem.System(primaryStage, origionalBasisImage, webEngine, browser, stackPane, primaryScene, primaryScreen, fRateDivisor, stateLabel, jFileChooser.getSelectedFile(), javaScriptFile, xSliderFile, primaryThread, primaryIsFullScreened, firstBackupWorkAroundImage);
		}catch(IndexOutOfBoundsException e) {
			System.err.println("IndexOutOfBoundsException: " + e.getMessage());
		}
	primaryStage.setScene(primaryScene[0]);
	
	// The flag is true, so the stage opens full screen.
	primaryStage.setFullScreen(primaryIsFullScreened);
	primaryStage.show();
	}
}
