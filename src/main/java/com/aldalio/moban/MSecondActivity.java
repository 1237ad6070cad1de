/*
 * Native article detail screen. The "index" extra picks an article from the application's shared
 * list, and each section becomes a view in the content layout. Type 1 becomes styled text; type 2
 * becomes an image loaded from the assets "images/" folder and scaled to the screen width. Bitmaps
 * are tracked through weak references and recycled in onDestroy. A null shared list sends the user
 * to the main screen, and the back and like listeners are attached in both cases.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.newminisixliu.jnxpf.R;
import com.aldalio.model.Article;
import com.aldalio.model.ArticleSection;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;

public class MSecondActivity extends MMyActivity {

	int index;
	
	private LinearLayout contentLayout;
	
	/**
	 * Holds both the decoded and the scaled bitmap of every image, so onDestroy can recycle
	 * whichever are still reachable.
	 */
	private ArrayList<WeakReference<Bitmap>> bitmapRefs = new ArrayList<WeakReference<Bitmap>>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		// getInt yields 0 when the key is absent.
		index = bundle.getInt("index");
		setContentView(R.layout.second);
		contentLayout = findViewById(R.id.show_detail_content);

		if (null != ((MMyapplication) getApplication()).getItems()) {// 如果不为空就做
			((TextView) findViewById(R.id.show_detail_title))
					.setText(((MMyapplication) getApplication()).getItems()
							.get(index).getTitle());
			((TextView) findViewById(R.id.detail_content_title))
					.setText(((MMyapplication) getApplication()).getItems()
							.get(index).getTitle());
			
			if (null == ((MMyapplication) getApplication()).getItems()
					|| ((MMyapplication) getApplication()).getItems().size() <= 0) {
				// 跳回主页面
				Intent intent = new Intent();
				intent.setClass(MSecondActivity.this, MMainActivity.class);
				startActivity(intent);
			}
			
			Article article = ((MMyapplication) getApplication()).getItems()
					.get(index);

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Applied to image views only; text views keep default layout parameters.
			layoutParams.bottomMargin = 20;
			for (ArticleSection section : article.getSections()) {
				if (section.getType() == 1) {//文本的处理
					TextView textView = new TextView(this);
					textView.setText( section.getContent() );
					String color = section.getColor();
					//默认颜色是深灰
					int textColor = Color.rgb(71, 71, 71);
					if(color != null && !color.equals("")){
						color = color.toLowerCase();
						if(color.equals("black")){
							textColor = Color.BLACK;
						}
						else if(color.equals("blue")){
							textColor = Color.BLUE;
						}
						else if(color.equals("cyan")){
							textColor = Color.CYAN;
						}
						else if(color.equals("gray")){
							textColor = Color.GRAY;
						}
						else if(color.equals("green")){
							textColor = Color.GREEN;
						}
						else if(color.equals("red")){
							textColor = Color.RED;
						}
						else if(color.equals("yellow")){
							textColor = Color.YELLOW;
						}
					}
					textView.setTextColor( textColor );
					// Adds 10 extra pixels per line and multiplies the spacing by 1.5.
					textView.setLineSpacing(10, 1.5f);//行间距
					int textSize = 16;
					textView.setTextSize( textSize );
					// 粗体标记
					textView.setTypeface(Typeface.DEFAULT, section.getBold().equals("true") ? Typeface.BOLD : Typeface.NORMAL);
					//设置对齐方式
					if(section.getAlign().equals("left") ) {
						textView.setGravity( Gravity.LEFT );
					}
					else
						if(section.getAlign().equals("center") ) {
							textView.setGravity( Gravity.CENTER_HORIZONTAL );
						}
					else
						if(section.getAlign().equals("right") ) {
							textView.setGravity( Gravity.RIGHT );
						}
					contentLayout.addView(textView);
				} else if (section.getType() == 2) {//图片的处理
					ImageView imageView = new ImageView(this);
					try {
						InputStream in = getResources().getAssets().open("images/" + section.getContent());
						Bitmap bitmap = BitmapFactory.decodeStream(in);
						in.close();
						WeakReference<Bitmap> bitmapRef = new WeakReference<Bitmap>( bitmap );
						bitmapRefs.add(bitmapRef);
						
						int width = bitmap.getWidth();
						int height = bitmap.getHeight();
						
						// scale maps the image width to the full screen width, and newHeight keeps
						// the aspect ratio. For example, a 400x300 image on a 1080-pixel screen
						// gives scale 2.7 and newHeight 810.
						float scale = (float) MMyapplication.screenWidth / width;

						int newHeight = (int) (height * scale);
				
						// 计算缩放率，新尺寸除原始尺寸
						int margin = 40;
						// The width scale leaves a 40-pixel margin, while the height scale uses
						// the full-width ratio. In the example, the width becomes (1080-40)/400 =
						// 2.6 times, or 1040 pixels, and the height 810 pixels.
						float scaleWidth = (MMyapplication.screenWidth - margin) / (float) width;
						float scaleHeight = (float) newHeight / height;
						Matrix matrix = new Matrix();
						matrix.postScale(scaleWidth, scaleHeight);
						Bitmap scaledBitmap = Bitmap.createBitmap(bitmapRef.get(), 0, 0, width, height,
								matrix, true);
						WeakReference<Bitmap> scaledRef = new WeakReference<Bitmap>(scaledBitmap);
						bitmapRefs.add(scaledRef);
						if (null != scaledRef.get()) {
							imageView.setImageBitmap(scaledRef.get());
						}
						imageView.setLayoutParams(layoutParams);
						imageView.setAdjustViewBounds(true);
						contentLayout.addView(imageView);
						// 添加图片点击事件
						imageView.setOnClickListener( new DetailImageClickListener(this, bitmap, article ) );
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			// 跳回主页面
			Intent intent = new Intent();
			intent.setClass( MSecondActivity.this, MMainActivity.class);
			startActivity(intent);
		}
		findViewById(R.id.show_detail_back).setOnClickListener( new SecondBackClickListener( this ) );
		findViewById(R.id.show_detail_like).setOnClickListener( new SecondLikeClickListener( this ) );
		MMyapplication.getConfigId( this );
		if (new Random().nextInt(100) <= 11) {
		}
		new Handler().postDelayed(new DelayedNoopTask(this), 2000);
	}
	
	@Override
	protected void onDestroy() {
		for (WeakReference<Bitmap> reference : bitmapRefs) {
			// Skips cleared references and bitmaps already recycled, so recycle is not called
			// twice on one bitmap.
			if (null != reference && null != reference.get() && !reference.get().isRecycled() ) {
		        reference.get().recycle();
			}
		}
		super.onDestroy();
	}
}
