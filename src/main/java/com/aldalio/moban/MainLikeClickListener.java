/*
 * Favourites button on the article list: a click starts the favourites screen from the list.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.view.View;

/**
 * 打开收藏列表
 */
final class MainLikeClickListener implements View.OnClickListener {

	final MMainActivity activity;

	MainLikeClickListener(MMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity, MCollectionActivity.class));
	}
}
