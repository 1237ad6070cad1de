/*
 * Hides the web screen's progress bar once page loading reports 100.
 */
package com.aldalio.moban;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页加载完成后隐藏进度条
 */
final class HtmlWebChromeClient extends WebChromeClient {

	final MSecondHtmlActivity activity;

	HtmlWebChromeClient(MSecondHtmlActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// Lower values leave the bar as it is, for example 50 keeps it visible.
		if (newProgress >= 100) {
			activity.progressBar.setVisibility(View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}
}
