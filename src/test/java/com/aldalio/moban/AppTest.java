/*
 * Robolectric tests that drive the app end to end: launcher, splash, article list, article and web
 * pages, likes and favourites. Most tests reach the list through startList, which follows each
 * started intent and then pumps the main looper until the list has an adapter, because the
 * articles load on a background thread. Likes are read straight from the "like" preferences, and
 * the tests expect each one to start with only the "-1" default.
 */
package com.aldalio.moban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldalio.util.MMobanService;
import com.newminisixliu.jnxpf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Kept so the exit test can check that the splash screen was finished as well.
	 */
	MFirstActivity splash;

	/** 从启动界面经过闪屏走到文章列表，等文章读完 */
	MMainActivity startList() throws Exception {
		// The launcher's started intent is passed to the splash so that it starts as it would in
		// the app, and the focus change is what lets the splash record its size and open the list.
		MAboutActivity about = Robolectric.buildActivity(MAboutActivity.class).setup().get();
		splash = Robolectric.buildActivity(MFirstActivity.class, shadowOf(about).getNextStartedActivity())
				.setup().windowFocusChanged(true).get();
		return await(open(MMainActivity.class, splash));
	}

	static <T extends MMyActivity> T await(T activity) throws Exception {
		// Polls up to 500 times, 10 ms apart (about 5 seconds), and runs the queued main-looper
		// work each round so the ready message gets delivered. It returns even if no adapter
		// appeared, which leaves the caller's asserts to fail.
		for (int i = 0; i < 500 && activity.listView.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	static <T extends Activity> T open(Class<T> type, Activity from) {
		// Takes the oldest intent the source started, checks its target class, then builds that
		// screen from it, so each started intent can be opened only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void tap(MMyActivity activity, int position) {
		// The position is also passed as the row id, and no row view is given.
		activity.listView.performItemClick(null, position, position);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static String liked() {
		// Reads the same file, key and "-1" default as the like buttons.
		return RuntimeEnvironment.getApplication().getSharedPreferences("like", Context.MODE_PRIVATE).getString("data", "-1");
	}

	@Test
	public void launcherStartsServiceOpensConfiguredScreenAndFinishes() {
		MAboutActivity about = Robolectric.buildActivity(MAboutActivity.class).setup().get();
		// With the default meta-data, the launcher starts the service and the splash and then
		// finishes itself.
		assertEquals(MMobanService.class.getName(), shadowOf(about).getNextStartedService().getComponent().getClassName());
		assertEquals(MFirstActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
		assertTrue(about.isFinishing());
	}

	@Test
	public void launcherWithUnknownConfigatToastsAndStillFinishes() {
		Application app = RuntimeEnvironment.getApplication();
		// Points the configat meta-data at a class that does not exist, so the launcher should
		// show an error toast, start nothing and still finish.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("configat", "com.aldalio.moban.Missing");
		MAboutActivity about = Robolectric.buildActivity(MAboutActivity.class).setup().get();
		assertEquals("出错了:com.aldalio.moban.Missing", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(about).getNextStartedActivity());
		assertTrue(about.isFinishing());
	}

	@Test
	public void splashStoresScreenSizeAndOpensList() {
		// Zeroed first, so the equality checks below prove that the splash wrote these values.
		MMyapplication.screenWidth = MMyapplication.screenHeight = 0;
		MFirstActivity first = Robolectric.buildActivity(MFirstActivity.class).setup().windowFocusChanged(true).get();
		View layout = first.findViewById(R.id.m_first_main_layout);
		assertTrue(layout.getWidth() > 0 && layout.getHeight() > 0);
		assertEquals(layout.getWidth(), MMyapplication.screenWidth);
		assertEquals(layout.getHeight(), MMyapplication.screenHeight);
		open(MMainActivity.class, first);
	}

	@Test
	public void listShowsArticlesAndOpensThem() throws Exception {
		MMainActivity list = startList();
		// The bundled file holds three articles. Row 0 opens the article page, and row 2 opens the
		// web page with title and url extras.
		assertEquals(3, list.listView.getAdapter().getCount());
		View row = list.listView.getAdapter().getView(0, null, list.listView);
		assertEquals("春晓", text(row, R.id.item_title));
		assertTrue(text(row, R.id.item_desc).startsWith("春眠不觉晓"));
		assertTrue(((ImageView) row.findViewById(R.id.item_img)).getDrawable() instanceof BitmapDrawable);
		tap(list, 0);
		assertEquals(0, open(MSecondActivity.class, list).index);
		tap(list, 2);
		// Peeking leaves the intent queued, so open can still use it below.
		Intent web = shadowOf(list).peekNextStartedActivity();
		assertEquals("静夜思", web.getStringExtra("title"));
		assertEquals("file:///android_asset/web.html", web.getStringExtra("url"));
		assertEquals(2, open(MSecondHtmlActivity.class, list).index);
		list.findViewById(R.id.m_main_like).performClick();
		open(MCollectionActivity.class, list);
	}

	@Test
	public void backOnListFinishesEveryActivityAndExits() throws Exception {
		MMainActivity list = startList();
		SecurityManager old = System.getSecurityManager();
		// Makes System.exit throw instead of stopping the test JVM. checkPermission is left empty
		// so that restoring the old manager is still allowed.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			list.onBackPressed();
			// Reached only if back did not call exit.
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored in finally so the later tests run with the usual manager.
			System.setSecurityManager(old);
		}
		assertTrue(list.isFinishing() && splash.isFinishing());
	}

	@Test
	public void articlePageShowsSectionsEnlargesPictureLikesOnceAndCloses() throws Exception {
		MMainActivity list = startList();
		tap(list, 1);
		MSecondActivity page = open(MSecondActivity.class, list);
		assertEquals("山居秋暝", text(page.getWindow().getDecorView(), R.id.show_detail_title));
		LinearLayout content = page.findViewById(R.id.show_detail_content);
		// Article 1 yields four child views: child 0 is green, centered normal text, child 1 is
		// the picture and child 2 is bold.
		assertEquals(4, content.getChildCount());
		TextView first = (TextView) content.getChildAt(0);
		assertEquals(Color.GREEN, first.getCurrentTextColor());
		// Masked so that only the horizontal part of the gravity is compared.
		assertEquals(Gravity.CENTER_HORIZONTAL, first.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Typeface.NORMAL, first.getTypeface().getStyle());
		assertEquals(Typeface.BOLD, ((TextView) content.getChildAt(2)).getTypeface().getStyle());
		ImageView picture = (ImageView) content.getChildAt(1);
		// Pictures are scaled to the stored screen width minus 40.
		assertEquals(MMyapplication.screenWidth - 40, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
		picture.performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		page.findViewById(R.id.show_detail_like).performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		// The second click is refused, and the stored list still holds only index 1.
		page.findViewById(R.id.show_detail_like).performClick();
		assertEquals("已经收藏过了", ShadowToast.getTextOfLatestToast());
		assertEquals("1", liked());
		page.findViewById(R.id.show_detail_back).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void webPageLoadsUrlHidesProgressWhenLoadedLikesAndCloses() throws Exception {
		MMainActivity list = startList();
		tap(list, 2);
		MSecondHtmlActivity page = open(MSecondHtmlActivity.class, list);
		assertEquals("静夜思", text(page.getWindow().getDecorView(), R.id.show_detail_html_title));
		WebView web = page.findViewById(R.id.second_html_webview);
		// The page url gets a query string appended, beginning with st=3.
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("file:///android_asset/web.html?st=3&"));
		View progress = page.findViewById(R.id.second_html_progress);
		// Progress is fed in by hand: 50 leaves the bar shown and 100 hides it.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
		assertEquals(View.VISIBLE, progress.getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, progress.getVisibility());
		page.findViewById(R.id.show_detail_html_like).performClick();
		assertEquals("2", liked());
		page.findViewById(R.id.show_detail_html_back).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void favouritesListLikedArticlesInOrderAndOpenThem() throws Exception {
		MMainActivity list = startList();
		tap(list, 2);
		open(MSecondHtmlActivity.class, list).findViewById(R.id.show_detail_html_like).performClick();
		tap(list, 0);
		open(MSecondActivity.class, list).findViewById(R.id.show_detail_like).performClick();
		// Likes are stored in click order: web article 2 first, then article 0.
		assertEquals("2,0", liked());
		list.findViewById(R.id.m_main_like).performClick();
		MCollectionActivity favourites = await(open(MCollectionActivity.class, list));
		// Rows follow article order rather than like order, so row 0 is article 0 and row 1 is
		// article 2 even though "2,0" is stored.
		assertEquals(2, favourites.listView.getAdapter().getCount());
		assertEquals("静夜思", text(favourites.listView.getAdapter().getView(1, null, favourites.listView), R.id.item_title));
		tap(favourites, 0);
		assertEquals(0, open(MSecondActivity.class, favourites).index);
		tap(favourites, 1);
		assertEquals(2, open(MSecondHtmlActivity.class, favourites).index);
		favourites.findViewById(R.id.collection_back).performClick();
		assertTrue(favourites.isFinishing());
	}

	@Test
	public void favouritesAreEmptyWhenNothingIsLiked() throws Exception {
		MMainActivity list = startList();
		list.findViewById(R.id.m_main_like).performClick();
		// With only the "-1" default stored, the favourites list still gets an adapter, with no
		// rows.
		assertEquals(0, await(open(MCollectionActivity.class, list)).listView.getAdapter().getCount());
	}
}
