/*
 * Runs one screen like an app launch. start picks a server (one already running, by port, or a new
 * stub), optionally installs a signed-in user, builds the named activity and waits until settled
 * reports that loading is over. print then walks the visible view tree to stdout. settled, print
 * and texts are plain recursions over the view hierarchy.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start in its host, Robolectric: opens one screen against the stub backend and prints
 * what it shows. It asserts nothing, and its name keeps it out of the normal test run.
 * System properties:
 *   app.screen   AboutUsActivity (default) or myQRActivity
 *   app.data     the stub server's data folder (default stubs/data)
 *   app.server   the port of a server already running; none is started then
 *   app.user.index, app.user.name, app.user.weixin, app.user.weixinQR   the signed-in user
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		HttpServer server = null;
		// With app.server set, no server is started, so server stays null and the final stop is
		// skipped.
		if (System.getProperty("app.server") != null) {
			TestHost.pointAt(Integer.parseInt(System.getProperty("app.server")));
		} else {
			server = TestHost.startServer(new File(System.getProperty("app.data", "stubs/data")));
		}
		if (System.getProperty("app.user.index") != null) {
			// As sign-in would.
			myglobal.user = new UserItem(Long.parseLong(System.getProperty("app.user.index")),
					System.getProperty("app.user.name", ""), System.getProperty("app.user.weixin", ""),
					System.getProperty("app.user.weixinQR", ""));
		}
		String screen = System.getProperty("app.screen", "AboutUsActivity");
		// The name is resolved inside com.elvorio.wsy; an unknown class or one that is not an
		// Activity throws here.
		Activity activity = Robolectric.buildActivity(Class.forName("com.elvorio.wsy." + screen).asSubclass(Activity.class)).setup().get();
		View root = activity.getWindow().getDecorView();
		// The result is ignored: after 15 s the screen is printed in whatever state it reached.
		TestHost.idleUntil(() -> settled(root), 15000);

		System.out.println("== screen " + screen);
		print(root);
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		if (server != null) {
			server.stop(0);
		}
	}

	/** True once no progress bar shows and every image view shown holds an image. */
	static boolean settled(View v) {
		// A hidden bar or image never blocks. A shown image must hold a drawable, and a shown
		// ProgressBar always counts as unsettled.
		if (v instanceof ProgressBar || v instanceof ImageView) {
			return !v.isShown() || (v instanceof ImageView && ((ImageView) v).getDrawable() != null);
		}
		// Adapter views are not searched, because their rows come from the adapter, which print
		// reads separately.
		if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if (!settled(((ViewGroup) v).getChildAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	static void print(View v) {
		if (!v.isShown()) {
			return;
		}
		// A view with an id is labelled by its resource entry name, for example "text tvTitle:
		// ..."; a view without one gets no label.
		String id = v.getId() == View.NO_ID ? "" : " " + v.getResources().getResourceEntryName(v.getId());
		if (v instanceof AdapterView) {
			Adapter adapter = ((AdapterView<?>) v).getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				// Each row is built fresh from the adapter with no recycled view, so rows that are
				// off screen are printed too.
				System.out.println("row " + i + " of" + id + ": " + texts(adapter.getView(i, null, (ViewGroup) v)));
			}
		} else if (v instanceof TextView) {
			System.out.println("text" + id + ": " + ((TextView) v).getText());
		} else if (v instanceof ImageView) {
			System.out.println("image" + id + " " + v.getWidth() + "x" + v.getHeight() + ": " + (((ImageView) v).getDrawable() != null ? "loaded" : "empty"));
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}

	static String texts(View v) {
		if (v instanceof TextView) {
			return ((TextView) v).getText().toString();
		}
		StringBuilder all = new StringBuilder();
		// A view that is neither a TextView nor a group adds an empty string, because the loop
		// condition stops at once. A row with texts a and b gives "a b".
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			all.append(all.length() > 0 ? " " : "").append(texts(((ViewGroup) v).getChildAt(i)));
		}
		return all.toString();
	}
}
