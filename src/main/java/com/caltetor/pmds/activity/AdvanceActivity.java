/*
 * Menu screen with six focusable tiles, each opening one test screen. onCreate looks up the tiles
 * and registers this activity as their click, key and focus listener, so every tile event comes
 * back to onClick, onKey or onFocusChange here. onClick matches the source view against the tile
 * fields to pick the target screen. onFocusChange swaps the tile background to mark the focused
 * tile, and onKey turns a Back press into a return to MainActivity. The fields are filled only in
 * onCreate, so the callbacks rely on it having run first.
 */
package com.caltetor.pmds.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

public class AdvanceActivity extends Activity implements OnClickListener,OnFocusChangeListener,OnKeyListener{
	/**
	 * Six clickable tiles. onClick compares the clicked view against these to choose the target
	 * screen, so each must be set in onCreate before any event arrives.
	 */
	View contrastButton=null,staggeredButton=null ,convergenceButton=null
			,respiratoryButton=null,geometryButton=null,sharpButton=null;
	/**
	 * Icon and label views of the six tiles, looked up by id in onCreate in the same order as the
	 * tiles ll_view_1 to ll_view_6.
	 */
	ImageView itemImage1 = null ,
			itemImage2 = null ,
			itemImage3 = null ,
			itemImage4 = null ,
			itemImage5 = null ,
			itemImage6 = null ;
	TextView itemText1 = null ,
			 itemText2 = null ,
			 itemText3 = null ,
			 itemText4 = null ,
			 itemText5 = null ,
			 itemText6 = null ;
  Drawable defaultDrawable=null;

	public void onClick(View v) {
		System.out.println("onClick");
        // Each branch reuses the Intent that started this screen, retargeted with setClass, so its
        // extras travel on to the next screen.
        if(contrastButton.equals(v)){
        	Intent intent = this.getIntent();
   		    intent.setClass(this, ContrastActivity.class);
   		    this.startActivity(intent); 
        }else if(staggeredButton.equals(v)){
        	Intent intent = this.getIntent();
   		    intent.setClass(this, StaggeredActivity.class);
   		    this.startActivity(intent); 
        }else if(convergenceButton.equals(v)){
        	Intent intent = this.getIntent();
   		    intent.setClass(this, ConvergenceActivity.class);
   		    this.startActivity(intent); 
        }else if(respiratoryButton.equals(v)){
        	Intent intent = this.getIntent();
   		    intent.setClass(this, RespiratoryActivity.class);
   		    this.startActivity(intent); 
        }else if(geometryButton.equals(v)){
        	Intent intent = this.getIntent();
   		    intent.setClass(this, GeometryActivity.class);
   		    this.startActivity(intent); 
        }else if(sharpButton.equals(v)){
        	Intent intent = this.getIntent();
   		    intent.setClass(this, SharpActivity.class);
   		    this.startActivity(intent); 
   		    this.finish();
        }
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or the window throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayUtils.setFullScreen(this);
		setContentView(R.layout.activity_advance);
		
		// The six tile ids map in order to ContrastActivity, StaggeredActivity,
		// ConvergenceActivity, RespiratoryActivity, GeometryActivity and SharpActivity in onClick.
		contrastButton = this.findViewById(R.id.ll_view_1);
		staggeredButton = this.findViewById(R.id.ll_view_2);
		convergenceButton = this.findViewById(R.id.ll_view_3);
		respiratoryButton = this.findViewById(R.id.ll_view_4);
		geometryButton = this.findViewById(R.id.ll_view_5);
		sharpButton = this.findViewById(R.id.ll_view_6);
		itemImage1 = (ImageView)this.findViewById(R.id.ll_imageView_1);
		itemImage2 = (ImageView)this.findViewById(R.id.ll_imageView_2);
		itemImage3 = (ImageView)this.findViewById(R.id.ll_imageView_3);
		itemImage4 = (ImageView)this.findViewById(R.id.ll_imageView_4);
		itemImage5 = (ImageView)this.findViewById(R.id.ll_imageView_5);
		itemImage6 = (ImageView)this.findViewById(R.id.ll_imageView_6);
		itemText1 = (TextView)this.findViewById(R.id.ll_textView_1);
		itemText2 = (TextView)this.findViewById(R.id.ll_textView_2);
		itemText3 = (TextView)this.findViewById(R.id.ll_textView_3);
		itemText4 = (TextView)this.findViewById(R.id.ll_textView_4);
		itemText5 = (TextView)this.findViewById(R.id.ll_textView_5);
		itemText6 = (TextView)this.findViewById(R.id.ll_textView_6);
		
		//注册点击监听器
		contrastButton.setOnClickListener(this);
		staggeredButton.setOnClickListener(this);
		convergenceButton.setOnClickListener(this);
		respiratoryButton.setOnClickListener(this);
		geometryButton.setOnClickListener(this);
		sharpButton.setOnClickListener(this);
		//注册键盘监听
		contrastButton.setOnKeyListener(this);
		staggeredButton.setOnKeyListener(this);
		convergenceButton.setOnKeyListener(this);
		respiratoryButton.setOnKeyListener(this);
		geometryButton.setOnKeyListener(this);
		sharpButton.setOnKeyListener(this);

		//注册焦点监听器
		contrastButton.setOnFocusChangeListener(this);
		staggeredButton.setOnFocusChangeListener(this);
		convergenceButton.setOnFocusChangeListener(this);
		respiratoryButton.setOnFocusChangeListener(this);
		geometryButton.setOnFocusChangeListener(this);
		sharpButton.setOnFocusChangeListener(this);
		
		System.out.println("***=="+contrastButton.isSoundEffectsEnabled());
		System.out.println("***=="+staggeredButton.isSoundEffectsEnabled());
		System.out.println("***=="+convergenceButton.isSoundEffectsEnabled());
		System.out.println("***=="+respiratoryButton.isSoundEffectsEnabled());
		System.out.println("***=="+geometryButton.isSoundEffectsEnabled());
		System.out.println("***=="+sharpButton.isSoundEffectsEnabled());
		System.out.println("test");
	}

	 @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		 Log.v("onFocusChange","onFocusChange");		
		 // On gaining focus the tile gets the test_advance2 drawable as background; on losing it,
		 // resource id 0 removes the background, so only the focused tile is highlighted.
		 if (hasFocus) {
			 v.setBackgroundResource(R.drawable.test_advance2);
		 }
		 else {				 
			 v.setBackgroundResource(0);
		 }			
		 
		}

	@Override
	public boolean onKey(View view, int i, KeyEvent keyEvent) {
		boolean handled = false;
		  // Only the down event of Back is acted on, so the matching up event does not start a
		  // second launch. It returns to MainActivity with the same Intent and finishes this
		  // screen.
		  if (i==KeyEvent.KEYCODE_BACK &&keyEvent.getAction()==KeyEvent.ACTION_DOWN) {
				System.out.println("i=="+i+",keyEvent.getAction()="+keyEvent.getAction());
			Intent intent = this.getIntent();
			intent.setClass(this, MainActivity.class);
			this.startActivity(intent);
			this.finish();
			 handled = true;
		}
		
		// Every other key returns false so the framework keeps handling it, including D-pad moves
		// between tiles.
		return handled;
	}

	public void onPause() {
		super.onPause();
		// Tells the analytics agent this screen paused; it pairs with the onResume call below.
		MobclickAgent.onPause(this);
	}
	
	public void onResume() {
		super.onResume();
		// Tells the analytics agent this screen resumed, pairing with the onPause call above.
		MobclickAgent.onResume(this);
	}
	}
