/*
 * One paragraph of an article as read from the XML: its type, its text and its display attributes.
 */
package com.aldalio.model;

/**
 * 文章段落：类型1是文字，类型2是图片
 */
public class ArticleSection {

	private int type;

	private String content;

	/**
	 * Color, bold and align are kept as the raw attribute strings; each is null when the attribute
	 * is absent.
	 */
	private String color;

	private String bold;

	private String align;

	public final int getType() {
		return type;
	}

	public final void setType(int type) {
		this.type = type;
	}

	public final String getContent() {
		return content;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final String getColor() {
		return color;
	}

	public final void setColor(String color) {
		this.color = color;
	}

	public final String getBold() {
		return bold;
	}

	public final void setBold(String bold) {
		this.bold = bold;
	}

	public final String getAlign() {
		return align;
	}

	public final void setAlign(String align) {
		this.align = align;
	}
}
