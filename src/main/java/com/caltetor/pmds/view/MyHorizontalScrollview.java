/*
 * A smooth-scrolling horizontal strip that can centre one of its items on screen and remembers the
 * index last asked for.
 */
package com.caltetor.pmds.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollview extends HorizontalScrollView {
	int selectedIndex = 0;

	public MyHorizontalScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		this.setSmoothScrollingEnabled(true);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public final void scrollToItem(int index) {
		// Expects one ViewGroup child holding the items, and a Context that is an Activity for the
		// cast below. Example: an item at left 900 with width 200 on a 1080 screen gives scroll x
		// 460.
		ViewGroup vg = (ViewGroup) this.getChildAt(0);
		View toView = vg.getChildAt(index);
		int screenWidth = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth();
		this.smoothScrollTo(
				toView.getLeft() - screenWidth / 2 + toView.getWidth() / 2, 0);
		this.selectedIndex = index;
	}

	Context context;
}
