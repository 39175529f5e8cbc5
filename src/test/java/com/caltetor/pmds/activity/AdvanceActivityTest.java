/*
 * Robolectric tests for the advanced-test menu and its six test screens, driven only by key
 * presses sent through Remote. Each test launches home, moves right four times and presses OK to
 * reach the menu, then moves down to an entry and opens it. The step helper checks the shown
 * page's class and focus before each press, so a run of steps traces a screen's page order.
 * Remote.left then checks that the screen started the given activity and is finishing.
 */
package com.caltetor.pmds.activity;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.caltetor.pmds.view.CheckerRectView;
import com.caltetor.pmds.view.CheckerboardView;
import com.caltetor.pmds.view.ContrastView;
import com.caltetor.pmds.view.ContrastView2;
import com.caltetor.pmds.view.ConvergeView;
import com.caltetor.pmds.view.HorizontalStripeView;
import com.caltetor.pmds.view.JitterBorderView;
import com.caltetor.pmds.view.JitterEdgeView;
import com.caltetor.pmds.view.ShapeOnBlackView;
import com.caltetor.pmds.view.ShapeOnWhiteView;
import com.caltetor.pmds.view.SharpnessView;
import com.caltetor.pmds.view.SharpnessView2;
import com.caltetor.pmds.view.StripeTileView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdvanceActivityTest {

	/**
	 * Four right presses move focus from the first home tile to the fifth, which opens
	 * AdvanceActivity; Remote.next asserts that start and builds the activity from its intent.
	 */
	private static AdvanceActivity menu() throws Exception {
		MainActivity main = Remote.start();
		Remote.press(main, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT,
				KEYCODE_DPAD_CENTER);
		return Remote.next(main, AdvanceActivity.class);
	}

	/** Opens entry n of the menu with the remote. */
	private static <T extends Activity> T entry(int n, Class<T> type) throws Exception {
		AdvanceActivity menu = menu();
		// Entries count from 1: entry 1 needs no down press, entry 4 needs three.
		for (int i = 1; i < n; i++) {
			Remote.press(menu, KEYCODE_DPAD_DOWN);
		}
		Remote.press(menu, KEYCODE_DPAD_CENTER);
		return Remote.next(menu, type);
	}

	/** Presses key on the shown page, checking the page class before each press. */
	private static void step(Activity test, View shown, Class<?> page, int key) {
		// Compares the exact runtime class, so a subclass of page would fail.
		assertEquals(page, shown.getClass());
		assertTrue(shown.isFocused());
		Remote.press(test, key);
	}

	@Test
	public void entriesHighlightWhileFocusedAndOpenTheirTests() throws Exception {
		AdvanceActivity menu = menu();
		View[] entries = {menu.contrastButton, menu.staggeredButton, menu.convergenceButton,
				menu.respiratoryButton, menu.geometryButton, menu.sharpButton};
		Class<?>[] tests = {ContrastActivity.class, StaggeredActivity.class, ConvergenceActivity.class,
				RespiratoryActivity.class, GeometryActivity.class, SharpActivity.class};
		// Each pass checks that the focused entry has the highlight background and the entry it
		// left has none, then requires OK to start that entry's test.
		for (int i = 0; i < 6; i++) {
			assertTrue(entries[i].isFocused());
			assertEquals(R.drawable.test_advance2, shadowOf(entries[i].getBackground()).getCreatedFromResId());
			if (i > 0) {
				assertNull(entries[i - 1].getBackground());
			}
			Remote.press(menu, KEYCODE_DPAD_CENTER);
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// start caused by its own OK press.
			assertEquals(tests[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			Remote.press(menu, KEYCODE_DPAD_DOWN);
		}
		assertTrue(menu.isFinishing());
		// A fresh menu is needed because the first one is already finishing after the loop.
		menu = menu();
		Remote.press(menu, KEYCODE_BACK);
		Remote.left(menu, MainActivity.class);
	}

	@Test
	public void contrastShowsBothPagesThenReturns() throws Exception {
		ContrastActivity contrast = entry(1, ContrastActivity.class);
		// ContrastView2 is shown first, then ContrastView; right on the last page leaves for the
		// menu.
		step(contrast, contrast.viewSwitcher.getCurrentView(), ContrastView2.class, KEYCODE_DPAD_RIGHT);
		step(contrast, contrast.viewSwitcher.getCurrentView(), ContrastView.class, KEYCODE_DPAD_RIGHT);
		Remote.left(contrast, AdvanceActivity.class);
	}

	@Test
	public void interferenceShowsItsHintAndFourPatternsThenReturns() throws Exception {
		StaggeredActivity staggered = entry(2, StaggeredActivity.class);
		// The hint toast must appear as soon as the screen opens, before any key is pressed.
		assertEquals("查看屏幕显示效果干扰", ShadowToast.getTextOfLatestToast());
		Class<?>[] pages = {StripeTileView.class, HorizontalStripeView.class, CheckerboardView.class,
				CheckerRectView.class};
		for (Class<?> page : pages) {
			// Four right presses walk the four pattern pages, and the fourth also leaves the
			// screen.
			step(staggered, staggered.flipper.getCurrentView(), page, KEYCODE_DPAD_RIGHT);
		}
		Remote.left(staggered, AdvanceActivity.class);
	}

	@Test
	public void convergenceReturnsOnOkOrRight() throws Exception {
		ConvergenceActivity convergence = entry(3, ConvergenceActivity.class);
		// Either OK or right leaves at once, so a second instance is opened to check right.
		step(convergence, convergence.convergeView, ConvergeView.class, KEYCODE_DPAD_CENTER);
		Remote.left(convergence, AdvanceActivity.class);
		convergence = entry(3, ConvergenceActivity.class);
		Remote.press(convergence, KEYCODE_DPAD_RIGHT);
		Remote.left(convergence, AdvanceActivity.class);
	}

	@Test
	public void jitterTogglesThreeTimesThenReturnsAndLeftStopsAtTheStart() throws Exception {
		RespiratoryActivity jitter = entry(4, RespiratoryActivity.class);
		// Left on the first page must keep pageIndex at 0 rather than wrapping or going below it.
		Remote.press(jitter, KEYCODE_DPAD_LEFT);
		assertEquals(0, jitter.pageIndex);
		Class<?>[] pages = {JitterBorderView.class, JitterEdgeView.class, JitterBorderView.class,
				JitterEdgeView.class};
		step(jitter, jitter.viewSwitcher.getCurrentView(), pages[0], KEYCODE_DPAD_RIGHT);
		step(jitter, jitter.viewSwitcher.getCurrentView(), pages[1], KEYCODE_DPAD_LEFT);
		// Right then left returned to page 0, so four OK presses show border, edge, border, edge,
		// and the fourth OK leaves.
		for (Class<?> page : pages) {
			step(jitter, jitter.viewSwitcher.getCurrentView(), page, KEYCODE_DPAD_CENTER);
		}
		Remote.left(jitter, AdvanceActivity.class);
	}

	@Test
	public void geometryShowsBlackWhiteBlackThenReturnsAndLeftStopsAtTheStart() throws Exception {
		GeometryActivity geometry = entry(5, GeometryActivity.class);
		Remote.press(geometry, KEYCODE_DPAD_LEFT);
		assertEquals(0, geometry.pageIndex);
		// Right and left each move one page; from page 0 this goes black, white and back to black.
		step(geometry, geometry.viewSwitcher.getCurrentView(), ShapeOnBlackView.class, KEYCODE_DPAD_RIGHT);
		step(geometry, geometry.viewSwitcher.getCurrentView(), ShapeOnWhiteView.class, KEYCODE_DPAD_LEFT);
		step(geometry, geometry.viewSwitcher.getCurrentView(), ShapeOnBlackView.class, KEYCODE_DPAD_RIGHT);
		// OK advances like right: from the white page it shows the third page, black again, and
		// right on that last page leaves.
		step(geometry, geometry.viewSwitcher.getCurrentView(), ShapeOnWhiteView.class, KEYCODE_DPAD_CENTER);
		step(geometry, geometry.viewSwitcher.getCurrentView(), ShapeOnBlackView.class, KEYCODE_DPAD_RIGHT);
		Remote.left(geometry, AdvanceActivity.class);
	}

	@Test
	public void sharpnessShowsBothPagesThenReturns() throws Exception {
		SharpActivity sharp = entry(6, SharpActivity.class);
		// Right and OK both advance; OK on the second page leaves.
		step(sharp, sharp.viewFlipper.getCurrentView(), SharpnessView.class, KEYCODE_DPAD_RIGHT);
		step(sharp, sharp.viewFlipper.getCurrentView(), SharpnessView2.class, KEYCODE_DPAD_CENTER);
		Remote.left(sharp, AdvanceActivity.class);
	}
}
