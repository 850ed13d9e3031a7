/*
 * Retrofit interface declarations; RetrofitUtils.createApi turns one into a call factory, and
 * getAboutUs asks for one platform's rows.
 */
package org.selrivo.net;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server's client API calls, each relative to NetConfiguration.server_api_baseurl.
 */
public class CallUtils {

	public interface getAboutUs {
		@GET("getAboutUs")
		Call<ResponseBody> getCall(@Query("platformId") String platformId);
	}
}
