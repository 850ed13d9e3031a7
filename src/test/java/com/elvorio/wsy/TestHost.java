/*
 * startServer starts a BackendStub on a free port and points the proxy at it. idleUntil drains the
 * main looper in 50 ms steps while network answers arrive on other threads. pointAt on its own
 * serves tests that want a port with no server behind it.
 */
package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.BackendStub;

/**
 * Joins the app to the stub backend the way NOTES.md tells: the JVM's proxy settings send every
 * plain-http request to it. Also waits, bounded, for answers that arrive on other threads.
 */
public class TestHost {

	public static HttpServer startServer(File data) throws IOException {
		HttpServer server = BackendStub.start(0, data);
		pointAt(server.getAddress().getPort());
		return server;
	}

	public static void pointAt(int port) {
		// These properties are JVM-wide and stay set, so the last pointAt decides where every
		// later request goes.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Runs the main looper until done answers true or millis pass; answers done's last word. */
	public static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return true;
			}
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(50);
		}
	}
}
