/*
 * Opens AboutActivity from the MainActivity it was built with, but only when the clicked view's id
 * is R.id.guanyu; clicks on any other view do nothing.
 */
package com.caltetor.pmds.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class MainAboutClickListener implements OnClickListener
{
	MainAboutClickListener(MainActivity mainActivity)
	{
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(View v)
	{
		if(v.getId()==R.id.guanyu){

	        System.out.println("button.setOnClickListener");
	        // The Intent gets only its target class, with no extras.
	        Intent intent = new Intent();
	        intent.setClass(activity, AboutActivity.class);
	        activity.startActivity(intent);	
		}
	}
	
    final MainActivity activity;
}
