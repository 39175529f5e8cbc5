/*
 * Shows two full-screen pages in a ViewSwitcher and then returns to AdvanceActivity. onCreate
 * builds both pages in code, makes them focusable, wires them to this activity for clicks and
 * keys, and adds them to the switcher taken from the activity_sharp layout. A click or D-pad right
 * on the first page shows the next page; on the last page it goes back to AdvanceActivity. D-pad
 * left steps back from the last page.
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

import com.caltetor.pmds.view.ContrastView;
import com.caltetor.pmds.view.ContrastView2;
import com.umeng.analytics.MobclickAgent;

public class ContrastActivity extends Activity implements OnClickListener,OnKeyListener{
	ViewSwitcher viewSwitcher = null;
	  ContrastView2 firstPage = null;
	  ContrastView lastPage = null;
	    
	    

    //使一个视图可获得焦点
    private static void makeFocusable(View view) {
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
    }
    
	public void onClick(View v) {
		// The clicked view is compared by reference with lastPage. Any other page advances the
		// switcher and moves focus to the newly shown page, so its listeners receive the next
		// events.
		if (lastPage != v) { // 点击下一个
			viewSwitcher.showNext();
			viewSwitcher.getCurrentView().requestFocus();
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

	    
	    firstPage = new ContrastView2(this);
	    lastPage = new ContrastView(this);
	    
		//注册点击监听器
		firstPage.setOnClickListener(this);
		lastPage.setOnClickListener(this);
		
		//注册键盘监听
		firstPage.setOnKeyListener(this);
		lastPage.setOnKeyListener(this);
		
		makeFocusable(firstPage);
		makeFocusable(lastPage);
	    // The first child added is shown first, so firstPage is the current view when focus is
	    // requested below. A ViewSwitcher accepts no more than these two children.
	    viewSwitcher.addView(firstPage);
	    viewSwitcher.addView(lastPage);
	    viewSwitcher.getCurrentView().requestFocus();
	    
	  
	}

	@Override
	public boolean onKey(View view, int i, KeyEvent keyEvent) {
		System.out.println("i=="+i+"");
		
		 // Left and right presses on key down are consumed even when they change nothing, such as
		 // left on the first page. Every other key, and every up event, returns false.
		 boolean handled = true;
		 if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
				 keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
			 
			 if (lastPage != view) { // 点击下一个
					viewSwitcher.showNext();
					viewSwitcher.getCurrentView().requestFocus();
			 }else{
				 Intent intent = this.getIntent();
				 intent.setClass(this, AdvanceActivity.class);
				 this.startActivity(intent);
				 this.finish();
			 }
		 }
		 else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
				 keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
			 
			 if (firstPage != view) { // 返回上一个
					viewSwitcher.showPrevious();
					viewSwitcher.getCurrentView().requestFocus();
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
