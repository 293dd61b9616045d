/**
 * java.desktop supplies the AWT, Swing and ImageIO classes that RainbowSetup uses; javafx.web
 * supplies WebView and WebEngine; javafx.swing supplies SwingFXUtils for RainbowVideo. The jcodec
 * jars stay on the class path, so the build lets this module read the unnamed module.
 */
module RainbowSoftware {
	requires java.desktop;
	requires javafx.web;
	requires javafx.swing;
	exports daldaLin;
}
