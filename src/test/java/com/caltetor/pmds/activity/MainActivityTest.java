/*
 * Robolectric tests for the home screen: its five reflected tiles and their launches, the
 * double-Back exit, the about entry and menu key, and the analytics calls each screen makes. Every
 * test starts through Remote.start, which launches the manifest's launcher activity with window
 * focus and casts it, so a launcher other than MainActivity fails there.
 */
package com.caltetor.pmds.activity;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static android.view.KeyEvent.KEYCODE_MENU;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.caltetor.pmds.view.DensityUtils;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void homeShowsFiveReflectedTilesAndOpensEachTest() throws Exception {
		MainActivity main = Remote.start();
		assertTrue(main.frameLayouts[0].isFocused());
		for (int i = 0; i < 5; i++) {
			assertTrue(main.frameLayouts[i].isShown());
			// Only the focused tile shows its border; the others are INVISIBLE, which keeps their
			// layout space.
			assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, main.borderImageViews[i].getVisibility());
			BitmapDrawable reflection = (BitmapDrawable) main.refImageViews[i].getDrawable();
			// Each reflection bitmap is 90 dp high, converted with the same dipToPx the app uses,
			// and exactly as wide as its tile.
			assertEquals(DensityUtils.dipToPx(main, 90), reflection.getBitmap().getHeight());
			assertEquals(main.frameLayouts[i].getWidth(), reflection.getBitmap().getWidth());
		}

		Class<?>[] tests = {ColorActivity.class, ErrorPointActivity.class, WordActivity.class,
				PhotoActivity.class, AdvanceActivity.class};
		for (int i = 0; i < 5; i++) {
			Remote.press(main, KEYCODE_DPAD_CENTER);
			// Home stays open after each launch, so the next right press still moves focus along
			// the row.
			assertEquals(tests[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
			Remote.press(main, KEYCODE_DPAD_RIGHT);
		}
		assertTrue(main.frameLayouts[4].isFocused());
		assertEquals(View.VISIBLE, main.borderImageViews[4].getVisibility());
		assertEquals(View.INVISIBLE, main.borderImageViews[3].getVisibility());
		// Focusing the fifth tile must scroll the row right, and moving back two tiles must scroll
		// it back toward the start.
		int scrolledToLast = main.scrollView.getScrollX();
		assertTrue(scrolledToLast > 0);
		Remote.press(main, KEYCODE_DPAD_LEFT, KEYCODE_DPAD_LEFT);
		assertTrue(main.scrollView.getScrollX() < scrolledToLast);
	}

	@Test
	public void secondBackWithinTwoSecondsFinishesAndExits() throws Exception {
		MainActivity main = Remote.start();
		Remote.press(main, KEYCODE_BACK);
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());

		// The exit path calls System.exit; a SecurityManager whose checkExit throws turns that
		// into a catchable exception carrying the status, and its empty checkPermission lets
		// finally restore the previous manager.
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			Remote.press(main, KEYCODE_BACK);
			fail("no exit");
		} catch (SecurityException exit) {
			// Status 0 must be requested, and the activity must also be finishing.
			assertEquals("exit 0", exit.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
		assertTrue(main.isFinishing());
	}

	@Test
	public void backAfterTwoSecondsOnlyShowsTheToastAgain() throws Exception {
		MainActivity main = Remote.start();
		Remote.press(main, KEYCODE_BACK);
		// A real 2.1 s sleep, not looper idling, puts the second press outside the two-second
		// window, so it must only show the toast again.
		Thread.sleep(2100);
		Remote.press(main, KEYCODE_BACK);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(main.isFinishing());
	}

	@Test
	public void aboutOpensFromItsImageAndFromMenuAndShowsNameAndVersion() throws Exception {
		MainActivity main = Remote.start();
		// While focused, the about image shows guanyu_white; after OK opens AboutActivity and up
		// moves focus away, it shows guanyu3.
		Remote.press(main, KEYCODE_DPAD_DOWN);
		assertTrue(main.aboutView.isFocused());
		assertEquals(R.drawable.guanyu_white, shadowOf(main.aboutView.getDrawable()).getCreatedFromResId());
		Remote.press(main, KEYCODE_DPAD_CENTER);
		Remote.next(main, AboutActivity.class);
		Remote.press(main, KEYCODE_DPAD_UP);
		assertEquals(R.drawable.guanyu3, shadowOf(main.aboutView.getDrawable()).getCreatedFromResId());

		Remote.press(main, KEYCODE_MENU);
		AboutActivity about = Remote.next(main, AboutActivity.class);
		assertEquals(main.getString(R.string.app_name),
				((TextView) about.findViewById(R.id.about_name)).getText().toString());
		// The version must read 1.0, the versionName the package manager returns here, so the
		// lookup path ran rather than the blank fallback.
		assertEquals("1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
		Remote.press(about, KEYCODE_BACK);
		assertTrue(about.isFinishing());
	}

	@Test
	public void everyScreenReportsResumeAndPauseAndHomeAsksForConfigAndUpdate() throws Exception {
		Remote.start();
		// The indices pin where these start-up calls fall among each tag's logs: first for the
		// config request, second for the update request.
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").get(0).msg.startsWith("updateOnlineConfig"));
		assertTrue(ShadowLog.getLogsForTag("UmengUpdateAgent").get(1).msg.startsWith("update "));
		Class<?>[] screens = {MainActivity.class, AboutActivity.class, ColorActivity.class,
				ErrorPointActivity.class, WordActivity.class, PhotoActivity.class, AdvanceActivity.class,
				ContrastActivity.class, StaggeredActivity.class, ConvergenceActivity.class,
				RespiratoryActivity.class, GeometryActivity.class, SharpActivity.class};
		for (Class<?> screen : screens) {
			ShadowLog.clear();
			// Each screen is built on its own, through setup then pause, so both onResume and
			// onPause run; the log is cleared first so only this screen's reports count.
			Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().pause();
			List<String> reports = new ArrayList<>();
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
				reports.add(item.msg);
			}
			// The reports must carry the screen's full class name; containsAll allows other
			// MobclickAgent logs in between.
			assertTrue(reports.containsAll(List.of("onResume " + screen.getName(), "onPause " + screen.getName())));
		}
	}
}
