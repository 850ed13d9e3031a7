/*
 * Robolectric tests of the About-us screen against the stub backend. Each test starts a
 * BackendStub through TestHost, builds the activity and waits for section_progress to go away. It
 * then checks the title, version, list rows, item clicks or error toasts. stopServer runs after
 * each test, so the next test binds a fresh port.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/**
	 * startServer also points the proxy at the new server, so it must run before the activity is
	 * built, or the screen's first request goes elsewhere.
	 */
	private AboutUsActivity open(File data) throws Exception {
		server = TestHost.startServer(data);
		return loaded(Robolectric.buildActivity(AboutUsActivity.class).setup().get());
	}

	private static AboutUsActivity loaded(AboutUsActivity activity) throws Exception {
		// section_progress going GONE marks that the screen has handled its answer; after 10 s the
		// wait returns false and the assert fails.
		assertTrue(TestHost.idleUntil(() -> activity.findViewById(R.id.section_progress).getVisibility() == View.GONE, 10000));
		return activity;
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsVersionAndTheServersRows() throws Exception {
		AboutUsActivity activity = open(new File("stubs/data"));

		assertEquals("关于我们", text(activity, R.id.tvTitle));
		assertEquals("2.13.2", text(activity, R.id.version_code_aboutus_tv));
		ListView list = activity.findViewById(R.id.detail_us_lv);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("联系我们", ((TextView) row.findViewById(R.id.name_aboutusdetail_tv)).getText().toString());

		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shopLinksOpenTheTabPageAndOthersThePlainWebPage() throws Exception {
		AboutUsActivity activity = open(new File("stubs/data"));
		ListView list = activity.findViewById(R.id.detail_us_lv);

		// Row 0 of the stub data is a shop link and opens WebviewTabPageActivity; row 1 opens
		// webviewActivity with its toUrl in the intent.
		list.performItemClick(null, 0, 0);
		Intent shop = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebviewTabPageActivity.class.getName(), shop.getComponent().getClassName());
		list.performItemClick(null, 1, 1);
		Intent other = shadowOf(activity).getNextStartedActivity();
		assertEquals(webviewActivity.class.getName(), other.getComponent().getClassName());
		assertEquals("https://www.example.com/contact.html", other.getStringExtra(GlobalConst.WEB_LOAD_URL));

		// The recorded intent is replayed into a real build of the tab page, so the loaded URL
		// shows what address the list passed through WEB_LOAD_URL.
		webviewActivity page = Robolectric.buildActivity(WebviewTabPageActivity.class, shop).setup().get();
		assertEquals("https://admin.shopcloud.example/weixinpl/mshop/about.php",
				shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
		page.findViewById(R.id.btnBack).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void aFailedCallOrABodyThatIsNotJsonIsToasted() throws Exception {
		// Binding port 0 and then closing the socket gives a port that nothing listens on, so the
		// proxied call cannot connect.
		int closedPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		TestHost.pointAt(closedPort);
		AboutUsActivity activity = loaded(Robolectric.buildActivity(AboutUsActivity.class).setup().get());
		assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());

		// This message imitates RetrofitUtils.send with type 1 and an HTML body that the handler
		// cannot parse as JSON.
		Bundle data = new Bundle();
		data.putInt("type", 1);
		data.putString("content", "<html>not json</html>");
		Message msg = activity.handler.obtainMessage();
		msg.setData(data);
		activity.handler.sendMessage(msg);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter().getCount());
	}

	@Test
	public void aResultOtherThanOneToastsTheServersMessage() throws Exception {
		// The only rows sit under key 206, which is not the platform the screen asks for, so the
		// stub answers result -103 and the screen toasts the server's msg.
		Files.writeString(tmp.getRoot().toPath().resolve("aboutus.json"), "{\"206\":[{\"title\":\"t\",\"toUrl\":\"u\"}]}");
		AboutUsActivity activity = open(tmp.getRoot());

		assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter().getCount());
	}
}
