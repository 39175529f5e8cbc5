/*
 * Shows a single view, built in code and used as the whole content, and returns to AdvanceActivity
 * when it is clicked or D-pad right is pressed. The view is made focusable and focused after it is
 * set as content, so its key listener receives the presses.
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

import com.caltetor.pmds.view.ConvergeView;
import com.umeng.analytics.MobclickAgent;

public class ConvergenceActivity extends Activity implements OnClickListener,OnKeyListener{
	
	ConvergeView convergeView = null;
	
    //使一个视图可获得焦点
    private static void makeFocusable(View view) {    	
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
    }
	public void onClick(View v) {
		// Only the view itself triggers the return, which reuses the starting Intent and finishes
		// this screen.
		if (convergeView == v) {
			Intent intent = this.getIntent();
	        intent.setClass(this, AdvanceActivity.class );
	        this.startActivity(intent); 
	        this.finish();
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayUtils.setFullScreen(this);
		convergeView = new ConvergeView(this);
		
		setContentView( convergeView );
		convergeView.setOnClickListener(this);
		convergeView.setOnKeyListener(this);
		makeFocusable(convergeView);
		
		convergeView.requestFocus();
		System.out.println("ConvergenceActivity create!");
	}

	@Override
	public boolean onKey(View view, int i, KeyEvent keyEvent) {
		System.out.println("onKeyEvent" + view);
		boolean handled = false;
		  // Only a right key down is consumed. Every other key, Back included, returns false and
		  // is left to the framework.
		  if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
				 && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
			Intent intent = this.getIntent();
			intent.setClass(this, AdvanceActivity.class);
			this.startActivity(intent);
			this.finish();
			return true;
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
