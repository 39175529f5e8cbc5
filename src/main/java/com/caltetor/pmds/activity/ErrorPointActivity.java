/*
 * Fills the screen with a solid color, steps through six colors, then returns to MainActivity.
 * colorIndex is the shared state: clicks and D-pad right raise it, D-pad left lowers it, and
 * updateBackground maps it to a color or leaves once it reaches 6. A refresh task is posted at
 * start-up, and scheduleHideInform posts a hide task three seconds after it is called; both run on
 * mHandler.
 */
package com.caltetor.pmds.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

public class ErrorPointActivity extends Activity implements OnClickListener,OnKeyListener{
	static String TAG="ErrorPointActivity";
	TextView displayText;
	TextView informText;
    /**
     * Values 0 to 5 select black, red, green, blue, orange and white; 6 means the sequence is
     * done.
     */
    int colorIndex=0;
    Handler mHandler = new Handler();
    
    private void updateBackground() {
    	//使文字置空,使背景颜色生效
    	displayText.setText("");
    	// Example: from 0, five right presses reach white at 5. The sixth makes it 6 and starts
    	// MainActivity instead of painting.
    	if (colorIndex>=6) {
    		Intent intent = this.getIntent();
			intent.setClass(this, MainActivity.class);
			this.startActivity(intent);
			this.finish();
		}else {
			colorIndex = colorIndex % 6;
			switch (colorIndex) {
			case 0:
				displayText.setBackgroundColor(Color.BLACK);
				break;
			case 1:
				displayText.setBackgroundColor(Color.RED);
				break;
			case 2:
				displayText.setBackgroundColor(Color.GREEN);
				break;
			case 3:
				displayText.setBackgroundColor(Color.BLUE);
				break;
			case 4:
				displayText.setBackgroundColor(Color.rgb(255, 154, 0));//橙色
				break;
			case 5:
				displayText.setBackgroundColor(Color.WHITE);
				break;
			default:
				break;
			}	
		}
    }
	//延时3秒后执行隐藏任务
	public final void scheduleHideInform() {
		// The task runs on mHandler's thread after 3000 ms, counted from when this method is
		// called.
		mHandler.postDelayed(new HideErrorPointTask(this), 3000L);
	}

	@Override
	public void onClick(View v) {
		colorIndex++;
		updateBackground();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayUtils.setFullScreen(this);
		setContentView(R.layout.activity_errorpoint);
		displayText = (TextView)this.findViewById( R.id.myText );
		informText = (TextView)this.findViewById( R.id.showInform );
		displayText.setText("");
		//定义点可获取焦点
		displayText.setFocusable(true);
		displayText.setFocusableInTouchMode(true);
		displayText.requestFocus();
		displayText.setTextColor(Color.WHITE);

		displayText.setOnClickListener(this);
		displayText.setOnKeyListener(this);
		
		colorIndex = 0;
		// post queues the refresh task to run after onCreate returns, not inside it.
		mHandler.post(new RefreshErrorPointTask(this));

	}

	@Override
	public boolean onKey(View view, int i, KeyEvent keyEvent) {
		System.out.println("i=="+i+"");
		
		 boolean handled = true;
		 if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
				 keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
			 colorIndex++;
			 updateBackground();
		 }
		 else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
				 keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
			 // Left is clamped at 0, so pressing it on black repaints black rather than going
			 // below the first color.
			 colorIndex--;
			 if (colorIndex<0) {
				 colorIndex = 0;
			}
			 updateBackground();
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
