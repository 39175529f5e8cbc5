/*
 * Runs the home screen, a horizontal scroller of five tiles, each of which opens a different
 * activity when clicked. Tile i+1 is matched by position across four parallel arrays: its
 * container, its image, its focus border and its reflection. onCreate wires every tile to this
 * activity as both click and focus listener, builds the reflections once, and focuses the first
 * tile. When focus moves, onFocusChange shows the border, scrolls the tile into view and plays a
 * click sound. Back must be pressed twice within two seconds to exit, and Menu opens the about
 * screen.
 */
package com.caltetor.pmds.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.caltetor.pmds.view.BitmapHelper;
import com.caltetor.pmds.view.MyHorizontalScrollview;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends Activity implements View.OnClickListener, View.OnFocusChangeListener {

	MyHorizontalScrollview scrollView;
	View pendingView = null;
	private Context context;
	int screenWidth;
	int screenHeight;
	/**
	 * Starts at 0, so the first Back press is always more than 2000 ms after it and only shows the
	 * hint.
	 */
	private long lastBackPressTime = 0;// 上一次点击返回按钮的毫秒数
	private String activityName = this.getClass().getName();

	/**
	 * Index 0 in each array belongs to frameLayout1, index 4 to frameLayout5; onFocusChange relies
	 * on this shared numbering.
	 */
	FrameLayout[] frameLayouts = new FrameLayout[5];
	ImageView[] showImageViews = new ImageView[5];
	ImageView[] borderImageViews = new ImageView[5];
	ImageView[] refImageViews = new ImageView[5];

	/**
	 * Resolves the clicked tile by id to its target activity; a fresh Intent is built per click,
	 * and an id outside the five tiles starts nothing.
	 */
	public void onClick(View view) {
		Intent intent = new Intent();
		switch(view.getId()) {
		case R.id.frameLayout1:
			System.out.println("AAAAAAAAAAAAA");
			intent.setClass(context, ColorActivity.class);
			context.startActivity(intent);
			break;

		case R.id.frameLayout2:
			System.out.println("BBBBBBBBBBB");
			intent.setClass(context, ErrorPointActivity.class);
			context.startActivity(intent);
			break;

		case R.id.frameLayout3:
			intent.setClass(context, WordActivity.class);
			context.startActivity(intent);
			break;

		case R.id.frameLayout4:
			intent.setClass(context, PhotoActivity.class);
			context.startActivity(intent);
			break;

		case R.id.frameLayout5:
			intent.setClass(context, AdvanceActivity.class);
			context.startActivity(intent);
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayUtils.setFullScreen(this);
		setContentView(R.layout.activity_main);
		// onClick starts activities through this field, so it must be set before any tile can be
		// clicked.
		context = this;

		scrollView = (MyHorizontalScrollview) findViewById(R.id.horizontalScrollView);
		frameLayouts[0] = (FrameLayout) findViewById(R.id.frameLayout1);
		frameLayouts[1] = (FrameLayout) findViewById(R.id.frameLayout2);
		frameLayouts[2] = (FrameLayout) findViewById(R.id.frameLayout3);
		frameLayouts[3] = (FrameLayout) findViewById(R.id.frameLayout4);
		frameLayouts[4] = (FrameLayout) findViewById(R.id.frameLayout5);

		showImageViews[0] = (ImageView) findViewById(R.id.imageView_show1);
		showImageViews[1] = (ImageView) findViewById(R.id.imageView_show2);
		showImageViews[2] = (ImageView) findViewById(R.id.imageView_show3);
		showImageViews[3] = (ImageView) findViewById(R.id.imageView_show4);
		showImageViews[4] = (ImageView) findViewById(R.id.imageView_show5);

		borderImageViews[0] = (ImageView) findViewById(R.id.blue_border1);
		borderImageViews[1] = (ImageView) findViewById(R.id.blue_border2);
		borderImageViews[2] = (ImageView) findViewById(R.id.blue_border3);
		borderImageViews[3] = (ImageView) findViewById(R.id.blue_border4);
		borderImageViews[4] = (ImageView) findViewById(R.id.blue_border5);

		refImageViews[0] = (ImageView) findViewById(R.id.imageView_ref1);
		refImageViews[1] = (ImageView) findViewById(R.id.imageView_ref2);
		refImageViews[2] = (ImageView) findViewById(R.id.imageView_ref3);
		refImageViews[3] = (ImageView) findViewById(R.id.imageView_ref4);
		refImageViews[4] = (ImageView) findViewById(R.id.imageView_ref5);

		// The helper receives the activity before any capture; each reflection is made here once
		// from the tile's captured image and is not rebuilt later.
		BitmapHelper.setContext(this);
		refImageViews[0].setImageBitmap(BitmapHelper.createReflection(BitmapHelper.captureView(frameLayouts[0])));
		refImageViews[1].setImageBitmap(BitmapHelper.createReflection(BitmapHelper.captureView(frameLayouts[1])));
		refImageViews[2].setImageBitmap(BitmapHelper.createReflection(BitmapHelper.captureView(frameLayouts[2])));
		refImageViews[3].setImageBitmap(BitmapHelper.createReflection(BitmapHelper.captureView(frameLayouts[3])));
		refImageViews[4].setImageBitmap(BitmapHelper.createReflection(BitmapHelper.captureView(frameLayouts[4])));


		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();

		// Focus listeners are registered before the first tile is focused below, so that focus
		// change already shows its border and scrolls to it.
		frameLayouts[0].setOnFocusChangeListener(this);
		frameLayouts[1].setOnFocusChangeListener(this);
		frameLayouts[2].setOnFocusChangeListener(this);
		frameLayouts[3].setOnFocusChangeListener(this);
		frameLayouts[4].setOnFocusChangeListener(this);


		// Gives D-pad navigation a starting point on the first tile.
		frameLayouts[0].requestFocus();



		frameLayouts[0].setOnClickListener(this);
		frameLayouts[1].setOnClickListener(this);
		frameLayouts[2].setOnClickListener(this);
		frameLayouts[3].setOnClickListener(this);
		frameLayouts[4].setOnClickListener(this);


		// The about image uses its own click and focus listener objects rather than this activity,
		// so it stays outside the tile index mapping.
		aboutView = (ImageView) findViewById(R.id.guanyu);
		aboutView.setOnClickListener(new MainAboutClickListener(this));
		aboutView.setOnFocusChangeListener(new MainFocusChangeListener(this));

		// The analytics online config and the update check run on every creation; the update check
		// is not limited to Wi-Fi.
		MobclickAgent.updateOnlineConfig(this);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.update(this);
	}
	public ImageView aboutView  = null;

	public void onDestroy(){
		super.onDestroy();
	}
	/**
	 * The listener is set only on the five tiles, so one case always sets index to 0..4 before the
	 * arrays are read.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		int index = -1;

		switch (view.getId()) {
		case R.id.frameLayout1:
			index = 0;
			break;
		case R.id.frameLayout2:
			index = 1;
			break;
		case R.id.frameLayout3:
			index = 2;
			break;
		case R.id.frameLayout4:
			index = 3;
			break;
		case R.id.frameLayout5:
			index = 4;
			break;
		}

		if (hasFocus) {
			borderImageViews[index].setVisibility(View.VISIBLE);
			// Keeps the newly focused tile visible inside the scroller.
			scrollView.scrollToItem(index);
			// 播放音效
			frameLayouts[index].playSoundEffect(SoundEffectConstants.CLICK);
		} else {
			borderImageViews[index].setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Back and Menu are always consumed by returning true; every other key goes to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.out.println("onKeyDown in mainActivity");
			// Example: last press at 0 and a press at 10000 show the hint and store 10000; a press
			// at 11500 is only 1500 ms later, so it finishes and ends the process.
			if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
				// 两次按键大于2秒，弹出提示
				Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();

				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
		}
		else if(keyCode == KeyEvent.KEYCODE_MENU){
			// Menu opens the about screen on top of this one without finishing it.
			System.out.println("button.setOnClickListener");
			Intent intent = new Intent();
			intent.setClass(MainActivity.this, AboutActivity.class);
			startActivity(intent);
		}
		else {
			result =  super.onKeyDown(keyCode, event);

		}


		return result;

	}

	/**
	 * The analytics pause and resume calls are paired with the lifecycle so each session is timed.
	 */
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
