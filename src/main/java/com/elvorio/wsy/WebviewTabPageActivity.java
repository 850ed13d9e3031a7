package com.elvorio.wsy;

/**
 * The web page screen for the shop's own pages; it shows them as webviewActivity does.
 */
public class WebviewTabPageActivity extends webviewActivity {
}
