/*
 * Application-wide state shared by the screens. It holds the loaded article list, the activities
 * registered through addActivity, and the screen size measured by the splash screen. exitApp
 * finishes the registered activities and then ends the process. getConfigId reads the "configId"
 * manifest meta-data value and shows a toast when it is missing.
 */
package com.aldalio.moban;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.widget.Toast;

import com.aldalio.model.Article;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.startup.StartupApplication;

public class MMyapplication extends Application {
	
	private ArrayList<Article> items;
	
	/**
	 * Only activities passed to addActivity are finished by exitApp.
	 */
	private List<Activity> activities = new LinkedList<Activity>();
	
	public static int screenWidth;
	public static int screenHeight;
	
	public static String getConfigId( Context context )
	{
		String configId = null;
		try {
			ApplicationInfo appInfo = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);

			configId = appInfo.metaData.getString("configId");
			
			// A null or empty value gives a toast and null. A failed package lookup also toasts
			// and leaves configId null.
			if ( null == configId || configId.equals( "" ) )
			{
				Toast.makeText(context, "请勿修改配置信息", Toast.LENGTH_SHORT).show();
				return null;
			}
		} catch (NameNotFoundException e) {
			Toast.makeText(context, "请勿修改配置信息", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		return configId;
	}

	/**
	 * @return the items
	 */
	public final ArrayList<Article> getItems() {
		return items;
	}
	
	
	public final void addActivity( Activity activity )
	{
		this.activities.add(activity);
	}

	/**
	 * @param items the items to set
	 */
	public final void setItems(ArrayList<Article> items) {
		this.items = items;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		StartupApplication.initialize(this);
	}
	
	public final void exitApp() {
	    for (Activity activity : activities) {
	    	activity.finish();
		}
	    System.exit(0);
	}
	
	
}
