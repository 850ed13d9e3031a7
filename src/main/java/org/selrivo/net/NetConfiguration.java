/*
 * Network constants (result codes, a timeout, message codes for chat actions and video upload
 * progress, and server addresses) plus helpers that build resource URLs from them. Every URL
 * helper prefixes server_resource_url, which is server_base_url followed by the resources folder.
 * The path helpers share one rule that cuts a file path at its last dot. Portrait helpers append
 * MyUtil.getTodayTimestamp as the ts query value only when refresh is true.
 */
package org.selrivo.net;

import org.selrivo.MyUtil;

public class NetConfiguration {

	public static final int NET_RESULT_OK = 0;
	public static final int NET_RESULT_ERROR_SERVER = 1;
	public static final int NET_RESULT_ERROR_CONTENT = 2;
	public static final long TIMEOUT = 10000;
	
	/*chat update*/
	public static final int PasteRefresh = 500;
	public static final int ShowActionMenu = 501;
	public static final int CloseChatWindow = 502;
	public static final int UploadChatVideo = 14;
	public static final int UploadChatVideoStart=600;
	public static final int UploadChatVideoProgress=601;
	public static final int UploadChatVideoCancel=602;
	
	// server
	/*server api*/
	public static final String server_base_url = "http://app.shop.example:80/YAChatManage/";
	/**
	 * server_api_baseurl and server_api_url hold the same string; getAbsoluteUrl reads
	 * server_api_baseurl.
	 */
	public static final String server_api_baseurl = server_base_url + "clientAPI/";
	public static final String server_api_url = server_base_url + "clientAPI/";
	public static final String server_resource_url = server_base_url + "resources/";
	
	/**
	 * 服务器基础地址
	 */
	public static final String server_url = "http://app.shop.example:80/";

	/* resource */
	public static final String server_resource = server_base_url + "resources/";
	
	/**
	 * 表情图存放位置
	 */
	public static final String EMOJI_PATH = "images/large/";
	public static final String link_url = "https://admin.shop.example/weixinpl/mshop/";
	public static final String redirect_url = "https://admin.shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	public static final String YA_SIGN = "ya_sign";
	public static final String YA_LOCK_KEY = "ya_lock_key";

	/**
	 * Users map to uploads/user/<id>/photo.png. Any nonzero isGroup picks the group path, which is
	 * bucketed by id modulo 1000; for example, 12345 gives uploads/group345/group12345.png. With
	 * refresh false, the URL ends in an empty ts value.
	 */
	public static String getPortraitURL(long targetIdx, int isGroup, boolean refresh, int w, int h) {
		long todayTs = MyUtil.getTodayTimestamp();
		return isGroup == 0 ? (server_resource_url + "uploads/user/" + targetIdx  + "/photo.png?ts=" + (refresh ? todayTs : "")) 
							: (server_resource_url + "uploads/group" + (targetIdx % 1000L) + "/group" + targetIdx  + ".png?ts="+ (refresh ? todayTs : "") );
	}
	
	/**
	 * Same layout as getPortraitURL, except that user portraits point at photo_raw.png; group URLs
	 * are identical in both methods.
	 */
	public static String getLargePortraitURL(long targetIdx, int isGroup, boolean refresh, int w, int h) {
		long todayTs = MyUtil.getTodayTimestamp();
		return isGroup == 0 ? (server_resource_url + "uploads/user/" + targetIdx + "/photo_raw.png?ts="  + (refresh ? todayTs : "")) 
							: (server_resource_url + "uploads/group" + (targetIdx % 1000L) + "/group" + targetIdx + ".png?ts=" +  (refresh ? todayTs : "")) ;
	}
	
	public static String getImageURL(String image) {
		return server_resource_url + image;
	}
	
	/**
	 * 宽高均为0时返回原图地址，否则返回原路径地址
	 */
	public static String getPhotoURL(String image, int w, int h) {
		// When getRawImagePath returns an empty string, the result is the bare
		// server_resource_url.
		return (w == 0 && h == 0) ? (server_resource_url + getRawImagePath(image)) : (server_resource_url + image);
	}
	
	/**
	 * Inserts _raw before the extension, so "a/pic.png" becomes "a/pic_raw.png". A null or blank
	 * path, a path with no dot, or a path whose only last dot is at index 0 gives an empty string.
	 */
	public static String getRawImagePath(String image) {
		if(image == null || image.trim().length() == 0) {
			return "";
		}
		
		int loc = image.lastIndexOf(".");
		if(loc < 1) {
			return "";
		}
		
		String front = image.substring(0, loc);
		String back = image.substring(loc);
		return (front + "_raw" + back);
	}
	
	public static String getMediaURL(String mu) {
		return server_resource_url + mu;
	}
	
	/**
	 * Swaps the extension for .jpg and adds the resource prefix, so "v/clip.mp4" becomes
	 * server_resource_url plus "v/clip.jpg". Empty input gives an empty string, as in
	 * getRawImagePath.
	 */
	public static String getVideoThumbnailURL(String vp, int w, int h) {
		if(vp == null || vp.trim().length() == 0) {
			return "";
		}
		
		int loc = vp.lastIndexOf(".");
		if(loc < 1) {
			return "";
		}
		
		String front = vp.substring(0, loc);
		String upload = front + ".jpg";		
		return server_resource_url + upload;
	}

	/**
	 * Same extension swap as getVideoThumbnailURL, without the server prefix, so the result stays
	 * a plain path.
	 */
	public static String getLocalVideoThumbnail(String vp) {
		if(vp == null || vp.trim().length() == 0) {
			return "";
		}
		
		int loc = vp.lastIndexOf(".");
		if(loc < 1) {
			return "";
		}
		
		String front = vp.substring(0, loc);
		return front + ".jpg";
	}
	
	public static final String VERSION_NAME = "version";
	/**
	 * These two fields are not final, so any code can change them at run time for every caller.
	 */
	public static int VERSION_VALUE = 0;
	public static boolean DEBUGLOG = true;
	
	/**
	 * Only type 1 yields a URL (the API base plus url); every other type returns an empty string.
	 */
	public static String getAbsoluteUrl(int type, String url) {
		String full_url = "";
		if(type == 1) {
			full_url = NetConfiguration.server_api_baseurl + url;
		}
		return full_url;
	}
}
