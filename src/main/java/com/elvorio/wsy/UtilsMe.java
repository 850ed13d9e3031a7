/*
 * Holds static helpers for the rest of the app: creating the storage directories, reading and
 * writing typed values in shared preferences, turning numeric codes into string resources, and
 * building image, crop and QR code URLs on the server. Each setter/getter pair uses one fixed key,
 * and the getter returns a fixed default when nothing has been stored. Some values are JSON text:
 * a list of user ids is parsed, changed and written back as a JSONArray, and the stored notice
 * info is parsed as a JSONObject to find its image. The class keeps no fields, so every call reads
 * the preference file again.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

/**
 * Static helpers for app preferences and server URLs. Every preference helper uses the same
 * private file GlobalConst.PREFERENCE_NAME and writes with commit(), so the write is done when
 * the setter returns.
 */
public class UtilsMe {

	
	/**
	 * File.mkdir creates only the last directory of a path, so the parent of each configured
	 * directory must already exist; the boolean result of mkdir is not checked.
	 */
	public static void initStorage(){
		File dir = new File(GlobalConst.CACHE_DIR);
		if(!dir.exists()){
			dir.mkdir();
		}
		File dirTemp = new File(GlobalConst.DIR_TEMP);
		if(!dirTemp.exists()){
			dirTemp.mkdir();
		}
	}
	
	
	public static void setScreenW(Context context, int nW)
	{		
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_w_", nW);
		editor.commit();
	}
	/**
	 * Both screen size getters return 0 until the matching setter has run, so a caller that
	 * divides by or scales with the stored size must handle zero.
	 */
	public static int getScreenW(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_w_", 0);
	}
	public static void setScreenH(Context context, int nH)
	{		
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_h_", nH);
		editor.commit();
	}
	public static int getScreenH(Context context)
	{
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_h_", 0);
	}
	
	
	/**
	 * Maps 0 to label_nv and 1 to label_nan; any other code gives an empty string rather than a
	 * resource.
	 */
	public static String getSex(Context context, int nType){
		
		return nType == 0? context.getResources().getString(R.string.label_nv) :(nType == 1? context.getResources().getString(R.string.label_nan) : "");
	}
	/**
	 * Codes 1 and 2 map to label_danshen and label_yihun; 0 and every other value, including
	 * negatives, fall back to label_baomi.
	 */
	public static String getMarryState(Context context, int nType){
		return nType == 0? context.getResources().getString(R.string.label_baomi) : (nType == 1? context.getResources().getString(R.string.label_danshen) : ( nType == 2? context.getResources().getString(R.string.label_yihun) : context.getResources().getString(R.string.label_baomi)));		
	}
	
	
	
	/**
	 * Keeps the ids as a JSON array of numbers under one key: the whole array is read, changed in
	 * memory and written back, so two callers interleaving could each write their own copy.
	 */
	public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd){
		try {
			SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
			// Adding an id that is already present returns before the write, so the list never
			// holds duplicates through this path; for example [5,9] plus 9 stays [5,9].
			if(bAdd){				
				for(int i = 0; i < jArrUser.size(); i++){
					if(m_lIdx == jArrUser.getLongValue(i)){
						return;	
					}
				}
				jArrUser.add(m_lIdx);
			} else {
				// Removal drops only the first match and stops; removing an id that is absent
				// still rewrites the same array.
				for(int i = 0; i < jArrUser.size(); i++){
					if(m_lIdx == jArrUser.getLongValue(i)){						
						jArrUser.remove(i);
						break;
					}
				}
			}
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
			editor.commit();
		} catch (Exception e) {
			// A stored value that is not valid JSON, or not an array, fails the parse or the cast;
			// the error is printed and the stored list is left as it was.
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true only if the id appears in the stored array; a missing key parses as the empty
	 * array, and a parse failure is caught, so both give false.
	 */
	public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx){
		try {
			SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
			for(int i = 0; i < jArrUser.size(); i++){
				if(m_lIdx == jArrUser.getLongValue(i)){					
					return true;	
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return false;
	}
	
	
	
	public static String getImgUrl(String strFile){
		if(strFile.indexOf("http://") < 0 && strFile.indexOf("https://") < 0){
			return String.format("%s%s", "http://server.example:80/YAChatManage/resources/", strFile);
		} else {
			return strFile;
		}
	}
	/**
	 * A crop URL is built only when both sizes are non-zero, e.g. 750 and 410 give
	 * "...getCropImage?url=<url>&w=750&h=410"; if either is 0 the input URL comes back unchanged.
	 */
	public static String getImgCrop(String strImgUrl, int nW, int nH){
		String strDest = strImgUrl;
		if(nW != 0 && nH != 0){
			strDest = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, nW, nH);
		} else {
			strDest = strImgUrl;	
		}
		return strDest;
	}
	
	/**
	 * Each recognised size constant maps to a square crop of that edge, e.g. IMG_150 gives
	 * w=150&h=150; any other type returns the input URL unchanged.
	 */
	public static String getImgCrop(String strImgUrl, int nType){
		String strDest = strImgUrl;
		if(nType == GlobalConst.IMG_100){
			strDest = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 100, 100);
		} else if(nType == GlobalConst.IMG_150){
			strDest = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 150, 150);
		} else if(nType == GlobalConst.IMG_200){
			strDest = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 200, 200);
		} else if(nType == GlobalConst.IMG_50){
			strDest = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 50, 50);
		} else if(nType == GlobalConst.IMG_80){
			strDest = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 80, 80);
		}
		
		return strDest;
	}
	
	public static boolean isLogin(Context context){
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return  (_pref.getBoolean("user_is_login", false));
	}

	public static void setIsLogin(Context context, boolean bFlag)
	{		
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putBoolean("user_is_login", bFlag);
		editor.commit();
	}
	
	
	/**
	 * The count and content are kept per user by appending the id to the key, so user 42 uses
	 * "pingtai_msg_count42"; an unknown user reads 0 or an empty string.
	 */
	public static int getPinTaiMsgCount(Context context, long userId)
	{		
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return (_pref.getInt("pingtai_msg_count" + userId, 0));
	}
	public static void setPinTaiMsgCount(Context context,long userId, int count)
	{		
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pingtai_msg_count" + userId, count);
		editor.commit();
	}
	
	public static String getPinTaiMsgContent(Context context, long userId)
	{		
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return (_pref.getString("pingtai_msg_content" + userId, ""));
	}
	public static void setPinTaiMsgContent(Context context,long userId, String content)
	{		
		SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("pingtai_msg_content" + userId, content);
		editor.commit();
	}

	/**
	 * Both branches give the same path; with bRefresh a ts query parameter from
	 * MyUtil.getTodayTimestamp() is added, which changes the URL string without changing the file
	 * it names.
	 */
	public static String getUserImg(long lUserIdx, boolean bRefresh){
		return bRefresh? String.format("%suploads/user/%s/photo.png?ts=%s", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx, MyUtil.getTodayTimestamp() + "") : String.format("%suploads/user/%s/photo.png", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx);
	}
	
	public static String getAdminImg(long lAdminIdx, boolean bRefresh){
		return bRefresh? String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://server.example:80/YAChatManage/resources/", "" + lAdminIdx, MyUtil.getTodayTimestamp() + "") : String.format("%suploads/manager/%s/portrait.jpg", "http://server.example:80/YAChatManage/resources/", "" + lAdminIdx);
	}
	
	public static String getUserImgRaw(long lUserIdx, boolean bRefresh){
		return bRefresh? String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx, MyUtil.getTodayTimestamp() + "") : String.format("%suploads/user/%s/photo_raw.png", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx);
	}
	
	/**
	 * Uses the same http/https test as getImgUrl, but a relative name goes under the user's
	 * portrait folder, e.g. user 7 and "b.jpg" give ".../uploads/user/7/portrait/b.jpg".
	 */
	public static String getUserBannerURL(long lUserIdx, String strFilename){
		return strFilename.indexOf("http://") < 0 && strFilename.indexOf("https://") < 0 ? String.format("%suploads/user/%s/portrait/%s", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx, strFilename) : strFilename;
	}
	/**
	 * The banner is always requested as a 750 by 410 crop, even when the name is already a full
	 * URL.
	 */
	public static String getUserBannerCrop(long lUserIdx, String strFilename){
		return getImgCrop( getUserBannerURL(lUserIdx,strFilename), 750, 410);
	}
	
	public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh){
		return bRefresh? String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx, MyUtil.getTodayTimestamp() + "") : String.format("%suploads/user/%s/photo_action.png", "http://server.example:80/YAChatManage/resources/", "" + lUserIdx);
	}
	
	
	/**
	 * nType is placed in the folder name as well as the id in the file name, so type 2 and group 7
	 * give "uploads/group2/group7.png".
	 */
	public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh){
		return bRefresh? String.format("%suploads/group%d/group%s.png?ts=%s", "http://server.example:80/YAChatManage/resources/", nType,  "" + lGroupIdx, MyUtil.getTodayTimestamp() + "") : String.format("%suploads/group%d/group%s.png", "http://server.example:80/YAChatManage/resources/", nType, "" + lGroupIdx);
	}
	
	/**
	 * The platform id comes from ConfigInfo.platformId at call time; kind and idx are passed
	 * straight into the query string.
	 */
	public static String getQrcodeUrl(int nKind, long lIdx)
	{
		return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "http://server.example:80/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, lIdx + "");
	}
	
	
/**
 * The current and the old admin index are two separate keys; both getters return 0 when nothing
 * has been set.
 */
public static void setPingtaiAdminIdx(Context context, long lIdx)
{
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putLong("pingtai_admin_idx", lIdx);
	editor.commit();
}
public static long getPingtaiAdminIdx(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return _pref.getLong("pingtai_admin_idx", 0);
}

public static void setPingtaiOldAdminIdx(Context context, long lIdx)
{
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putLong("pingtai_old_admin_idx", lIdx);
	editor.commit();
}
public static long getPingtaiOldAdminIdx(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return _pref.getLong("pingtai_old_admin_idx", 0);
}


public static void setTabInfoJObj(Context context, String strInfo)
{
	// A null value is ignored, so the last stored text stays in place instead of being cleared.
	if(strInfo== null) return;
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putString("tab_info_jsonobj_info", strInfo);
	editor.commit();
}
public static String getTabInfoJObj(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return _pref.getString("tab_info_jsonobj_info", "{}");
}


public static void setGonggaoInfoJArr(Context context, String strInfo)
{
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putString("gonggao_info_json_info", strInfo);
	editor.commit();
}
/**
 * Although named for an array, the default is "{}", and getGonggaoImgUrl parses the stored text as
 * a JSON object.
 */
public static String getGonggaoInfoJArr(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return _pref.getString("gonggao_info_json_info", "{}");
}
public static String getGonggaoImgUrl(Context context){

	String strImgUrl = "";
	try {
		String strJsonInfo = UtilsMe.getGonggaoInfoJArr(context);
		// The empty string and the "{}" default are skipped, so no parse is attempted until real
		// notice info has been stored.
		if(strJsonInfo.equals("") == false && strJsonInfo.equals("{}") == false){
			JSONObject jobjList = JSONObject.parseObject(strJsonInfo);
			if(jobjList != null)
			{
				// fastjson's getString returns null for a missing "filePath"; getImgUrl then
				// throws on null, and the catch below turns that into an empty URL.
				strImgUrl = getImgUrl(jobjList.getString("filePath"));
			}
		}
	} catch (Exception e) {
		// Any parse failure or non-object JSON also ends as an empty string, so callers can test
		// for "" to mean no notice image.
		strImgUrl = "";
	}
	
	return strImgUrl;
}
/**
 * The file name is appended to DIR_TEMP with no separator added, so DIR_TEMP must end with one;
 * bLoading selects a separate file name from the finished one.
 */
public static String getGonggaoFilePath(boolean bLoading){
	return bLoading ? String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg") : String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
}



public static void setBlockMenu(Context context, String strInfo)
{
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putString("block_menu_info_json_info", strInfo);
	editor.commit();
}
public static String getBlockMenu(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return _pref.getString("block_menu_info_json_info", "{}");
}

public static void setAppData(Context context, String strInfo)
{
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putString("appdata_json_info", strInfo);
	editor.commit();
}
public static String getAppData(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return _pref.getString("appdata_json_info", "");
}

public static boolean isBlockUrl(Context context, String url){
	try {
		String strBlockMenu = getBlockMenu(context);
		// With nothing stored the default "{}" becomes the single entry, so only URLs containing
		// "{}" would match.
		String lstBlockMenu[] = strBlockMenu.split(";");
		for(int i = 0; i < lstBlockMenu.length; i++){				
			if(url.contains(lstBlockMenu[i].trim())){
				return true;
			}       	
		}    
	} catch (Exception e) {
		// A null url throws inside the loop and is caught here, so the method then returns false.
		e.printStackTrace();
	}    
	return false;
}



/**
 * The three badge counts each use their own key and read 0 until set.
 */
public static void setXinpengyouBadge(Context context, int nCnt){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putInt("xinpengyou_badge_cnt", nCnt);
	editor.commit();
}
public static int getXinpengyouBadge(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return  _pref.getInt("xinpengyou_badge_cnt", 0);
}



public static void setPengyouquanBadge(Context context, int nCnt){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putInt("pengyouquan_badge_cnt", nCnt);
	editor.commit();
}
public static int getPengyouquanBadge(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return  _pref.getInt("pengyouquan_badge_cnt", 0);
}




public static void setFaxianBadge(Context context, int nCnt){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putInt("faxian_badge_cnt", nCnt);
	editor.commit();
}
public static int getFaxianBadge(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return  _pref.getInt("faxian_badge_cnt", 0);
}



public static void setLanguage(Context context, String strInfo)
{
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putString("_app_language", strInfo);
	editor.commit();
}
/**
 * Returns "zh" when no language has been saved.
 */
public static String getLanguage(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return _pref.getString("_app_language", "zh");
}
	
	
	

public static void setSouyePageUrl(Context context, String strInfo)
{
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	SharedPreferences.Editor editor = _pref.edit();
	editor.putString("souye_page_url", strInfo);
	editor.commit();
}
/**
 * Returns an empty string until a page URL has been saved.
 */
public static String getSouyePageUrl(Context context){
	SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
	return _pref.getString("souye_page_url", "");
}
	
}
