/*
 * Close button of the favourites screen: a click finishes the screen, the same as back.
 */
package com.aldalio.moban;

final class CollectionCloseClickListener extends SecondBackClickListener {

	CollectionCloseClickListener(MCollectionActivity activity) {
		super(activity);
	}
}
