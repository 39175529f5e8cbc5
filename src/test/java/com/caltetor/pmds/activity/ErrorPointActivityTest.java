/*
 * Robolectric tests for the second home tile's screen, whose displayText background steps through
 * solid colours and whose informText hint hides on a timer. colour reads the background as a
 * ColorDrawable, so a background of any other drawable type fails the test with a
 * ClassCastException.
 */
package com.caltetor.pmds.activity;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorPointActivityTest {

	private static ErrorPointActivity open() throws Exception {
		MainActivity main = Remote.start();
		Remote.press(main, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
		return Remote.next(main, ErrorPointActivity.class);
	}

	private static int colour(ErrorPointActivity errorPoint) {
		return ((ColorDrawable) errorPoint.displayText.getBackground()).getColor();
	}

	@Test
	public void stepsThroughTheColoursAndReturnsHomePastWhite() throws Exception {
		ErrorPointActivity errorPoint = open();
		int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.rgb(255, 154, 0), Color.WHITE};
		for (int i = 0; i < colours.length; i++) {
			// Right and OK alternate to show that both advance: red, green, blue, rgb(255, 154,
			// 0), then white.
			Remote.press(errorPoint, i % 2 == 0 ? KEYCODE_DPAD_RIGHT : KEYCODE_DPAD_CENTER);
			assertEquals(colours[i], colour(errorPoint));
		}
		// Left steps back one colour; from there two rights reach white and then leave.
		Remote.press(errorPoint, KEYCODE_DPAD_LEFT);
		assertEquals(Color.rgb(255, 154, 0), colour(errorPoint));
		Remote.press(errorPoint, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT);
		Remote.left(errorPoint, MainActivity.class);
	}

	@Test
	public void leftStopsAtBlackAndTheHintHidesAfterThreeSeconds() throws Exception {
		ErrorPointActivity errorPoint = open();
		// The screen starts on black: right then two lefts shows it stays black at the start.
		Remote.press(errorPoint, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_LEFT, KEYCODE_DPAD_LEFT);
		assertEquals(Color.BLACK, colour(errorPoint));
		Remote.press(errorPoint, KEYCODE_DPAD_RIGHT);
		assertEquals(Color.RED, colour(errorPoint));

		assertEquals(View.VISIBLE, errorPoint.informText.getVisibility());
		// The main looper's clock is moved 2.9 s and then 0.1 s more, so the hint must still be up
		// just before the 3 s mark and hidden exactly at it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(View.VISIBLE, errorPoint.informText.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.INVISIBLE, errorPoint.informText.getVisibility());
	}
}
