package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.newminisixliu.jnxpf.R;

public class MFirstActivity extends MMyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_first);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {	
		if (hasFocus) {
			int width = ((LinearLayout) findViewById( R.id.m_first_main_layout )).getWidth();
			int height = ((LinearLayout) findViewById( R.id.m_first_main_layout )).getHeight();
			((MMyapplication) this.getApplication()).screenWidth = width;
			((MMyapplication) this.getApplication()).screenHeight = height;
			Intent mainIntent = new Intent( MFirstActivity.this, MMainActivity.class );
			MFirstActivity.this.startActivity(mainIntent);
			finish();
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
