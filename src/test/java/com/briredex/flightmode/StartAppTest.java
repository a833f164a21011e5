/*
 * Starts the app, prints the texts on its first screen and the server's request log, and draws the
 * window's decor view into a bitmap saved as a PNG. It then checks that exactly one of four known
 * inspiration texts is on screen. The dump runs before the assertion, so the output exists even
 * when the check fails.
 */
package com.briredex.flightmode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The start command (see README): starts the app to its start screen, prints the texts shown
 * there and writes a picture of the screen to target/start-screen.png.
 */
public class StartAppTest extends AppTest {

	@Test
	public void startsToTheInspirationsScreen() throws IOException {
		startApp();
		List<String> texts = shownTexts();
		System.out.println("Screen texts: " + texts);
		System.out.println("Server requests: " + server.getRequestLog());
		// FileOutputStream throws if the target directory does not exist.
		writeScreen(new File("target/start-screen.png"));
		// retainAll drops every shown text outside these four, so a size of 1 means only a single
		// inspiration text is visible.
		texts.retainAll(Arrays.asList("Switch off and look around you.", "Take a walk without your phone.",
				"Call a friend and meet up in person.", "Read a few pages of a good book."));
		assertEquals(1, texts.size());
	}

	private void writeScreen(File file) throws IOException {
		View root = activity.getWindow().getDecorView();
		// Sized to the decor view's laid-out size; a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(file)) {
			// Quality is ignored for lossless PNG; try-with-resources closes the stream even if
			// compress throws.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to " + file);
	}
}
