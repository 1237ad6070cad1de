/*
 * Web detail screen. It loads the "url" extra, with a fixed query string appended, into a WebView
 * that has JavaScript enabled and exposes a bridge object to page scripts as "demo". The "title"
 * extra is shown in the header, and the back and like buttons get their listeners last.
 */
package com.aldalio.moban;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.newminisixliu.jnxpf.R;

public class MSecondHtmlActivity extends MMyActivity{
	
	int index;
	
	private WebView webView;
	
	LinearLayout progressBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_html);
		Bundle bundle = getIntent().getExtras();
		// getInt yields 0 when the index extra is missing.
		index = bundle.getInt("index");
		progressBar = findViewById(R.id.second_html_progress);
		webView = findViewById(R.id.second_html_webview);
		final WebSettings settings=webView.getSettings();
				settings.setJavaScriptEnabled(true);  
				settings.setBlockNetworkImage(false);  

				webView.setWebChromeClient(new HtmlWebChromeClient(this));
				webView.addJavascriptInterface(new DemoJsBridge(this), "demo");   // mobile interacts with the web

				// A null url extra becomes the text "null" followed by the suffix.
				String url = getIntent().getStringExtra("url") + "?st=3&os=0&bd_page_type=1&pu=sz@1330_220&net_type=1&ssid=&from=&rst=2";
				webView.loadUrl(url);
		
		//设置标题
		((TextView)findViewById(R.id.show_detail_html_title)).setText( getIntent().getStringExtra("title") );
		findViewById(R.id.show_detail_html_back).setOnClickListener( new HtmlBackClickListener( this ) );
		//收藏详情
		findViewById(R.id.show_detail_html_like).setOnClickListener( new HtmlLikeClickListener( this ) );
	}
	
}
