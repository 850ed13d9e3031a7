/*
 * Common base of the app's screens. onCreate stores the activity in mContext and onDestroy clears
 * it, and onClick finishes the screen for the back button that subclasses wire to it.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base of the app's screens: keeps the screen's context while it lives, listens to its clicks and
 * shows or hides its waiting box.
 */
public class UIBaseActivity extends Activity implements View.OnClickListener {

	protected Context mContext;
	protected View waitingBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	}

	@Override
	protected void onDestroy() {
		// Answers that arrive after the screen is gone are dropped by the handlers' mContext test.
		mContext = null;
		super.onDestroy();
	}

	public void showWaitingView() {
		// This class never sets waitingBox, so a subclass must assign it from its layout before
		// either method is called.
		waitingBox.setVisibility(View.VISIBLE);
	}

	public void hideWaitingView() {
		waitingBox.setVisibility(View.GONE);
	}

	/**
	 * The title bar's btnBack closes the screen; screens with more buttons override this.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnBack) {
			finish();
		}
	}
}
