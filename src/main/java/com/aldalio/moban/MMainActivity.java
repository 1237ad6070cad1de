/*
 * Main list screen that turns the application's shared article list into row maps. Articles are
 * loaded on a background thread only when none are cached; otherwise readiness is sent to the
 * handler right away. Back exits the whole app.
 */
package com.aldalio.moban;

import android.os.Bundle;
import android.os.Handler;

import com.newminisixliu.jnxpf.R;
import com.aldalio.model.Article;
import com.aldalio.model.ArticleSection;

import java.util.ArrayList;
import java.util.HashMap;

public class MMainActivity extends MMyActivity {
	

	/*就绪消息*/
	int readyMessage = 1;
	int selectedIndex = -1;
	
	Handler handler;
	
	com.aldalio.util.AdManager adManager;
	
	public final void loadItems() {
		ArrayList<Article> articles = ((MMyapplication) getApplication())
				.getItems();
		if (null != articles && articles.size() > 0) {
			if (null == this.items)
			{
				this.items = new ArrayList<HashMap<String, Object>>();
			}
			for (Article article : articles) {
				
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("title", article.getTitle());
				map.put("img", article.getImg());
				// This is the row count before adding, so on an empty list row n stores index n.
				map.put("index", this.items.size());
				
				if (null != article.getSections()
						&& article.getSections().size() > 0) {
					
					// Same description rule as the favorites list: type-1 text is joined until it
					// reaches at least 60 characters.
					StringBuilder descBuilder = new StringBuilder();
					for (ArticleSection section : article.getSections()) {
						if ( section.getType() == 1 ) { //说明是文字，则就获取60字
							descBuilder.append( section.getContent() );
							if (descBuilder.toString().length() >= 60) {
								break;
							}
						}
					}
					map.put("desc", descBuilder.toString());
				}
				this.items.add(map);
			}
		}
	}
	
	/**
	 * Back ends the process through the application's exitApp instead of closing only this screen.
	 */
	@Override
    public void onBackPressed() {
        ( (MMyapplication) getApplication()).exitApp();
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_main);
		listView = findViewById( R.id.m_main_listView );
		findViewById( R.id.m_main_like ).setOnClickListener( new MainLikeClickListener( this ));
		handler = new MainHandler( this );
		// Loaded articles stay in the application object, so the load thread runs only while the
		// cache is null.
		if( ((MMyapplication) getApplication()).getItems() == null )
		{
			//启动异步线程加载数据
			new Thread(new MainLoadTask( this )).start();
		}
		else//如果有数据就发消息就绪
		{
			handler.sendEmptyMessage( readyMessage );
		}
	}
}
