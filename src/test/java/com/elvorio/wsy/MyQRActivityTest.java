/*
 * Robolectric tests of myQRActivity. A stub backend runs for each test, and myglobal.user is
 * replaced as sign-in would replace it. Each test waits until the images it needs have loaded,
 * then checks the name, the weixin row and the size of the code.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class MyQRActivityTest {

	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		server = TestHost.startServer(new File("stubs/data"));
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private static boolean hasImage(myQRActivity activity, int id) {
		return ((ImageView) activity.findViewById(id)).getDrawable() != null;
	}

	@Test
	public void showsTheUserPortraitAndBothCodes() throws Exception {
		// The QR URL names a different host, but TestHost's proxy setting sends every plain-http
		// request to the local stub, which serves it from its resources folder.
		myglobal.user = new UserItem(7, "张三", "zhangsan", "http://app.shop.example:80/YAChatManage/resources/uploads/user/7/weixin_qr.png");
		myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();

		assertTrue(TestHost.idleUntil(() -> hasImage(activity, R.id.iv_photo) && hasImage(activity, R.id.ivQR1) && hasImage(activity, R.id.ivQR2), 10000));
		assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
		// The second code's side is half of what remains of the screen width after 40 dp. For
		// example, a 480 px screen at density 1.5 gives (480 - 60) / 2 = 210.
		int size = (activity.getResources().getDisplayMetrics().widthPixels - MyUtil.convertDipToPixels(activity, 40)) / 2;
		assertEquals(size, activity.findViewById(R.id.ivQR2).getLayoutParams().width);
		assertEquals(size, activity.findViewById(R.id.ivQR2).getLayoutParams().height);

		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutAWeixinIdTheWeixinRowIsGone() throws Exception {
		// With an empty weixin id the row is hidden and ivQR1 never gets an image, so only ivQR2
		// is waited for.
		myglobal.user = new UserItem(7, "张三", "", "http://app.shop.example:80/YAChatManage/resources/uploads/user/7/weixin_qr.png");
		myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();

		assertTrue(TestHost.idleUntil(() -> hasImage(activity, R.id.ivQR2), 10000));
		assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
		assertNull(((ImageView) activity.findViewById(R.id.ivQR1)).getDrawable());
	}
}
