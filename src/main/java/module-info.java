/**
 * java.desktop supplies the AWT, Swing and ImageIO classes that RainbowSetup uses; javafx.web
 * supplies WebView and WebEngine.
 */
module RainbowSoftware {
	requires java.desktop;
	requires javafx.web;
}
