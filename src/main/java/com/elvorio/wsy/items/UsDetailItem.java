/*
 * Row model filled from one server JSON object; optString turns a missing key into an empty
 * string.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * One "about us" entry: its title and the link it opens.
 */
public class UsDetailItem {

	public String title;
	public String toUrl;

	public void setPropertys(JSONObject obj) {
		title = obj.optString("title");
		toUrl = obj.optString("toUrl");
	}
}
