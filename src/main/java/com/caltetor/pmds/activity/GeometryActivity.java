/*
 * Shows two pages in a ViewSwitcher, then returns to AdvanceActivity. pageIndex counts the forward
 * steps taken through the switcher and is shared by onClick and onKey, so clicks and D-pad presses
 * move along the same count. Right or a click steps forward while pageIndex is below 2 and leaves
 * for AdvanceActivity once it reaches 2. Left steps back while it is above 0.
 */
package com.caltetor.pmds.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.widget.ViewSwitcher;

import com.caltetor.pmds.view.ShapeOnBlackView;
import com.caltetor.pmds.view.ShapeOnWhiteView;
import com.umeng.analytics.MobclickAgent;

public class GeometryActivity extends Activity implements OnClickListener,OnKeyListener{
	  ViewSwitcher viewSwitcher = null;
	  ShapeOnBlackView firstPage = null;
	  ShapeOnWhiteView secondPage = null;
	  /**
	   * Raised by each forward step and lowered by each back step; at 2 a forward step leaves the
	   * screen instead. Example: from the start, right, right, right goes 0 to 1, then 1 to 2,
	   * then returns to AdvanceActivity.
	   */
	  int pageIndex = 0;
	    
	    
    //使一个视图可获得焦点
    private static void makeFocusable(View view) {
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
    }
    
	public void onClick(View v) {
		if (pageIndex < 2) { // 点击下一个
			viewSwitcher.showNext();
			viewSwitcher.getCurrentView().requestFocus();
			pageIndex++;
		} else { // 跳转到高级管家
			Intent intent = this.getIntent();
			intent.setClass(this, AdvanceActivity.class);
			this.startActivity(intent);
			this.finish();
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayUtils.setFullScreen(this);
		setContentView( R.layout.activity_sharp ); //布局文件引用
	    viewSwitcher=(ViewSwitcher)this.findViewById(R.id.viewSwitcher_sharp);  //获得布局中的ViewSwitcher

	    
	    firstPage = new ShapeOnBlackView(this);
	    secondPage = new ShapeOnWhiteView(this);
	    
		//注册点击监听器
		firstPage.setOnClickListener(this);
		secondPage.setOnClickListener(this);
		
		//注册键盘监听
		firstPage.setOnKeyListener(this);
		secondPage.setOnKeyListener(this);

		makeFocusable(firstPage);
		makeFocusable(secondPage);
	    // firstPage is added first and so is shown first. The switcher takes no more than these
	    // two children.
	    viewSwitcher.addView(firstPage);
	    viewSwitcher.addView(secondPage);
	    viewSwitcher.getCurrentView().requestFocus();
	  
	}

	@Override
	public boolean onKey(View view, int i, KeyEvent keyEvent) {
		System.out.println("onKeyEvent" + view);

		 // Right and left on key down are consumed, even when left does nothing at pageIndex 0.
		 // Any other key or action returns false.
		 boolean handled = true;
		 if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
				 keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
				if (pageIndex < 2) { // 点击下一个
					viewSwitcher.showNext();
					viewSwitcher.getCurrentView().requestFocus();
					pageIndex++;
				} else { // 跳转到高级管家
					Intent intent = this.getIntent();
					intent.setClass(this, AdvanceActivity.class);
					this.startActivity(intent);
					this.finish();
				}
		 }
		 else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
				 keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
			  if (pageIndex>0) {
				    viewSwitcher.showPrevious();
					viewSwitcher.getCurrentView().requestFocus();
					pageIndex--;
			  }
		 }
		 else {
		        return false;
		 }
		 return handled; 
	}
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	}
