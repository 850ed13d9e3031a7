/*
 * Immutable holder for the user's values. The constructor sets every field once and they are only
 * read afterwards, so replacing the user means building a new instance.
 */
package com.elvorio.wsy.items;

/**
 * A signed-in user: index, name, weixin id and the URL of the user's weixin QR code.
 */
public class UserItem {

	private final long userIdx;
	private final String userName;
	private final String weixin;
	private final String weixinQR;

	public UserItem(long userIdx, String userName, String weixin, String weixinQR) {
		this.userIdx = userIdx;
		this.userName = userName;
		this.weixin = weixin;
		this.weixinQR = weixinQR;
	}

	public long getUserIdx() {
		return userIdx;
	}

	public String getUserName() {
		return userName;
	}

	public String getWeixin() {
		return weixin;
	}

	public String getWeixinQR() {
		return weixinQR;
	}
}
