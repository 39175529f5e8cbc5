/*
 * Robolectric tests that draw the app's custom views into a recording canvas and check the
 * positions, sizes, colours and counts of what they draw. Drawn subclasses Canvas and logs each
 * drawText, drawArc and drawRect call with the paint's state at that moment, then draws normally.
 * draw measures a view to exactly 640 by 940, lays it out at the origin and renders it into a
 * fresh Drawn, so every expected number below is in pixels.
 */
package com.caltetor.pmds.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.caltetor.pmds.view.BitmapHelper;
import com.caltetor.pmds.view.ColorView;
import com.caltetor.pmds.view.ContrastView;
import com.caltetor.pmds.view.ContrastView2;
import com.caltetor.pmds.view.ConvergeView;
import com.caltetor.pmds.view.DensityUtils;
import com.caltetor.pmds.view.GrayView2;
import com.caltetor.pmds.view.MixedColorBlueView;
import com.caltetor.pmds.view.MixedColorGreenView;
import com.caltetor.pmds.view.MixedColorRedView;
import com.caltetor.pmds.view.MyTextView;
import com.caltetor.pmds.view.ShapeOnBlackView;
import com.caltetor.pmds.view.ShapeOnWhiteView;
import com.caltetor.pmds.view.SharpnessView;
import com.caltetor.pmds.view.SharpnessView2;
import com.caltetor.pmds.view.WrappedText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** At xhdpi a dp is two pixels, so sizes that skip DensityUtils show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** What a view draws: each text and arc with the paint's values at that moment. */
	private static final class Drawn extends Canvas {
		/**
		 * Each entry holds the text, x, baseline y, text size and colour.
		 */
		final List<Object[]> texts = new ArrayList<>();
		final List<float[]> arcs = new ArrayList<>();
		/**
		 * Only left, right and alpha are kept, truncated to int; top and bottom go unchecked.
		 */
		final List<int[]> rects = new ArrayList<>();

		Drawn() {
			super(Bitmap.createBitmap(640, 940, Bitmap.Config.ARGB_8888));
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			texts.add(new Object[] {text, x, y, paint.getTextSize(), paint.getColor()});
			super.drawText(text, x, y, paint);
		}

		@Override
		public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
			arcs.add(new float[] {start, sweep, paint.getColor(), paint.getStrokeWidth()});
			super.drawArc(oval, start, sweep, useCenter, paint);
		}

		@Override
		public void drawRect(float left, float top, float right, float bottom, Paint paint) {
			rects.add(new int[] {(int) left, (int) right, paint.getAlpha()});
			super.drawRect(left, top, right, bottom, paint);
		}

		Object[] lastText() {
			return texts.get(texts.size() - 1);
		}
	}

	private static Drawn draw(View view) {
		Drawn canvas = new Drawn();
		view.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(940, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.draw(canvas);
		return canvas;
	}

	@Test
	public void patternViewsDrawTheirCaptionsAtDensitySizes() {
		ColorView color = new ColorView(context);
		// ColorView animates, so it is drawn until it stops and its caption is checked on its
		// final frame.
		while (color.isRunning()) {
			draw(color);
		}
		View[] views = {color, new GrayView2(context), new MixedColorRedView(context),
				new MixedColorGreenView(context), new MixedColorBlueView(context), new ContrastView(context),
				new ContrastView2(context), new ConvergeView(context), new ShapeOnBlackView(context),
				new ShapeOnWhiteView(context), new SharpnessView(context), new SharpnessView2(context)};
		// Baselines in dp, one per view in the same order; they are doubled to pixels below, so 30
		// dp means y = 60.
		int[] baselines = {30, 30, 30, 30, 30, 40, 40, 17, 20, 20, 20, 20};
		for (int i = 0; i < views.length; i++) {
			Object[] caption = draw(views[i]).lastText();
			// Every caption, the last drawText call, must be 30 px; the class name labels the
			// failing view.
			assertEquals(views[i].getClass().getName(), 30f, caption[3]);
			assertEquals(views[i].getClass().getName(), 2f * baselines[i], caption[2]);
		}
	}

	@Test
	public void progressWheelReadsItsAttributesAndDrawsASquareWheel() {
		AttributeSet attributes = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.text, "42")
				.addAttribute(R.attr.textColor, "#ff00ff00")
				.addAttribute(R.attr.textSize, "12px")
				.addAttribute(R.attr.barColor, "#ffff0000")
				.addAttribute(R.attr.rimColor, "#ff0000ff")
				.addAttribute(R.attr.rimWidth, "6px")
				.addAttribute(R.attr.spinSpeed, "3px")
				.addAttribute(R.attr.delayMillis, "-5")
				.addAttribute(R.attr.circleColor, "#ff123456")
				.addAttribute(R.attr.radius, "50px")
				.addAttribute(R.attr.barWidth, "8px")
				.addAttribute(R.attr.barLength, "40px")
				.addAttribute(R.attr.contourColor, "#ff654321")
				.addAttribute(R.attr.contourSize, "2px")
				.build();
		ProgressWheel wheel = new ProgressWheel(context, attributes);
		// spinSpeed keeps the given 3, while a delay of -5 must come out as 0.
		assertEquals(3, wheel.spinSpeed);
		assertEquals(0, wheel.spinDelay);
		wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		assertEquals(wheel.getMeasuredWidth(), wheel.getMeasuredHeight());

		wheel.layout(0, 0, 200, 200);
		// Setting spinning and progress directly skips any animation, so a single draw shows the
		// bar at a fixed position.
		wheel.spinning = true;
		wheel.progress = 10;
		Drawn drawn = new Drawn();
		wheel.draw(drawn);
		// circle, rim, outer and inner contour, then the bar: its start follows progress
		float[][] arcs = {{360, 360, 0xff123456, 0}, {360, 360, 0xff0000ff, 6}, {360, 360, 0xff654321, 2},
				{360, 360, 0xff654321, 2}, {-80, 40, 0xffff0000, 8}};
		// The first five recorded arcs are compared in order as start, sweep, colour as a float
		// and stroke width; full circles record 360, 360, and the bar at progress 10 records start
		// -80 and sweep 40, its bar length.
		for (int i = 0; i < 5; i++) {
			assertArrayEquals(arcs[i], drawn.arcs.get(i), 0f);
		}
		assertArrayEquals(new Object[] {"42", 12f, 0xff00ff00},
				new Object[] {drawn.lastText()[0], drawn.lastText()[3], drawn.lastText()[4]});
	}

	@Test
	public void progressWheelKeepsItsPaddingAndSquareSizeAcrossSizeChanges() {
		// With no attributes the wheel uses its defaults; at 300 by 200 the left padding is 50,
		// half of 300 minus 200.
		ProgressWheel wheel = new ProgressWheel(context, Robolectric.buildAttributeSet().build());
		wheel.layout(0, 0, 300, 200);
		assertEquals(50, wheel.getPaddingLeft());
		// Going to portrait and back must give 50 again, so the padding cannot build up across
		// size changes.
		wheel.layout(0, 0, 200, 300);
		wheel.layout(0, 0, 300, 200);
		assertEquals(50, wheel.getPaddingLeft());
		wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		// An exact 300 by 200 spec still measures 200 wide, the smaller side.
		assertEquals(200, wheel.getMeasuredWidth());
	}

	@Test
	public void contrastViewDrawsTenPatchesAcrossEachRowRisingFromZero() {
		// 640 px: a 40 dp margin and a 30 dp frame leave 140..500, ten patches of 36 px.
		List<int[]> rects = draw(new ContrastView(context)).rects;
		// Twenty rects means two rows: rects 0 to 9 form the first row, and rect 10 starts the
		// second.
		assertEquals(20, rects.size());
		assertArrayEquals(new int[] {140, 176, 0}, rects.get(0));
		// The first row's alpha runs from 0 at patch 0 to 45 at patch 9, while the second row's
		// first patch is opaque at 255.
		assertArrayEquals(new int[] {464, 500, 45}, rects.get(9));
		assertArrayEquals(new int[] {140, 176, 255}, rects.get(10));
	}

	@Test
	public void myTextViewDrawsColumnsOfCharactersAndItsCaption() {
		Drawn drawn = draw(new MyTextView(context, Robolectric.buildAttributeSet().build()));
		// 640 px wide, 40 px characters every 80 px from 20: eight columns of twelve.
		assertEquals(8 * 12 + 1, drawn.texts.size());
		assertEquals("屏", drawn.texts.get(0)[0]);
		assertEquals(40f, drawn.texts.get(0)[1]);
		// Index 84, which is 7 × 12, is the first character of the eighth column: x = 40 + 7 × 80
		// = 600.
		assertEquals(600f, drawn.texts.get(7 * 12)[1]);
		assertEquals(40f, drawn.texts.get(0)[3]);
		// The caption's own x is echoed back, so only its text, baseline 80, size 30 and black
		// colour are pinned.
		assertArrayEquals(new Object[] {"文字:能看清楚列数多者为优质屏幕(按确认键继续)", drawn.lastText()[1], 80f, 30f,
				0xff000000}, drawn.lastText());
	}

	@Test
	public void wrappedTextBreaksAtNewlinesAndAtTheWidthAndDropsTheLowerBlocks() {
		Paint paint = new Paint();
		// The line height the expectations assume: the default paint's ascent, rounded up.
		int lineHeight = (int) Math.ceil(-paint.getFontMetrics().ascent);
		// The width of "a" is measured at a 0.8 horizontal scale; three of them, each rounded up,
		// set the line width so exactly three fit.
		paint.setTextScaleX(0.8f);
		float[] width = new float[1];
		paint.getTextWidths("a", width);
		// Three characters fit a line: the fourth starts the next, and a newline ends one.
		WrappedText text = new WrappedText("aaaaaaa\naa", 10, 100, 3 * (int) Math.ceil(width[0]),
				10 * lineHeight, context);
		text.layoutLines();
		Drawn drawn = new Drawn();
		// Block 0 is drawn at the top and block 2 lower down, and each must give the same four
		// lines.
		text.draw(drawn, 0);
		text.draw(drawn, 2);
		String[] lines = {"aaa", "aaa", "a", "aa"};
		// Blocks 2 and 3 move down by the unused lines' height less 5 dp.
		int space = (10 - 4) * lineHeight - 10;
		for (int i = 0; i < 8; i++) {
			assertEquals(lines[i % 4], drawn.texts.get(i)[0]);
			assertEquals(100f + lineHeight * (i % 4) + (i < 4 ? 0 : space), drawn.texts.get(i)[2]);
		}
		assertEquals(8, drawn.texts.size());
	}

	@Test
	public void wrappedTextLaysOutAgainAndGivesACharacterWiderThanTheLineALineOfItsOwn() {
		// A one-pixel line is narrower than any character, yet each character must still get a
		// line of its own rather than be dropped.
		WrappedText text = new WrappedText("ab", 10, 100, 1, 1000, context);
		text.layoutLines();
		// A second layoutLines must not add to the first, so exactly two texts may result.
		text.layoutLines();
		Drawn drawn = new Drawn();
		text.draw(drawn, 0);
		assertEquals(2, drawn.texts.size());
		assertEquals("b", drawn.texts.get(1)[0]);
	}

	@Test
	public void reflectionIsNinetyDpHighAndNoneForShorterImages() {
		ImageView tile = new ImageView(context);
		tile.setImageResource(R.drawable.tile1);
		BitmapHelper.setContext(context);
		// Captured tile1 is 400 px high; its reflection must be 90 dp, which is 180 px here, and
		// the full 320 px wide.
		Bitmap captured = BitmapHelper.captureView(tile);
		assertEquals(400, captured.getHeight());
		Bitmap reflection = BitmapHelper.createReflection(captured);
		assertEquals(180, reflection.getHeight());
		assertEquals(320, reflection.getWidth());
		// An image exactly 180 px high gets no reflection (null), while 181 px gets the full 180,
		// so the image must be taller than the reflection.
		assertNull(BitmapHelper.createReflection(Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888)));
		assertEquals(180, BitmapHelper.createReflection(
				Bitmap.createBitmap(320, 181, Bitmap.Config.ARGB_8888)).getHeight());
	}
}
