/*
 * Shows two test pages in a ViewSwitcher and counts forward steps in pageIndex. A click or D-pad
 * right advances while pageIndex is below 3, and otherwise opens AdvanceActivity and finishes.
 * D-pad left steps back while pageIndex is above 0. Because showNext and showPrevious wrap around
 * the switcher's two children, even counts show the first page and odd counts show the second.
 */
package com.caltetor.pmds.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ViewSwitcher;

import com.caltetor.pmds.view.JitterBorderView;
import com.caltetor.pmds.view.JitterEdgeView;
import com.umeng.analytics.MobclickAgent;

public class RespiratoryActivity extends Activity implements View.OnClickListener,View.OnKeyListener{
	
	 ViewSwitcher viewSwitcher = null;
	 JitterBorderView firstPage = null;
	 JitterEdgeView secondPage = null;
	 /**
	  * Number of forward steps taken, kept in 0..3.
	  */
	 int pageIndex = 0;
	 private static void  makeFocusable(View view){
			
			view.setFocusable(true);
			view.setFocusableInTouchMode(true);
		}
	
/**
 * Example: from 0, three clicks raise the count to 3, and the fourth click opens AdvanceActivity.
 */
@Override
	public void onClick(View view) {
		if(pageIndex<3){
			viewSwitcher.showNext();
			viewSwitcher.getCurrentView().requestFocus();
			pageIndex++;
		}else{
			// The launching intent is reused with a new target, so its extras are carried along.
			Intent intent = getIntent();
			intent.setClass(this,AdvanceActivity.class);
			startActivity(intent);
			this.finish();
		}
	}
	
	 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        DisplayUtils.setFullScreen(this);
	        // Uses the sharpness layout for the switcher looked up next.
	        setContentView(R.layout.activity_sharp);
	        viewSwitcher = (ViewSwitcher) findViewById(R.id.viewSwitcher_sharp);
	        
	        firstPage = new JitterBorderView(this);
	        secondPage =new JitterEdgeView(this);
	        
	        firstPage.setOnClickListener(this);
	        secondPage.setOnClickListener(this);
	        
	        firstPage.setOnKeyListener(this);
	        secondPage.setOnKeyListener(this);
	        
	        makeFocusable(firstPage);
	        makeFocusable(secondPage);
	       
	       
	        viewSwitcher.addView(firstPage);
	        viewSwitcher.addView(secondPage);
	        	       
	        // The current page must hold focus to receive the D-pad events handled in onKey.
	        viewSwitcher.getCurrentView().requestFocus();
	    
	    }
	    
	  @Override
		public boolean onKey(View view, int keyCode, KeyEvent event) {
			System.out.println("onKeyEvent"+view);
				// DPAD_RIGHT and DPAD_LEFT are both consumed.
				if (event.getAction() == KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_DPAD_RIGHT) {
					if(pageIndex<3){
						viewSwitcher.showNext();
						viewSwitcher.getCurrentView().requestFocus();
						pageIndex++;
					}else{
						Intent intent = getIntent();
						intent.setClass(this,AdvanceActivity.class);
						startActivity(intent);
						this.finish();
					}
					return true;
				}else if (event.getAction() == KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_DPAD_LEFT) {
					
					// At 0 the left key is still consumed but changes nothing.
					if(pageIndex>0){
						viewSwitcher.showPrevious();
						viewSwitcher.getCurrentView().requestFocus();
						pageIndex--;
					}
					if(pageIndex<0){
						pageIndex = 0;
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
