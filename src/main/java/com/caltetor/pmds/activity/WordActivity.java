/*
 * Steps through five network images, one at a time, while the layout background moves through the
 * r, g, b and w drawables. A click or a D-pad right press hides the current image and its progress
 * bar, shows the next one and moves focus to it. A left press walks back one step. Going forward
 * from the fifth image opens MainActivity with this activity's intent and finishes this one. Each
 * image has its own progress bar, driven by a WordLoadingListener, and pause and resume are
 * reported to MobclickAgent.
 */
package com.caltetor.pmds.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Random;

public class WordActivity extends Activity  implements OnClickListener,OnKeyListener {

    FrameLayout wordLayout;
    TextView wordText;
    /**
     * The five images and the five progress bars pair by number; bar N belongs to image N.
     */
    ImageView wordImage1;
    ImageView wordImage2;
    ImageView wordImage3;
    ImageView wordImage4;
    ImageView wordImage5;
    ProgressBar progressBar1;
    ProgressBar progressBar2;
    ProgressBar progressBar3;
    ProgressBar progressBar4;
    ProgressBar progressBar5;
    //图片loader,加载器
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    //显示图片的配置
    DisplayImageOptions displayOptions;

    /**
     * Incremented on each onClick and printed to the log; nothing here reads it otherwise.
     */
    int clickCount = 0;
    /**
     * Set number for the image URLs, replaced in onCreate with a value from 2 to 9.
     */
    int randomIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏显示
        DisplayUtils.setFullScreen(this);
        setContentView(R.layout.activity_word);

        wordLayout = (FrameLayout) findViewById(R.id.word_linearLayout);
        wordText = (TextView) findViewById(R.id.word_textview);
        System.out.println("onCreate");

		wordImage1 = (ImageView) findViewById(R.id.word_image1);
		wordImage2 = (ImageView) findViewById(R.id.word_image2);
		wordImage3 = (ImageView) findViewById(R.id.word_image3);
		wordImage4 = (ImageView) findViewById(R.id.word_image4);
        wordImage5 = (ImageView) findViewById(R.id.word_image5);
        progressBar1 = (ProgressBar)findViewById(R.id.mProgressBar1);
        progressBar2 = (ProgressBar)findViewById(R.id.mProgressBar2);
        progressBar3 = (ProgressBar)findViewById(R.id.mProgressBar3);
        progressBar4 = (ProgressBar)findViewById(R.id.mProgressBar4);
        progressBar5 = (ProgressBar)findViewById(R.id.mProgressBar5);

        // One set of options shared by all five loads. Each view is cleared before loading, images
        // are cached in memory and on disk, EXIF orientation is honoured and scaling is
        // ImageScaleType.EXACTLY. RGB_565 decoding takes 2 bytes per pixel instead of 4, and
        // callbacks are posted through a Handler made on this thread.
        displayOptions=new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                .handler(new Handler()).displayer(new SimpleBitmapDisplayer()).build();
        // nextInt(8) gives 0 to 7, so randomIndex is 2 to 9; for example 0 gives 2, and the five
        // URLs end in wz21.jpg through wz25.jpg.
        randomIndex=new Random().nextInt(8)+2;
        // All five loads start at once; each gets its own listener and bar, so a slow or failed
        // image changes only its own bar.
        imageLoader.displayImage("http://www.display-test.example/images/wz" + randomIndex + "1.jpg", wordImage1, displayOptions, createProgressListener(progressBar1));
        imageLoader.displayImage("http://www.display-test.example/images/wz" + randomIndex + "2.jpg", wordImage2, displayOptions, createProgressListener(progressBar2));
        imageLoader.displayImage("http://www.display-test.example/images/wz" + randomIndex + "3.jpg", wordImage3, displayOptions, createProgressListener(progressBar3));
        imageLoader.displayImage("http://www.display-test.example/images/wz" + randomIndex + "4.jpg", wordImage4, displayOptions, createProgressListener(progressBar4));
        imageLoader.displayImage("http://www.display-test.example/images/wz" + randomIndex + "5.jpg", wordImage5, displayOptions, createProgressListener(progressBar5));

        // Images must be focusable, also in touch mode, or requestFocus in the step code fails and
        // D-pad keys never reach onKey.
        makeFocusable(wordImage1);
        makeFocusable(wordImage2);
        makeFocusable(wordImage3);
        makeFocusable(wordImage4);
        makeFocusable(wordImage5);

		wordImage1.setOnClickListener(this);
		wordImage2.setOnClickListener(this);
		wordImage3.setOnClickListener(this);
		wordImage4.setOnClickListener(this);
        wordImage5.setOnClickListener(this);

        wordImage1.setOnKeyListener(this);
        wordImage2.setOnKeyListener(this);
        wordImage3.setOnKeyListener(this);
        wordImage4.setOnKeyListener(this);
        wordImage5.setOnKeyListener(this);
	}

    /**
     * A new listener for each bar, so every load updates only the bar it was given.
     */
    private ImageLoadingListener createProgressListener(ProgressBar bar) {
		return new WordLoadingListener(this, bar);
	}

    private static void makeFocusable(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

	@Override
	public void onClick(View v) {
        clickCount++;
        System.out.println("view====(onclick===)====" + clickCount);
        // Branches compare view identity; a view that is none of the five falls through with no
        // change.
        if (wordImage1 == v) {
            // Each forward step hides this image and its progress bar, shows the next image and
            // gives it focus so later keys reach onKey, then sets the next background.
            wordImage1.setVisibility(View.GONE);
            wordImage2.setVisibility(View.VISIBLE);
            wordImage2.requestFocus();
            progressBar1.setVisibility(View.GONE);
            wordLayout.setBackgroundResource(R.drawable.r);
        }
        else if (wordImage2 == v) {
            wordImage2.setVisibility(View.GONE);
            wordImage3.setVisibility(View.VISIBLE);
            wordImage3.requestFocus();
            progressBar2.setVisibility(View.GONE);
            wordLayout.setBackgroundResource(R.drawable.g);
        }
        else if (wordImage3 == v) {
            wordImage3.setVisibility(View.GONE);
            wordImage4.setVisibility(View.VISIBLE);
            wordImage4.requestFocus();
            progressBar3.setVisibility(View.GONE);
            wordLayout.setBackgroundResource(R.drawable.b);
        }
        else if (wordImage4 == v) {
            wordImage4.setVisibility(View.GONE);
            wordImage5.setVisibility(View.VISIBLE);
            wordImage5.requestFocus();
            progressBar4.setVisibility(View.GONE);
            wordLayout.setBackgroundResource(R.drawable.w);
            // From the white background onward the text is black; stepping left from image 5
            // restores a translucent white.
            wordText.setTextColor(Color.BLACK);
        }
        else if (wordImage5 == v) {
            System.out.println("onClick in WordActicity");
            // Reusing getIntent passes on any extras that started this activity to MainActivity.
            Intent intent=getIntent();
            intent.setClass(WordActivity.this,MainActivity.class);
            startActivity(intent);
            finish();
        }

	}


    @Override
    public boolean onKey(View v, int i, KeyEvent event) {
        System.out.println("i=="+i);
        // Only key-down of D-pad right or left is consumed; key-up and all other keys return false
        // for default handling.
        boolean flag=true;
        if (event.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            // The right-press branches repeat onClick step for step, so a change to one path must
            // be made in both.
            if (wordImage1 == v) {
                wordImage1.setVisibility(View.GONE);
                wordImage2.setVisibility(View.VISIBLE);
                wordImage2.requestFocus();
                progressBar1.setVisibility(View.GONE);
                wordLayout.setBackgroundResource(R.drawable.r);
            }
            else if (wordImage2 == v) {
                wordImage2.setVisibility(View.GONE);
                wordImage3.setVisibility(View.VISIBLE);
                wordImage3.requestFocus();
                progressBar2.setVisibility(View.GONE);
                wordLayout.setBackgroundResource(R.drawable.g);
            }
            else if (wordImage3 == v) {
                wordImage3.setVisibility(View.GONE);
                wordImage4.setVisibility(View.VISIBLE);
                wordImage4.requestFocus();
                progressBar3.setVisibility(View.GONE);
                wordLayout.setBackgroundResource(R.drawable.b);
            }
            else if (wordImage4 == v) {
                wordImage4.setVisibility(View.GONE);
                wordImage5.setVisibility(View.VISIBLE);
                wordImage5.requestFocus();
                progressBar4.setVisibility(View.GONE);
                wordLayout.setBackgroundResource(R.drawable.w);
                wordText.setTextColor(Color.BLACK);
            }
            else if (wordImage5 == v) {
                System.out.println("onClick in WordActicity");
                Intent intent=getIntent();
                intent.setClass(WordActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
        else if(event.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_DPAD_LEFT)){
            // Left on the first image is consumed but does nothing, so focus stays put.
            if (wordImage1 == v) {
            }
            else if (wordImage2 == v) {
                // Backward steps never show again the progress bar hidden on the way forward.
                // Going back to image 1 sets a solid black colour, not a drawable.
                wordImage2.setVisibility(View.GONE);
                wordImage1.setVisibility(View.VISIBLE);
                wordImage1.requestFocus();
                wordLayout.setBackgroundColor(Color.BLACK);
            }
            else if (wordImage3 == v) {
                wordImage3.setVisibility(View.GONE);
                wordImage2.setVisibility(View.VISIBLE);
                wordImage2.requestFocus();
                wordLayout.setBackgroundResource(R.drawable.r);
            }
            else if (wordImage4 == v) {
                wordImage4.setVisibility(View.GONE);
                wordImage3.setVisibility(View.VISIBLE);
                wordImage3.requestFocus();
                wordLayout.setBackgroundResource(R.drawable.g);
            }
            else if (wordImage5 == v) {
                wordImage5.setVisibility(View.GONE);
                wordImage4.setVisibility(View.VISIBLE);
                wordImage4.requestFocus();
                wordLayout.setBackgroundResource(R.drawable.b);
                // Alpha 180 of 255, about 71% opaque white, undoes the black text set when
                // stepping forward to image 5.
                wordText.setTextColor(Color.argb(180, 255,255,255));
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
