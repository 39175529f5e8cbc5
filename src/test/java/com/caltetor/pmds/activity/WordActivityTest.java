/*
 * Robolectric tests of WordActivity against a local ImageServer. Each test starts its own server,
 * opens the activity from MainActivity by key presses and waits for the five image loads to
 * settle. The first test then checks the images and how key presses step through pictures,
 * backgrounds and text colour. The second checks what a failed load leaves behind. stopServer
 * needs each test to have set the server field.
 */
package com.caltetor.pmds.activity;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import imageserver.ImageServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {
	private ImageServer server;

	@After
	public void stopServer() {
		server.stop();
	}

	private static WordActivity open() throws Exception {
		MainActivity main = Remote.start();
		// Two right presses and a center press move focus twice and select, which is how
		// MainActivity reaches WordActivity here.
		Remote.press(main, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
		return Remote.next(main, WordActivity.class);
	}

	private static ImageView[] images(WordActivity word) {
		return new ImageView[] {word.wordImage1, word.wordImage2, word.wordImage3, word.wordImage4,
				word.wordImage5};
	}

	private static ProgressBar[] bars(WordActivity word) {
		return new ProgressBar[] {word.progressBar1, word.progressBar2, word.progressBar3,
				word.progressBar4, word.progressBar5};
	}

	/**
	 * Gives the drawable resource id the layout background was created from, so it can be compared
	 * with R.drawable values.
	 */
	private static int background(WordActivity word) {
		return shadowOf(word.wordLayout.getBackground()).getCreatedFromResId();
	}

	@Test
	public void loadsFiveImagesFromTheServerAndStepsThroughTheBackgrounds() throws Exception {
		server = new ImageServer(new File("stubs/images"));
		WordActivity word = open();
		// Waits until all five progress bars are GONE before the bitmaps are checked.
		Remote.await(() -> {
			for (ProgressBar bar : bars(word)) {
				if (bar.getVisibility() != View.GONE) {
					return false;
				}
			}
			return true;
		});
		for (ImageView image : images(word)) {
			assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
		}

		int[] backgrounds = {R.drawable.r, R.drawable.g, R.drawable.b, R.drawable.w};
		// Presses alternate right and center, and each one hides image i, shows image i+1 and sets
		// background i; for example, the third press (i=2) shows image 4 over R.drawable.b.
		for (int i = 0; i < 4; i++) {
			Remote.press(word, i % 2 == 0 ? KEYCODE_DPAD_RIGHT : KEYCODE_DPAD_CENTER);
			assertEquals(View.GONE, images(word)[i].getVisibility());
			assertEquals(View.VISIBLE, images(word)[i + 1].getVisibility());
			assertEquals(backgrounds[i], background(word));
		}
		assertEquals(Color.BLACK, word.wordText.getCurrentTextColor());
		// Left steps back to the b background, and the text turns from black to white at alpha
		// 180.
		Remote.press(word, KEYCODE_DPAD_LEFT);
		assertEquals(R.drawable.b, background(word));
		assertEquals(Color.argb(180, 255, 255, 255), word.wordText.getCurrentTextColor());
		// Two more right presses pass the last picture, after which Remote.left is expected to
		// find MainActivity.
		Remote.press(word, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT);
		Remote.left(word, MainActivity.class);
	}

	@Test
	public void aFailedLoadClearsTheImageAndShowsItsBar() throws Exception {
		server = new ImageServer(Files.createTempDirectory("empty").toFile());
		// Clearing the disk cache keeps images saved by the other test from answering these loads.
		ImageLoader.getInstance().clearDiskCache();
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// System.out is captured so the listener's printed failures can be counted, and the
		// finally block restores it.
		System.setOut(new PrintStream(printed, true));
		try {
			WordActivity word = open();
			// The listener's failure path prints each failed view.
			Remote.await(() -> printed.toString().split("view==android.widget.ImageView").length == 6);
			for (int i = 0; i < 5; i++) {
				// After a failed load, the drawable is a BitmapDrawable with no bitmap, and its
				// bar stays visible.
				assertNull(((BitmapDrawable) images(word)[i].getDrawable()).getBitmap());
				assertEquals(View.VISIBLE, bars(word)[i].getVisibility());
			}
		} finally {
			System.setOut(out);
		}
	}
}
