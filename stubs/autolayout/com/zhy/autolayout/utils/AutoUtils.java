/*
 * Stand-in for AutoUtils of the AutoLayout library (com.zhy.autolayout), which no registry serves.
 * That library scales a view's sizes from a design size to the screen; this app's layouts are in
 * dp, so the stand-in leaves the view as it was laid out.
 */
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

	public static void autoSize(View view) {
	}
}
