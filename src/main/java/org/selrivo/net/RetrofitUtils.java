/*
 * Bridges Retrofit to Android handlers. createApi builds a client for an interface such as
 * CallUtils.getAboutUs, Request enqueues one of its calls, and send packs every outcome into a
 * Bundle on a Message to the caller's handler. The type value passes through unchanged, so one
 * handler can tell its requests apart.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitUtils {

	public static <T> T createApi(Context context, Class<T> api) {
		// Builds a fresh Retrofit on each call with no converter added, so interface methods must
		// return raw ResponseBody calls.
		return new Retrofit.Builder().baseUrl(NetConfiguration.server_api_baseurl).build().create(api);
	}

	/**
	 * Runs the call in the background, then sends the handler a Message whose data holds "type",
	 * "state" (NET_RESULT_OK, or NET_RESULT_ERROR_SERVER when the call fails) and "content", the
	 * body's text.
	 */
	public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				try {
					if (response.isSuccessful()) {
						// string() reads the whole body; a read error falls through to the
						// server-error message below.
						send(handler, type, NetConfiguration.NET_RESULT_OK, response.body().string());
						return;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, null);
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, null);
			}
		});
	}

	private static void send(Handler handler, int type, int state, String content) {
		Bundle data = new Bundle();
		data.putInt("type", type);
		data.putInt("state", state);
		data.putString("content", content);
		Message msg = handler.obtainMessage();
		msg.setData(data);
		handler.sendMessage(msg);
	}
}
