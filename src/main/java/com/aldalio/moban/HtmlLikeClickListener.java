/*
 * Like button of the web screen: it saves that screen's article index as a favourite.
 */
package com.aldalio.moban;

final class HtmlLikeClickListener extends SecondLikeClickListener {

	HtmlLikeClickListener(MSecondHtmlActivity activity) {
		super(activity, activity.index);
	}
}
