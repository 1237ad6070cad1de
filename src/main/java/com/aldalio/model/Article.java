/*
 * Data for one article: a title, an image value that may be "picture|url", and its sections in
 * file order.
 */
package com.aldalio.model;

import java.util.ArrayList;

/**
 * 文章：标题、图片（或“图片|网址”）和段落
 */
public class Article {

	private String title;

	private String img;

	/**
	 * Created empty and never replaced, so callers add sections through the getter without a null
	 * check.
	 */
	private ArrayList<ArticleSection> sections = new ArrayList<ArticleSection>();

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getImg() {
		return img;
	}

	public final void setImg(String img) {
		this.img = img;
	}

	public final ArrayList<ArticleSection> getSections() {
		return sections;
	}
}
