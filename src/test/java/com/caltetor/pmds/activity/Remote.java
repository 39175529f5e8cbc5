package com.caltetor.pmds.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Drives the app as the remote does, starting it as Android does. */
final class Remote {

	static MainActivity start() throws Exception {
		return (MainActivity) AppStart.launch();
	}

	/** Presses and releases each key in turn through the window, as the remote's keys arrive. */
	static void press(Activity activity, int... keyCodes) {
		for (int keyCode : keyCodes) {
			activity.getWindow().getDecorView().getViewRootImpl()
					.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
			activity.getWindow().getDecorView().getViewRootImpl()
					.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Asserts that from started type and starts it from that intent. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
	}

	/** Lets the image loader's threads and the main thread run until done holds, 10 s at most. */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Asserts that from started type and is closing. */
	static void left(Activity from, Class<? extends Activity> type) {
		assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
		assertTrue(from.isFinishing());
	}
}
