/*
 * Base for every screen: it registers with the application on creation, and the list screens keep
 * their rows and list view here for the shared handler.
 */
package com.aldalio.moban;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 界面基类：登记到应用，退出时一起关闭
 */
public class MMyActivity extends Activity {

	/* 列表页和收藏页的条目与列表 */
	ArrayList<HashMap<String, Object>> items;

	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((MMyapplication) getApplication()).addActivity(this);
	}
}
