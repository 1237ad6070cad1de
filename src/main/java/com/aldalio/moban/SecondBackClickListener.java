/*
 * Base back handler: a click finishes the screen it was built with, and subclasses only supply
 * that screen.
 */
package com.aldalio.moban;

import android.app.Activity;
import android.view.View;

/**
 * 返回：关闭当前界面
 */
class SecondBackClickListener implements View.OnClickListener {

	final Activity activity;

	SecondBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
