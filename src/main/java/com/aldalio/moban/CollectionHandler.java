/*
 * On any message it wraps the activity's items in a SimpleAdapter and shows them in the list view,
 * using this object as view binder so the img column is drawn from assets. Row clicks go to an
 * ItemClickListener that holds this handler. The items must be filled in before the message is
 * sent.
 */
package com.aldalio.moban;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.newminisixliu.jnxpf.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 数据就绪后显示列表，点击条目打开详情
 */
class CollectionHandler extends Handler implements SimpleAdapter.ViewBinder {

	final MMyActivity activity;

	CollectionHandler(MMyActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// A null list becomes an empty one, so a screen with nothing to show still gets an adapter
		// with zero rows.
		if (null == activity.items) {
			activity.items = new ArrayList<HashMap<String, Object>>();
		}
		SimpleAdapter adapter = new SimpleAdapter(activity, activity.items, R.layout.m_main_item,
				new String[] { "img", "title", "desc" },
				new int[] { R.id.item_img, R.id.item_title, R.id.item_desc });
		adapter.setViewBinder(this);
		activity.listView.setAdapter(adapter);
		activity.listView.setOnItemClickListener(new ItemClickListener(this));
	}

	/**
	 * 条目图片取自 assets/images/，网页文章的 img 是“图片|网址”
	 */
	@Override
	public final boolean setViewValue(View view, Object data, String text) {
		if (!(view instanceof ImageView)) {
			return false;
		}
		try {
			// Only the text before the first '|' names the asset, so "a.png|web.html" opens
			// images/a.png and a plain "a.png" works the same.
			InputStream in = activity.getAssets().open("images/" + text.split("\\|")[0]);
			((ImageView) view).setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// For image views it returns true even when the file failed to open, so the adapter never
		// writes the text into them.
		return true;
	}
}
