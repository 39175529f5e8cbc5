/*
 * Animates a hue spectrum running red, yellow, green, cyan, blue and magenta, drawn as one-pixel
 * vertical lines the full height of the screen, showing more columns on every frame. Both
 * constructors read the display size and choose the per-frame step. On screens wider than the
 * 1280-column spectrum they also choose a stride that widens it. onDraw draws columns 0..progress,
 * advances progress and calls invalidate until progress passes spectrumLength, then draws one last
 * time with a caption. isRunning reports that same phase to callers.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import com.caltetor.pmds.activity.DisplayUtils;

public class ColorView extends View{
	int colorIndex=0;
	/**
	 * Five ramps of 256 values each, so colorIndex runs from 0 to 1279 across them.
	 */
	int spectrumLength=256*5;
	
	float ratio=0f;
	
	int stride=1;
	Context context=null;
	public ColorView(Context context) {
		super(context);
		this.context=context;
		WindowManager mWindowManager=(WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		screenWidth=mWindowManager.getDefaultDisplay().getWidth();
		screenHeight=mWindowManager.getDefaultDisplay().getHeight();
		screenHeight=DisplayUtils.adjustHeight(screenHeight);
		System.out.println("width=="+screenWidth);
		System.out.println("height=="+screenHeight);
		paint=new Paint();
		if(spectrumLength>=screenWidth){
			 //声明大于屏幕宽度，使用这个参数
			step=80;
		}
		else{//小于屏幕宽度，使用这个参数
			step=30;
			// Number of spectrum columns per extra pixel of gap. Example: a width of 1440 leaves
			// 160 spare pixels, so stride = ceil(1280/160) = 8.
			stride=(int) Math.ceil(1.0*spectrumLength/(screenWidth-spectrumLength));
		}
		setFocusable(true); // make sure we get key events
		setKeepScreenOn(true);
		colorIndex=0;	
	}
	public ColorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		WindowManager mWindowManager=(WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		screenWidth=mWindowManager.getDefaultDisplay().getWidth();
		screenHeight=mWindowManager.getDefaultDisplay().getHeight();
		screenHeight=DisplayUtils.adjustHeight(screenHeight);
		System.out.println("width=="+screenWidth);
		System.out.println("height=="+screenHeight);
		paint=new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		if(spectrumLength>=screenWidth){
			 //声明大于屏幕宽度，使用这个参数
			step=80;
		}
		else{
			step=30;
			stride=(int) Math.ceil(1.0*spectrumLength/(screenWidth-spectrumLength));
		}
		setFocusable(true); // make sure we get key events
		setKeepScreenOn(true);
		colorIndex=0;
	}

	int screenWidth;
	int screenHeight;
	Paint paint;
	int progress=0,step=0,lastValue=-1;
	private void drawSpectrum(Canvas canvas){
		System.out.println("canvas");
		Log.i("Canvas:X:", "complexdraw");
		// The colorIndex field is reused as the loop counter, so it holds progress+1 after each
		// draw.
		for(colorIndex=0;colorIndex<=progress;colorIndex++){
			if(colorIndex <= 255){
				paint.setColor(Color.rgb(255, colorIndex, 0));
			}else if(colorIndex >= 256 && colorIndex <= 511){
				paint.setColor(Color.rgb(511 - colorIndex, 255, 0));
			}else if(colorIndex >= 512 && colorIndex <= 767){
				paint.setColor(Color.rgb(0, 255, colorIndex - 512));
			}else if(colorIndex >= 768 && colorIndex <= 1023){
				paint.setColor(Color.rgb(0, 1023 - colorIndex, 255));
			}else if(colorIndex >= 1024 && colorIndex <= 1279){
				paint.setColor(Color.rgb((colorIndex - 1024), 0, 255));
			}
			if(this.stride!=1){
				if(colorIndex%this.stride==this.stride-1){
					System.out.println("exteraLength=="+this.stride);
					System.out.println("current=="+colorIndex);
					
					// Each column is shifted right by colorIndex/stride. The last column of every
					// stride group is drawn one pixel further as well, to fill the gap the shift
					// opens. Example with stride 8: column 7 fills x 7 and 8, and column 8 lands
					// at x 9.
					canvas.drawLine(colorIndex+colorIndex/this.stride, 0, colorIndex+colorIndex/this.stride, screenHeight, paint);
					canvas.drawLine(colorIndex+colorIndex/this.stride+1, 0, colorIndex+colorIndex/this.stride+1, screenHeight, paint);
				}
				else{
					System.out.println("exteraLength=="+1+"--------->"+this.stride);
					System.out.println("current=="+colorIndex);
					canvas.drawLine(colorIndex+colorIndex/this.stride, 0, colorIndex+colorIndex/this.stride, screenHeight, paint);
				}
			}
			else{
				canvas.drawLine(colorIndex, 0, colorIndex, screenHeight, paint);
			}
		}
	}
	/**
	 * True while frames remain to be drawn and the view is visible.
	 */
	public final boolean isRunning(){
		if(progress<=spectrumLength&&this.getVisibility()==View.VISIBLE) 
		return true;
		else
		return false;
	}

	
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(progress>spectrumLength){
			//end
			drawSpectrum(canvas);
			paint.setColor(Color.BLACK);
			paint.setTextSize(DensityUtils.dipToPx(context, 15));
			String info="颜色：显示颜色艳丽且通透为优质屏幕";
			float textLength=paint.measureText(info);
			canvas.drawText(info,screenWidth/2-textLength/2f,DensityUtils.dipToPx(context, 30),paint);
			System.out.println("end");
		}
		else{
			//still 
			drawSpectrum(canvas);
			// With step 80 the final branch is reached on the 18th draw, when progress has become
			// 1360. With step 30 it is reached on the 44th draw, at 1290.
			progress+=step;
			// The next frame comes only from this call; nothing else schedules it.
			invalidate();
		}
	}

}
