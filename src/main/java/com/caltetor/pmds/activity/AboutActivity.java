/*
 * Full-screen, title-less screen that fills its version field from the package's own versionName
 * and reports resume and pause to MobclickAgent.
 */
package com.caltetor.pmds.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

/**
 * Shows the app's name and its version. Back closes it.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects a window feature request once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayUtils.setFullScreen(this);
		setContentView(R.layout.activity_about);
		TextView versionText = (TextView) findViewById(R.id.about_version);
		try {
			versionText.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup fails, the version field is blanked rather than letting the checked
			// exception escape onCreate.
			versionText.setText("");
		}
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
