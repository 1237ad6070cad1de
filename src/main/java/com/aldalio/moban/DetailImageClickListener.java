/*
 * Picture click on an article page: it shows the same bitmap in a dialog titled with the article's
 * title.
 */
package com.aldalio.moban;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.aldalio.model.Article;

/**
 * 点击图片，在对话框里显示大图
 */
final class DetailImageClickListener implements View.OnClickListener {

	final MSecondActivity activity;

	final Bitmap bitmap;

	final Article article;

	DetailImageClickListener(MSecondActivity activity, Bitmap bitmap, Article article) {
		this.activity = activity;
		this.bitmap = bitmap;
		this.article = article;
	}

	@Override
	public final void onClick(View view) {
		ImageView imageView = new ImageView(activity);
		// Lets the view size itself to the bitmap's proportions, so the enlarged picture is not
		// stretched to the dialog's bounds.
		imageView.setAdjustViewBounds(true);
		imageView.setImageBitmap(bitmap);
		new AlertDialog.Builder(activity).setTitle(article.getTitle()).setView(imageView).show();
	}
}
