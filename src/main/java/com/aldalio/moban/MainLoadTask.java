/*
 * Background job that parses the bundled articles.xml into Article objects, stores them in the
 * application and then posts the ready message to the list screen's handler. Each article element
 * starts a new Article, and the section elements after it fill that article's sections.
 */
package com.aldalio.moban;

import android.util.Xml;

import com.aldalio.model.Article;
import com.aldalio.model.ArticleSection;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * 从 assets/articles.xml 读取文章，读完发就绪消息
 */
final class MainLoadTask implements Runnable {

	final MMainActivity activity;

	MainLoadTask(MMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ArrayList<Article> articles = new ArrayList<Article>();
		try {
			InputStream in = activity.getAssets().open("articles.xml");
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "utf-8");
			// Sections go to the last article seen, so each section element must come after its
			// article.
			Article article = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				// Only start tags are examined; any element name other than these two is passed
				// over.
				if (parser.getName().equals("article")) {
					article = new Article();
					article.setTitle(parser.getAttributeValue(null, "title"));
					article.setImg(parser.getAttributeValue(null, "img"));
					articles.add(article);
				} else if (parser.getName().equals("section")) {
					ArticleSection section = new ArticleSection();
					// The type attribute must be an integer; a bad value throws, which ends
					// parsing but keeps the articles read so far.
					section.setType(Integer.parseInt(parser.getAttributeValue(null, "type")));
					section.setColor(parser.getAttributeValue(null, "color"));
					section.setBold(parser.getAttributeValue(null, "bold"));
					section.setAlign(parser.getAttributeValue(null, "align"));
					// nextText reads the element's text and moves to its end tag, so the loop
					// resumes after the section.
					section.setContent(parser.nextText());
					article.getSections().add(section);
				}
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		((MMyapplication) activity.getApplication()).setItems(articles);
		activity.handler.sendEmptyMessage(activity.readyMessage);
	}
}
