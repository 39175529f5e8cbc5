/*
 * Shows two sharpness test pages in a ViewFlipper on the shared color layout. A click or D-pad
 * right on the first page flips to the second; on the second page it opens AdvanceActivity and
 * finishes. D-pad left flips back only from the second page. Pages are told apart by reference
 * comparison against the two page fields.
 */
package com.caltetor.pmds.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ViewFlipper;

import com.caltetor.pmds.view.SharpnessView;
import com.caltetor.pmds.view.SharpnessView2;
import com.umeng.analytics.MobclickAgent;

public class SharpActivity extends Activity implements View.OnClickListener,View.OnKeyListener{
	
	 ViewFlipper viewFlipper = null;
	 SharpnessView firstPage = null;
	 SharpnessView2 secondPage = null;
	 private static void  makeFocusable(View view){
			
			view.setFocusable(true);
			view.setFocusableInTouchMode(true);
		}
	
@Override
	public void onClick(View view) {
	// Reference comparison: any view other than the second page advances.
	if(secondPage != view){
			viewFlipper.showNext();
			viewFlipper.getCurrentView().requestFocus();
		}else{
			// The launching intent is reused with a new target, so its extras are carried along.
			Intent intent = getIntent();
			intent.setClass(this,AdvanceActivity.class);
			startActivity(intent);
			this.finish();
		}
	}
	
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        DisplayUtils.setFullScreen(this);
	        // Reuses the color layout because it already holds a ViewFlipper.
	        setContentView(R.layout.activity_color);
	        viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper_color);
	        
	        firstPage = new SharpnessView(this);
	        secondPage =new SharpnessView2(this);
	    	    
	        
	        firstPage.setOnClickListener(this);
	        secondPage.setOnClickListener(this);
	        
	        firstPage.setOnKeyListener(this);
	        secondPage.setOnKeyListener(this);
	        
	        makeFocusable(firstPage);
	        makeFocusable(secondPage);
	       
	       
	        viewFlipper.addView(firstPage);
	        viewFlipper.addView(secondPage);
	        	       
	        // The first page must hold focus to receive the D-pad events handled in onKey.
	        viewFlipper.getCurrentView().requestFocus();
	    
	    }
	 
	  @Override
		public boolean onKey(View view, int keyCode, KeyEvent event) {
			System.out.println("onKeyEvent"+view);
				// DPAD_RIGHT and DPAD_LEFT are both always consumed.
				if (event.getAction() == KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_DPAD_RIGHT) {
					if(secondPage != view){
						viewFlipper.showNext();
						viewFlipper.getCurrentView().requestFocus();
					
					}else{
						Intent intent = getIntent();
						intent.setClass(this,AdvanceActivity.class);
						startActivity(intent);
						this.finish();
					}
					return true;
				}else if (event.getAction() == KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_DPAD_LEFT) {
				
					// On the first page the left key is consumed without flipping.
					if(firstPage != view){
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
