package daldaLin;

import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Test helper, run in a child JVM: starts the program through its start class and, in place of a
 * person, answers the save dialog with the file named by args[0], as Save would.
 */
public class SaveDialogAnswer {
	public static void main(String[] args) {
		Thread answer = new Thread(() -> {
			while (true) {
				for (Window window : Window.getWindows()) {
					// The chooser is looked for as the first component of a showing dialog's
					// content pane.
					if (window instanceof JDialog dialog && dialog.isShowing()
							&& dialog.getContentPane().getComponent(0) instanceof JFileChooser chooser) {
						// Swing components are changed on the event dispatch thread.
						SwingUtilities.invokeLater(() -> {
							chooser.setSelectedFile(new File(args[0]));
							chooser.approveSelection();
						});
						// Answers one dialog and ends.
						return;
					}
				}
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// A daemon, so the JVM can exit while it is still polling.
		answer.setDaemon(true);
		answer.start();
		// launch returns only once the application exits, while the thread above watches for the
		// dialog.
		RainbowApplication.main(new String[0]);
	}
}
