/*
 * Holds the web screen for the page's "demo" JavaScript interface; it declares no methods.
 */
package com.aldalio.moban;

/**
 * 网页里的 "demo" 接口；网页没有调用它的方法
 */
final class DemoJsBridge {

	final MSecondHtmlActivity activity;

	DemoJsBridge(MSecondHtmlActivity activity) {
		this.activity = activity;
	}
}
