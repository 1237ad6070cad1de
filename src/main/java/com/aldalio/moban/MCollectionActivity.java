/*
 * Favorites list screen. A background task builds row maps from the application's shared article
 * list, keeping only articles whose position is stored in the "like" preferences. Each row holds
 * the title, the image, the article's shared-list position as "index", and a short description.
 */
package com.aldalio.moban;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.newminisixliu.jnxpf.R;
import com.aldalio.model.Article;
import com.aldalio.model.ArticleSection;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收藏列表
 *
 */
public class MCollectionActivity extends MMyActivity {
	
	int pageIndex = 1;
	int selectedIndex = -1;
	
	Handler collectionHandler;
	
	com.aldalio.util.AdManager adManager;
	
	/**
	 * 判断指定下标的条目是否已被收藏
	 */
	private boolean isLiked( int index )
	{
		// The stored value is a comma-separated list of article positions, and "-1" means nothing
		// is saved. For example, "0,3" marks positions 0 and 3 as liked.
		SharedPreferences preferences=getSharedPreferences("like", Context.MODE_PRIVATE);
		String data = preferences.getString("data", "-1");
		//判断是否有数据
		if (!data.equals("-1"))
		{
			String[] indexes = data.split(",");
			for ( String str : indexes ) {
				if ( str.equals( index+"" ) )
				{
					return true;
				}
			}
		}
		return false;
	}
	
	public final void loadCollection()
	{
		ArrayList<Article> articles = ((MMyapplication) getApplication())
				.getItems();
		if (null != articles && articles.size() > 0) {
			if (null == this.items)
			{
				this.items = new ArrayList<HashMap<String, Object>>();
			}
			// i advances for skipped articles too, so each row's "index" stays the article's
			// position in the shared list.
			int i = 0;
			for (Article article : articles) {
				//如果当前条目没有被添加为收藏
				if ( !this.isLiked( i ) )
				{
					i++;
					continue;
				}
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("title", article.getTitle());
				map.put("img", article.getImg());
				map.put("index", i);
				if (null != article.getSections()
						&& article.getSections().size() > 0) {
					
					// Joins type-1 sections until the text reaches 60 characters, so the last
					// section may carry it past 60. Articles without sections get no "desc".
					StringBuilder descBuilder = new StringBuilder();
					for (ArticleSection section : article.getSections()) {
						if ( section.getType() == 1 )
						{
							descBuilder.append( section.getContent() );
							//说明是文字，则就获取60字
							if (descBuilder.toString().length() >= 60) {
								break;
							}
						}
					}
					map.put("desc", descBuilder.toString());
				}
				this.items.add(map);
				i++;
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.m_colection );
		listView = findViewById( R.id.collection_listView );
		collectionHandler = new CollectionHandler( MCollectionActivity.this );
		// The listener set on collection_back further down replaces this one, because a view keeps
		// only one click listener.
		findViewById(R.id.collection_back).setOnClickListener( new CollectionCloseClickListener( this ));
		//启动异步线程加载数据
		new Thread(new CollectionLoadTask( this )).start();
		findViewById(R.id.collection_back).setOnClickListener(new CollectionBackClickListener( this ));
	}
}
