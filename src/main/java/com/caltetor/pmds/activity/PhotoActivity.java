/*
 * Shows a slideshow of five distinct pictures drawn at random from asset images numbered 1 to 20,
 * inside a ViewFlipper with fade animations. onCreate picks the numbers, builds five focusable
 * image views, starts an asynchronous load for each, and focuses the first. A click or D-pad right
 * advances, and on the last picture returns to MainActivity; D-pad left steps back except on the
 * first picture. Any click or handled key first hides the shared progress bar.
 */
package com.caltetor.pmds.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class PhotoActivity extends Activity implements View.OnClickListener,View.OnKeyListener{
	/**
	 * Shared image loader instance; displayImage below loads asynchronously into each view.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	ViewFlipper viewFlipper = null;
	DisplayImageOptions displayOptions;
	ProgressBar progressBar;

	ImageView firstImageView = null;
	ImageView secondImageView = null;
	ImageView thirdImageView = null;
	ImageView fourthImageView = null;
	ImageView fifthImageView = null;

	/**
	 * A set, so a repeated draw adds nothing and the count only grows with new numbers.
	 */
	Set  randomNumbers = new HashSet();
	/**
	 * Indexed copy of the set, so the picture for slot i can be read with get(i); its order
	 * follows the set's iteration order, not the order drawn.
	 */
	ArrayList shuffledIndices=null;

	/**
	 * Each call makes a new listener, but all of them share the same progress bar.
	 */
	private ImageLoadingListener createLoadingListener(ProgressBar p) {
		return new PhotoLoadingListener(this,p);
	}

	// Picks five distinct picture numbers between 1 and 20
	private void pickRandomNumbers() {
		Random rd = new Random();
		// May draw more than five times; e.g. draws 7, 3, 7, 12, 1, 19 leave {7, 3, 12, 1, 19},
		// because the second 7 is ignored.
		while (randomNumbers.size() != 5) {
			// nextInt(20) yields 0..19, so adding 1 gives 1..20.
			int index = rd.nextInt(20) + 1;

			randomNumbers.add(index);
		}
	}

	/**
	 * Lets the flipper's current view take focus, even in touch mode, so the key events handled in
	 * onKey reach it.
	 */
	private static void  makeFocusable(View view){

		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
	}

	/**
	 * The flipper itself is also registered for clicks; it is never the fifth image, so clicking
	 * it also advances.
	 */
	public void onClick(View view) {

		if(progressBar.getVisibility() == View.VISIBLE){
			progressBar.setVisibility(View.INVISIBLE);
		}
		if(!fifthImageView.equals(view)){
			viewFlipper.showNext();
			viewFlipper.getCurrentView().requestFocus();
		}else{
			// The launching intent is reused with only its target changed, so whatever extras it
			// carried go to MainActivity.
			Intent intent = getIntent();
			intent.setClass(this,MainActivity.class);
			startActivity(intent);
			this.finish();
		}

	}
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayUtils.setFullScreen(this);
		// Reuses the color test layout, which holds the flipper and progress bar looked up next.
		setContentView(R.layout.activity_color);

		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper_color);
		progressBar = (ProgressBar) findViewById(R.id.mProgressBar_color);

		// Images are cached in memory and on disk and decoded as RGB_565 (two bytes per pixel, no
		// alpha), scaled exactly to the view; callbacks run through a Handler created on this
		// thread.
		this.displayOptions = new DisplayImageOptions.Builder()
		.resetViewBeforeLoading(true)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(false)
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.handler(new Handler())
		.displayer(new SimpleBitmapDisplayer())
		.build();

		shuffledIndices = new ArrayList();

		// Must run before the displayImage calls below, which read positions 0 to 4 of the list.
		pickRandomNumbers();
		shuffledIndices.addAll(randomNumbers);
		firstImageView = new ImageView(this);
		secondImageView = new ImageView(this);
		thirdImageView = new ImageView(this);
		fourthImageView = new ImageView(this);
		fifthImageView = new ImageView(this);

		firstImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		secondImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		thirdImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		fourthImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		fifthImageView.setScaleType(ImageView.ScaleType.FIT_XY);

		makeFocusable(firstImageView);
		makeFocusable(secondImageView);
		makeFocusable(thirdImageView);
		makeFocusable(fourthImageView);
		makeFocusable(fifthImageView);

		firstImageView.setOnClickListener(this);
		secondImageView.setOnClickListener(this);
		thirdImageView.setOnClickListener(this);
		fourthImageView.setOnClickListener(this);
		fifthImageView.setOnClickListener(this);
		viewFlipper.setOnClickListener(this);

		firstImageView.setOnKeyListener(this);
		secondImageView.setOnKeyListener(this);
		thirdImageView.setOnKeyListener(this);
		fourthImageView.setOnKeyListener(this);
		fifthImageView.setOnKeyListener(this);


		imageLoader.displayImage("assets://pic"+shuffledIndices.get(0)+".jpg",
				firstImageView,displayOptions,createLoadingListener(progressBar));
		imageLoader.displayImage("assets://pic"+shuffledIndices.get(1)+".jpg",
				secondImageView,displayOptions,createLoadingListener(progressBar));
		imageLoader.displayImage("assets://pic"+shuffledIndices.get(2)+".jpg",
				thirdImageView,displayOptions,createLoadingListener(progressBar));

		imageLoader.displayImage("assets://pic"+shuffledIndices.get(3)+".jpg",
				fourthImageView,displayOptions,createLoadingListener(progressBar));

		imageLoader.displayImage("assets://pic"+shuffledIndices.get(4)+".jpg",
				fifthImageView,displayOptions,createLoadingListener(progressBar));

		// Set up the ViewFlipper
		// The order of addition is the flip order, and the first view added is shown first.
		viewFlipper.addView(firstImageView);
		viewFlipper.addView(secondImageView);
		viewFlipper.addView(thirdImageView);
		viewFlipper.addView(fourthImageView);
		viewFlipper.addView(fifthImageView);
		// Apply the in and out animations
		viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.enteralpha));
		// The in and out animations are applied on every flip, in both directions.
		viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.exitalpha));



		// The first picture must hold focus, or no D-pad event would reach onKey.
		viewFlipper.getCurrentView().requestFocus();
	}

	/**
	 * Only the key-down of right and left is handled and consumed; their key-up and every other
	 * key return false and go to default handling.
	 */
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		System.out.println("onKeyEvent"+view);


		// Runs for every key event that reaches a picture, handled or not, including key-ups.
		if(progressBar.getVisibility() == View.VISIBLE){
			progressBar.setVisibility(View.INVISIBLE);
		}
		if (event.getAction() == KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_DPAD_RIGHT) {
			if(!fifthImageView.equals(view)){
				viewFlipper.showNext();
				viewFlipper.getCurrentView().requestFocus();
			}else{
				Intent intent = getIntent();
				intent.setClass(this,MainActivity.class);
				startActivity(intent);
				this.finish();
			}

			return true;
		} else if (event.getAction() == KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_DPAD_LEFT) {

			// Left on the first picture is still consumed below but does nothing.
			if(!firstImageView.equals(view)){
				viewFlipper.showPrevious();
				viewFlipper.getCurrentView().requestFocus();
			}

			return true;
		}
		return false;
	}

	/**
	 * The analytics pause and resume calls are paired with the lifecycle.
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
