/*
 * Shows four full-screen pattern views, one at a time, in a ViewFlipper and steps through them by
 * click or D-pad. A click or a right press moves to the next view, and a left press moves back.
 * Leaving the fourth view forward opens AdvanceActivity with this activity's own intent and
 * finishes this one. All four views share one click and key listener, and focus follows the shown
 * view so its key events reach onKey. Pause and resume are reported to MobclickAgent.
 */
package com.caltetor.pmds.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.caltetor.pmds.view.CheckerRectView;
import com.caltetor.pmds.view.CheckerboardView;
import com.caltetor.pmds.view.HorizontalStripeView;
import com.caltetor.pmds.view.StripeTileView;
import com.umeng.analytics.MobclickAgent;

public class StaggeredActivity extends Activity  implements OnClickListener ,OnKeyListener{
    StripeTileView page1=null;
    HorizontalStripeView page2=null;
    CheckerboardView page3=null;
    CheckerRectView page4=null;
    ViewFlipper flipper=null;


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏显示
        DisplayUtils.setFullScreen(this);
        // Reuses the activity_color layout; only its viewFlipper_color container is looked up.
        setContentView(R.layout.activity_color);
        
        flipper=(ViewFlipper) findViewById(R.id.viewFlipper_color);
        
        page1= new StripeTileView(this);
        page2=new HorizontalStripeView(this);
        page3=new CheckerboardView(this);
        page4=new CheckerRectView(this);

        page1.setOnClickListener(this);
        page2.setOnClickListener(this);
        page3.setOnClickListener(this);
        page4.setOnClickListener(this);

        page1.setOnKeyListener(this);
        page2.setOnKeyListener(this);
        page3.setOnKeyListener(this);
        page4.setOnKeyListener(this);

        // Each view must be focusable, also in touch mode, or requestFocus fails and D-pad events
        // never reach onKey.
        makeFocusable(page1);
        makeFocusable(page2);
        makeFocusable(page3);
        makeFocusable(page4);

        flipper.addView(page1);
        flipper.addView(page2);
        flipper.addView(page3);
        flipper.addView(page4);

        // The first added view is shown first, and focusing it lets the first D-pad press arrive
        // here.
        flipper.getCurrentView().requestFocus();
        Toast toast = Toast.makeText(StaggeredActivity.this, "查看屏幕显示效果干扰", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }


    private static void makeFocusable(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    @Override
    public void onClick(View v) {
        // On page4 the activity leaves instead of calling showNext, which would wrap around to
        // page1.
        if(v !=page4) {
            flipper.showNext();
            flipper.getCurrentView().requestFocus();
        }
        else{
            // Reusing getIntent passes on any extras that started this activity to
            // AdvanceActivity.
            Intent intent=getIntent();
            intent.setClass(StaggeredActivity.this,AdvanceActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onKey(View v, int i, KeyEvent event) {
        System.out.println("i=="+i);
        boolean flag=true;
        // Only key-down of D-pad right or left is consumed and returns true; key-up and every
        // other key return false, so default handling still applies.
        if (event.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            if(v !=page4) {
                flipper.showNext();
                flipper.getCurrentView().requestFocus();
            }
            else{
                Intent intent=getIntent();
                intent.setClass(StaggeredActivity.this,AdvanceActivity.class);
                startActivity(intent);
                finish();
            }
        }
        else if(event.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_DPAD_LEFT)){
            // On page1 a left press does nothing but is still consumed, so the flipper never wraps
            // back to page4.
            if(v !=page1) {
                flipper.showPrevious();
                flipper.getCurrentView().requestFocus();
            }

        }
        else{
            flag=false;
        }
        return flag;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }
  
}
