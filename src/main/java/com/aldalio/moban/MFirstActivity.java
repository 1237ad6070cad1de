/*
 * Splash screen that records the root layout's size in the application's static screen fields,
 * then opens the main screen and finishes.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;

import com.newminisixliu.jnxpf.R;

public class MFirstActivity extends MMyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_first);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {	
		// Layout has been measured by first focus; in onCreate the width would still be 0.
		if (hasFocus) {
			MMyapplication.screenWidth = findViewById( R.id.m_first_main_layout ).getWidth();
			MMyapplication.screenHeight = findViewById( R.id.m_first_main_layout ).getHeight();
			Intent mainIntent = new Intent( MFirstActivity.this, MMainActivity.class );
			MFirstActivity.this.startActivity(mainIntent);
			finish();
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
