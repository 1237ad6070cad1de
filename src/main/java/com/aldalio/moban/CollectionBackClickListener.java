/*
 * Back button of the favourites screen: a click finishes that screen.
 */
package com.aldalio.moban;

final class CollectionBackClickListener extends SecondBackClickListener {

	CollectionBackClickListener(MCollectionActivity activity) {
		super(activity);
	}
}
