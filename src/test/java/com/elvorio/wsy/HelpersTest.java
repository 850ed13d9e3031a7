/*
 * Robolectric tests of UtilsMe's preference-backed lists and URL helpers and of NetConfiguration's
 * image paths. They read the application's SharedPreferences under GlobalConst.PREFERENCE_NAME
 * directly to check the exact stored format.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;
import org.selrivo.net.NetConfiguration;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

	private static final String RESOURCES = "http://server.example:80/YAChatManage/resources/";
	private static final String CROP = "http://server.example:80/YAChatManage/clientAPI/getCropImage";

	@Test
	public void faceModeListStoresAnIndexOnceAndRemovesOnlyTheFirstMatch() {
		// After the second add of 5, the stored JSON array still reads [5], and lookups answer
		// only for indexes in it.
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		assertEquals("[5]", prefs.getString("_miantiimoshi_user_list", null));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 6));

		// With a duplicate present, removing 5 drops only the first one, so [5,6,5] becomes [6,5].
		prefs.edit().putString("_miantiimoshi_user_list", "[5,6,5]").commit();
		UtilsMe.setMiantimoshiYonghu(context, 5, false);
		assertEquals("[6,5]", prefs.getString("_miantiimoshi_user_list", null));

		// A stored JSON object instead of an array is left untouched by an add, and lookups then
		// answer false.
		prefs.edit().putString("_miantiimoshi_user_list", "{}").commit();
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		assertEquals("{}", prefs.getString("_miantiimoshi_user_list", null));
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
	}

	@Test
	public void setTabInfoIgnoresNull() {
		UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
		UtilsMe.setTabInfoJObj(context, null);
		assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
	}

	@Test
	public void blockUrlTestsTheUrlAgainstEachStoredPiece() {
		assertFalse(UtilsMe.isBlockUrl(context, "http://app.shop.example/a.html"));
		// The two stored pieces are separated by "; ". The game URL still matches the second piece
		// despite that space, and a.html matches neither.
		UtilsMe.setBlockMenu(context, "/mall/; /game.php");
		assertTrue(UtilsMe.isBlockUrl(context, "http://app.shop.example/game.php?id=1"));
		assertFalse(UtilsMe.isBlockUrl(context, "http://app.shop.example/a.html"));
	}

	@Test
	public void noticeImageUrlIsReadFromTheStoredJson() {
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"x\"}");
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		// A relative filePath is appended to the resources base URL, while an absolute URL comes
		// back unchanged.
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/notice/a.jpg\"}");
		assertEquals(RESOURCES + "uploads/notice/a.jpg", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"https://cdn.example/a.jpg\"}");
		assertEquals("https://cdn.example/a.jpg", UtilsMe.getGonggaoImgUrl(context));
	}

	@Test
	public void cropUrlsAreSquaresOfTheKnownSizesAndZeroLeavesTheUrl() {
		// Width and height go into the crop query as given, 300 and 200 here; a zero width returns
		// the input URL.
		assertEquals(CROP + "?url=a.png&w=300&h=200", UtilsMe.getImgCrop("a.png", 300, 200));
		assertEquals("a.png", UtilsMe.getImgCrop("a.png", 0, 200));
		// The size constants give squares, 80x80 and 200x200, while IMG_USER_BANNER gives no crop
		// at all.
		assertEquals(CROP + "?url=a.png&w=80&h=80", UtilsMe.getImgCrop("a.png", GlobalConst.IMG_80));
		assertEquals(CROP + "?url=a.png&w=200&h=200", UtilsMe.getImgCrop("a.png", GlobalConst.IMG_200));
		assertEquals("a.png", UtilsMe.getImgCrop("a.png", GlobalConst.IMG_USER_BANNER));
	}

	@Test
	public void sexAndMarriageLabels() {
		// Sex 2 has no label, and an unknown marriage state such as 3 reads the same as 0.
		assertEquals("女", UtilsMe.getSex(context, 0));
		assertEquals("男", UtilsMe.getSex(context, 1));
		assertEquals("", UtilsMe.getSex(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 0));
		assertEquals("单身", UtilsMe.getMarryState(context, 1));
		assertEquals("已婚", UtilsMe.getMarryState(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 3));
	}

	@Test
	public void serverImagePaths() {
		// With zero sizes the photo URL inserts _raw before the extension. A video thumbnail swaps
		// the extension for .jpg, and a path without a dot gives "" for both.
		assertEquals(NetConfiguration.server_resource_url + "v/a_raw.png", NetConfiguration.getPhotoURL("v/a.png", 0, 0));
		assertEquals("", NetConfiguration.getRawImagePath("nodot"));
		assertEquals(NetConfiguration.server_resource_url + "v/clip.jpg", NetConfiguration.getVideoThumbnailURL("v/clip.mp4", 0, 0));
		assertEquals("", NetConfiguration.getVideoThumbnailURL("nodot", 0, 0));
		// The portrait path for index 1234 is checked in full; ts is today's start from MyUtil, so
		// the URL changes only when the day turns.
		assertEquals(NetConfiguration.server_resource_url + "uploads/group234/group1234.png?ts=" + MyUtil.getTodayTimestamp(),
				NetConfiguration.getPortraitURL(1234, 1, true, 0, 0));
	}
}
