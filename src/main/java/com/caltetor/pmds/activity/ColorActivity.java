/*
 * Steps through five full-screen views in fixed order: colorView, grayView, mixedRedView,
 * mixedGreenView, mixedBlueView. All five sit in one layout, and onCreate hides all but colorView.
 * Each step hides the current view, shows its neighbour and moves focus to it, so key and click
 * events come from the visible view. A click or D-pad right moves forward and D-pad left moves
 * back. Moving forward past the last view, or pressing Back, returns to MainActivity and finishes
 * this screen. The handler and loop task fields are built with this activity when it is
 * constructed.
 */
package com.caltetor.pmds.activity;

import android.app.Activity;
import android.content.Intent;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.Window;

import com.caltetor.pmds.view.ColorView;
import com.caltetor.pmds.view.GrayView2;
import com.caltetor.pmds.view.MixedColorBlueView;
import com.caltetor.pmds.view.MixedColorGreenView;
import com.caltetor.pmds.view.MixedColorRedView;
import com.umeng.analytics.MobclickAgent;

public class ColorActivity extends Activity implements OnClickListener,OnKeyListener{
	static String TAG="ColorActivity";
	ColorView colorView = null;
	GrayView2 grayView = null; 
    MixedColorRedView mixedRedView = null;
    MixedColorGreenView mixedGreenView = null;
    MixedColorBlueView mixedBlueView = null;   
    
    /**
     * Created with this activity as soon as the activity object is constructed, before onCreate
     * runs.
     */
    ColorLoopTask colorLoopTask = new ColorLoopTask(this); 
    View currentView = null;
    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity, and its messages are handled there.
     */
    Handler messageHandler = new ColorMessageHandler(this);
    //使一个视图可获得焦点
    private static void makeFocusable(View view) {
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
    }
    //向消息处理器发送指定what的消息
    static void sendColorMessage(ColorActivity activity, int what) {
		Message message = new Message();
		message.what = what;
		activity.messageHandler.sendMessage(message);
    }
	public void onClick(View v) {
		System.out.println("onkey====");
		// Views are matched by equals against the stored fields. The branches follow the view
		// sequence, so each click moves one step forward.
		if (colorView.equals(v)) {
			System.out.println("onkey====colorView");
			// 隐藏当前，显示下次
			colorView.setVisibility(View.GONE);
			grayView.setVisibility(View.VISIBLE);
			grayView.requestFocus();

		} else if (grayView.equals(v)) {

			System.out.println("onkey====grayView2");
			grayView.setVisibility(View.GONE);
			mixedRedView.setVisibility(View.VISIBLE);
			mixedRedView.requestFocus();

		} else if (mixedRedView.equals(v)) {
			System.out.println("onkey====mixedColorRedView");
			mixedRedView.setVisibility(View.GONE);
			mixedGreenView.setVisibility(View.VISIBLE);
			mixedGreenView.requestFocus();

		} else if (mixedGreenView.equals(v)) {
			System.out.println("onkey====mixedColorGreenView");
			mixedGreenView.setVisibility(View.GONE);
			mixedBlueView.setVisibility(View.VISIBLE);
			mixedBlueView.requestFocus();
		} else if (mixedBlueView.equals(v)) {
			// The last view ends the sequence: the starting Intent is retargeted to MainActivity
			// and this screen finishes.
			System.out.println("onkey====mixedColorBlueView");
			Intent intent = this.getIntent();
			intent.setClass(this, MainActivity.class);
			this.startActivity(intent);
			this.finish();
		}
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayUtils.setFullScreen(this);
		System.out.println("activity_color");
		// The layout must hold all five views with these ids and types. A missing id gives null
		// and the calls below throw, and a wrong type fails the cast.
		setContentView(R.layout.activity_color2);
		colorView = (ColorView)this.findViewById( R.id.colorView );
    	grayView = (GrayView2)this.findViewById( R.id.grayView2 );
    	mixedRedView=(MixedColorRedView)this.findViewById( R.id.mixedColorRedView);
    	mixedGreenView=(MixedColorGreenView)this.findViewById( R.id.mixedColorGreenView);
    	mixedBlueView=(MixedColorBlueView)this.findViewById( R.id.mixedColorBlueView);
    	
		// Focusability is set before the requestFocus below, which would fail on a view that
		// cannot take focus.
		makeFocusable(colorView);
		makeFocusable(grayView);
		makeFocusable(mixedRedView);
		makeFocusable(mixedGreenView);
		makeFocusable(mixedBlueView);
		
		colorView.setOnKeyListener(this);
		grayView.setOnKeyListener(this);
		mixedRedView.setOnKeyListener(this);
		mixedGreenView.setOnKeyListener(this);
		mixedBlueView.setOnKeyListener(this);
		
		colorView.setOnClickListener(this);
		grayView.setOnClickListener(this);
		mixedRedView.setOnClickListener(this);
		mixedGreenView.setOnClickListener(this);
		mixedBlueView.setOnClickListener(this);
		
		// Focus is taken before the other four are hidden, so the first view starts focused and is
		// the only one shown.
		colorView.requestFocus();
		grayView.setVisibility(View.GONE);
		mixedRedView.setVisibility(View.GONE);
		mixedGreenView.setVisibility(View.GONE);
		mixedBlueView.setVisibility(View.GONE);
		System.out.println("activity_color_2");
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public boolean onKey(View view, int i, KeyEvent keyEvent) {
		System.out.println("i=="+i+"");
		boolean handled = false;
	
		// Back on key down leaves for MainActivity from whichever view has focus. Returning true
		// consumes the event, so the activity's own Back handling does not run as well.
		if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
			Intent intent = this.getIntent();
			intent.setClass(this, MainActivity.class);
			this.startActivity(intent);
			this.finish();
			return true;
		}
		// Right mirrors onClick: each view hides itself, shows the next and passes focus on.
		// Example: on grayView a right press shows mixedRedView and moves focus to it.
		if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
				&& i == KeyEvent.KEYCODE_DPAD_RIGHT) {
			System.out.println("onkey====");
			if (colorView.equals(view)) {
				System.out.println("onkey====colorView");
				// 隐藏当前，显示下次
				colorView.setVisibility(View.GONE);
				grayView.setVisibility(View.VISIBLE);
				grayView.requestFocus();
				return true;

			} else if (grayView.equals(view)) {

				System.out.println("onkey====grayView2");
				grayView.setVisibility(View.GONE);
				mixedRedView.setVisibility(View.VISIBLE);
				mixedRedView.requestFocus();
				return true;

			} else if (mixedRedView.equals(view)) {
				System.out.println("onkey====mixedColorRedView");
				mixedRedView.setVisibility(View.GONE);
				mixedGreenView.setVisibility(View.VISIBLE);
				mixedGreenView.requestFocus();

			} else if (mixedGreenView.equals(view)) {
				System.out.println("onkey====mixedColorGreenView");
				mixedGreenView.setVisibility(View.GONE);
				mixedBlueView.setVisibility(View.VISIBLE);
				mixedBlueView.requestFocus();
			} else if (mixedBlueView.equals(view)) {
				System.out.println("onkey====mixedColorBlueView");
				Intent intent = this.getIntent();
				intent.setClass(this, MainActivity.class);
				this.startActivity(intent);
				this.finish();
				return true;
			}		
		}	
		if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
				&& i == KeyEvent.KEYCODE_DPAD_LEFT) {
			System.out.println("onkey====");
			// Left on the first view is consumed with no change, since there is nothing before it.
			if (colorView.equals(view)) {
				return true;
			} else if (grayView.equals(view)) {
				System.out.println("onkey====grayView2");
				grayView.setVisibility(View.GONE);
				colorView.setVisibility(View.VISIBLE);
				colorView.requestFocus();
				return true;
			} else if (mixedRedView.equals(view)) {
				System.out.println("onkey====mixedColorRedView");
				mixedRedView.setVisibility(View.GONE);
				grayView.setVisibility(View.VISIBLE);
				grayView.requestFocus();

			} else if (mixedGreenView.equals(view)) {
				System.out.println("onkey====mixedColorGreenView");
				mixedGreenView.setVisibility(View.GONE);
				mixedRedView.setVisibility(View.VISIBLE);
				mixedRedView.requestFocus();
			} else if (mixedBlueView.equals(view)) {
				System.out.println("onkey====mixedColorGreenView");
				mixedBlueView.setVisibility(View.GONE);
				mixedGreenView.setVisibility(View.VISIBLE);
				mixedGreenView.requestFocus();
				return true;
			}
		}
		return handled;
	}

	public void onPause() {
		super.onPause();
		// Reports the pause to the analytics agent, paired with the onResume call below.
		MobclickAgent.onPause(this);
	}
	
	public void onResume() {
		super.onResume();
		// Reports the resume to the analytics agent, paired with the onPause call above.
		MobclickAgent.onResume(this);
	}
	
}
