/*
 * Opens a WebView on the URL from the starting intent, with a text zoom taken from the LARGE_TEXT
 * setting, and offers one options entry that saves the page shown into FavActivity's preference
 * file.
 */
package com.aldenex.web;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.aldenex.SettingsActivity;
import com.aldenex.fav.ui.FavActivity;

/**
 * Shows the page whose URL comes in the WEB_URL extra, and saves it as a favourite on request.
 */
public class WebviewActivity extends Activity {

	public static final String WEB_URL = "WEB_URL";

	private WebView webView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		final boolean largeText = PreferenceManager.getDefaultSharedPreferences(this)
				.getBoolean(SettingsActivity.LARGE_TEXT, false);
		// The setting is read only here, so a change reaches only pages opened after it: 150
		// percent when on, 100 when off.
		webView.getSettings().setTextZoom(largeText ? 150 : 100);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra(WEB_URL));
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		menu.add("Add to favourites");
		return true;
	}

	/** The one action: saves this page, by its URL, with the title the WebView gives it. */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// The key is the URL the WebView shows now, which can differ from WEB_URL after
		// navigation; saving the same URL again only overwrites its title.
		getSharedPreferences(FavActivity.PREFS, MODE_PRIVATE).edit()
				.putString(webView.getUrl(), webView.getTitle()).apply();
		return true;
	}
}
