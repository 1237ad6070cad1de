/*
 * Background job: it fills the favourites items, then sends message 0 so the handler shows them on
 * the main thread.
 */
package com.aldalio.moban;

/**
 * 在线程里找出收藏的文章，然后通知界面
 */
final class CollectionLoadTask implements Runnable {

	final MCollectionActivity activity;

	CollectionLoadTask(MCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.loadCollection();
		activity.collectionHandler.sendEmptyMessage(0);
	}
}
