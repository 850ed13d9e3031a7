/*
 * Static fields shared by all screens; user starts as an empty placeholder with index 0.
 */
package com.elvorio.wsy;

import com.elvorio.wsy.items.UserItem;

/**
 * App-wide state: the screen width in pixels and the signed-in user, which sign-in replaces.
 */
public class myglobal {

	public static int SCR_WIDTH;
	public static UserItem user = new UserItem(0, "", "", "");
}
