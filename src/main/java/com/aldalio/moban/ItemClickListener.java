/*
 * Opens the detail screen for a tapped list row. The row map's "index" entry, not the tapped
 * position, picks the article in the application's shared list. If the article's image field
 * contains "|", the title, the text after the first "|" as a URL, and the index go to the web
 * detail screen. Otherwise only the index goes to the native detail screen. A null shared list
 * leads back to the main screen.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 列表和收藏列表的条目点击，打开详情
 *
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
	
	final CollectionHandler owner;

	ItemClickListener(CollectionHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int index, long id) {
			if ( null != ((MMyapplication) owner.activity.getApplication())
					.getItems() ) {
				// The stored index is needed because favorites rows skip unliked articles, so row
				// 0 may carry index 3.
				int actual = Integer.parseInt( owner.activity.items.get( index ).get( "index" ).toString() );
				String urlOrImgName = ((MMyapplication) owner.activity.getApplication())
						.getItems().get(actual).getImg();
				// 包含url
				if (urlOrImgName.indexOf("|") != -1) {
					String title = ((MMyapplication) owner.activity.getApplication())
							.getItems().get(actual).getTitle();
					// 跳转到详细页面html
					urlOrImgName = urlOrImgName
							.substring(urlOrImgName.indexOf("|") + 1);
					Intent intent = new Intent( owner.activity,
							MSecondHtmlActivity.class);
					Bundle extras = new Bundle();
					extras.putString("title", title);
					extras.putString("url", urlOrImgName);
					extras.putInt("index", actual );
					intent.putExtras(extras);
					owner.activity.startActivity(intent);
				} else {
					// 启动详情页
					Intent intent = new Intent( owner.activity,
							MSecondActivity.class);
					Bundle extras = new Bundle();
					extras.putInt("index", actual );
					intent.putExtras(extras);
					owner.activity.startActivity(intent);
				}
			} else {// 跳转到主页面
				Intent intent = new Intent( owner.activity,
						MMainActivity.class);
				owner.activity.startActivity(intent);
			}
	}
}
