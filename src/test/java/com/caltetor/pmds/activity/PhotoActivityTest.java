/*
 * Robolectric test for the photo screen on the fourth home tile: five distinct picture numbers
 * from 1 to 20, one loaded picture per flipper child with fading transitions, and remote stepping
 * through them.
 */
package com.caltetor.pmds.activity;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

	@Test
	public void flipsThroughFiveDistinctAssetPicturesAndReturnsHome() throws Exception {
		MainActivity main = Remote.start();
		Remote.press(main, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
		PhotoActivity photo = Remote.next(main, PhotoActivity.class);
		// A HashSet of size 5 means five distinct values, and each must lie in 1..20.
		assertEquals(5, new HashSet<Object>(photo.shuffledIndices).size());
		for (Object number : photo.shuffledIndices) {
			assertTrue((Integer) number >= 1 && (Integer) number <= 20);
		}
		assertTrue(photo.viewFlipper.getInAnimation() instanceof AlphaAnimation);
		assertTrue(photo.viewFlipper.getOutAnimation() instanceof AlphaAnimation);
		assertEquals(5, photo.viewFlipper.getChildCount());
		// Pictures load on the image loader's threads, so Remote.await keeps idling the main
		// looper until every child holds a bitmap, failing after 10 s.
		Remote.await(() -> {
			for (int i = 0; i < 5; i++) {
				ImageView image = (ImageView) photo.viewFlipper.getChildAt(i);
				if (!(image.getDrawable() instanceof BitmapDrawable)
						|| ((BitmapDrawable) image.getDrawable()).getBitmap() == null) {
					return false;
				}
			}
			return true;
		});
		// The progress bar must be hidden once all five pictures are loaded.
		assertEquals(View.INVISIBLE, photo.progressBar.getVisibility());

		// Right and OK both advance and left goes back: child 0 to 2, then 1; three rights reach
		// child 4, and a fourth right leaves for home.
		Remote.press(photo, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER);
		assertEquals(2, photo.viewFlipper.getDisplayedChild());
		Remote.press(photo, KEYCODE_DPAD_LEFT);
		assertEquals(1, photo.viewFlipper.getDisplayedChild());
		assertTrue(photo.viewFlipper.getCurrentView().isFocused());
		Remote.press(photo, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT);
		assertEquals(4, photo.viewFlipper.getDisplayedChild());
		Remote.press(photo, KEYCODE_DPAD_RIGHT);
		Remote.left(photo, MainActivity.class);
	}
}
