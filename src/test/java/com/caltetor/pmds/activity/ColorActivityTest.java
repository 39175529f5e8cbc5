/*
 * Robolectric tests for the colour screen behind the first home tile: its key order through five
 * views, Back, and when colorView's animation stops. assertShown requires that only the expected
 * view of the five is shown, comparing each by identity, and that it holds focus.
 */
package com.caltetor.pmds.activity;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {

	private static ColorActivity open() throws Exception {
		MainActivity main = Remote.start();
		Remote.press(main, KEYCODE_DPAD_CENTER);
		return Remote.next(main, ColorActivity.class);
	}

	private static void assertShown(ColorActivity color, View shown) {
		View[] views = {color.colorView, color.grayView, color.mixedRedView, color.mixedGreenView,
				color.mixedBlueView};
		for (View view : views) {
			assertEquals(view == shown, view.isShown());
		}
		assertTrue(shown.isFocused());
	}

	@Test
	public void stepsThroughTheFiveViewsAndReturnsHome() throws Exception {
		ColorActivity color = open();
		assertShown(color, color.colorView);
		// Right and OK both advance one view and left goes back one; right on the last view,
		// mixedBlueView, leaves for home.
		Remote.press(color, KEYCODE_DPAD_RIGHT);
		assertShown(color, color.grayView);
		Remote.press(color, KEYCODE_DPAD_CENTER);
		assertShown(color, color.mixedRedView);
		Remote.press(color, KEYCODE_DPAD_LEFT);
		assertShown(color, color.grayView);
		Remote.press(color, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT);
		assertShown(color, color.mixedGreenView);
		Remote.press(color, KEYCODE_DPAD_CENTER);
		assertShown(color, color.mixedBlueView);
		Remote.press(color, KEYCODE_DPAD_RIGHT);
		Remote.left(color, MainActivity.class);
	}

	@Test
	public void backReturnsHomeAndLeftOnTheFirstViewStays() throws Exception {
		ColorActivity color = open();
		// Left on the first view must keep colorView shown rather than wrap.
		Remote.press(color, KEYCODE_DPAD_LEFT);
		assertShown(color, color.colorView);
		Remote.press(color, KEYCODE_BACK);
		Remote.left(color, MainActivity.class);
	}

	@Test
	public void spectrumRunsUntilItPassesItsLengthOrIsHidden() throws Exception {
		ColorActivity color = open();
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		int frames = 0;
		// Draws until the view reports it has stopped, counting frames; an animation that never
		// stops would hang here.
		while (color.colorView.isRunning()) {
			color.colorView.draw(canvas);
			frames++;
		}
		// 320 px is narrower than the 1280 colours, so each frame adds 80: 0, 80 .. 1280 run.
		assertEquals(17, frames);
		// A second instance checks that leaving the first view stops an animation that has not yet
		// finished.
		color = open();
		assertTrue(color.colorView.isRunning());
		// One right press hides colorView, and isRunning must turn false at once.
		Remote.press(color, KEYCODE_DPAD_RIGHT);
		assertFalse(color.colorView.isRunning());
	}
}
