/*
 * Acts only on the ready message: it builds the list items from the loaded articles, then lets the
 * base handler show them.
 */
package com.aldalio.moban;

import android.os.Message;

/**
 * 就绪消息：整理文章条目并显示列表
 */
final class MainHandler extends CollectionHandler {

	final MMainActivity main;

	MainHandler(MMainActivity main) {
		super(main);
		this.main = main;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == main.readyMessage) {
			main.loadItems();
			super.handleMessage(msg);
		}
	}
}
