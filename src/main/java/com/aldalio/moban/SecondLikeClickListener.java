/*
 * Adds an article index to the "like" preferences, stored as a comma-separated string, and toasts
 * the outcome. An index that is already stored is refused.
 */
package com.aldalio.moban;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import java.util.Arrays;

/**
 * 收藏：把文章下标加到 like/data（以逗号分隔，没有收藏时是 -1）
 */
class SecondLikeClickListener implements View.OnClickListener {

	final Activity activity;

	final int index;

	SecondLikeClickListener(MSecondActivity activity) {
		this(activity, activity.index);
	}

	SecondLikeClickListener(Activity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		SharedPreferences preferences = activity.getSharedPreferences("like", Context.MODE_PRIVATE);
		String data = preferences.getString("data", "-1");
		// Matches whole entries, so with "12,3" stored, index 1 does not count as liked.
		if (Arrays.asList(data.split(",")).contains(index + "")) {
			Toast.makeText(activity, "已经收藏过了", Toast.LENGTH_SHORT).show();
			return;
		}
		// The "-1" default is replaced rather than appended to, so liking 2 and then 0 stores "2"
		// and then "2,0".
		preferences.edit().putString("data", data.equals("-1") ? index + "" : data + "," + index).commit();
		Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
	}
}
