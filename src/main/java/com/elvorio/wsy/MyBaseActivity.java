/*
 * Prepares the shared image loading for the screens that extend it. onCreate records the screen
 * width in myglobal, starts the process-wide ImageLoader only if it is not started yet, and builds
 * the display options. Subclasses then pass a URL, a view and one of those options to
 * showImageByLoader.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Base of the screens that show images from the server through the Universal Image Loader.
 */
public class MyBaseActivity extends UIBaseActivity {

	protected DisplayImageOptions optionsPortrait;
	protected DisplayImageOptions optionsBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myglobal.SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// Both fields hold one options object that keeps loaded images in memory, so portraits and
		// banners are loaded the same way.
		optionsPortrait = optionsBanner = new DisplayImageOptions.Builder().cacheInMemory(true).build();
	}

	/**
	 * nType is the caller's kind of image (0 a portrait, 1 a code); every kind is shown alike.
	 */
	public void showImageByLoader(String url, ImageView view, DisplayImageOptions options, int nType) {
		ImageLoader.getInstance().displayImage(url, view, options);
	}
}
