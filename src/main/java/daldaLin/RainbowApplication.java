/*
 * Starts JavaFX through launch; its start callback hands the primary stage and the FX application
 * thread to RainbowSetup.Setup.
 */
package daldaLin;

import javafx.application.Application;
import javafx.stage.Stage;

public class RainbowApplication extends Application {
	@Override
	public void start(Stage primaryStage) throws Exception {
		RainbowSetup.Setup(primaryStage, Thread.currentThread());
	}

	public static void main(String[] args) {
		launch(args);
	}
}
