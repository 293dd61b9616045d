/*
 * Runs the whole program in child JVMs: an HTTP stub acts as proxy, SaveDialogAnswer drives the
 * start class, then JCodec decodes the saved MP4 frame by frame. The stub is started and its port
 * read before the program launches, and it is destroyed in finally whatever the outcome.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.AWTUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The program's job, end to end: under a 1920x1080 X screen, with the asset-site stand-in of
 * stubs/ as the HTTP proxy, the start class renders the spiral, writes the chosen MP4 and the
 * sample frame C:/TestImage00.png, and exits with status 0.
 */
class RainbowApplicationTest {
	@Test
	void startClassWritesTheSpiralVideoAndSampleFrame(@TempDir Path workFolder) throws Exception {
		String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
		// Port 0 leaves the stub to pick a free port; its first output line has to end with a
		// colon and that port, which the next lines cut out.
		Process assetSite = new ProcessBuilder(java, "stubs/AssetSite.java", "0").redirectErrorStream(true).start();
		try {
			String started = new BufferedReader(new InputStreamReader(assetSite.getInputStream())).readLine();
			String port = started.substring(started.lastIndexOf(':') + 1);
			// The program's working directory is the work folder, so the sample frame path
			// C:/TestImage00.png is checked inside it and its folder must exist beforehand.
			Files.createDirectory(workFolder.resolve("C:"));
			File video = workFolder.resolve("spiral.mp4").toFile();

			// --patch-module adds the test classes to the RainbowSoftware module so
			// SaveDialogAnswer can be run with -m, and --add-reads lets that module read classpath
			// jars.
			Process program = new ProcessBuilder(java, "--module-path", System.getProperty("jdk.module.path"),
					"--patch-module", "RainbowSoftware=" + Path.of("target", "test-classes").toAbsolutePath(),
					"--add-reads", "RainbowSoftware=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
					"-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + port,
					"-m", "RainbowSoftware/daldaLin.SaveDialogAnswer", video.getPath())
					.directory(workFolder.toFile()).redirectErrorStream(true)
					.redirectOutput(workFolder.resolve("program.log").toFile()).start();
			assertTrue(program.waitFor(5, TimeUnit.MINUTES), "the program did not end");
			// On a non-zero exit the captured log becomes the failure message.
			assertEquals(0, program.exitValue(), Files.readString(workFolder.resolve("program.log")));

			assertTrue(Files.size(workFolder.resolve("C:").resolve("TestImage00.png")) > 0);
			List<BufferedImage> frames = new ArrayList<>();
			FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(video));
			for (Picture picture; (picture = grab.getNativeFrame()) != null;) {
				frames.add(AWTUtil.toBufferedImage(picture));
			}
			assertEquals(7, frames.size());
			for (int f = 0; f < frames.size(); f++) {
				assertEquals(1920, frames.get(f).getWidth());
				assertEquals(1080, frames.get(f).getHeight());
				// Every pair is compared, 21 pairs for seven frames.
				for (int g = 0; g < f; g++) {
					assertTrue(differ(frames.get(f), frames.get(g)), "frames " + g + " and " + f + " are the same");
				}
			}
		} finally {
			assetSite.destroy();
		}
	}

	/** Whether the two frames differ in more than coding noise at some point of a 40-pixel grid. */
	private static boolean differ(BufferedImage a, BufferedImage b) {
		for (int x = 0; x < a.getWidth(); x += 40) {
			for (int y = 0; y < a.getHeight(); y += 40) {
				int p = a.getRGB(x, y), q = b.getRGB(x, y), difference = 0;
				// Shifts 0, 8 and 16 take blue, green and red; alpha is left out.
				for (int shift = 0; shift <= 16; shift += 8) {
					difference += Math.abs((p >> shift & 255) - (q >> shift & 255));
				}
				// A total of 60, say 20 in each channel, is still treated as coding noise.
				if (difference > 60) {
					return true;
				}
			}
		}
		return false;
	}
}
