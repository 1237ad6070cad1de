/*
 * Back button of the web article screen: a click finishes that screen.
 */
package com.aldalio.moban;

final class HtmlBackClickListener extends SecondBackClickListener {

	HtmlBackClickListener(MSecondHtmlActivity activity) {
		super(activity);
	}
}
