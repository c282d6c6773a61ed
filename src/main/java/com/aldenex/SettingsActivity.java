/*
 * Inflates the screen from the settings XML; the checkbox saved under LARGE_TEXT stores its own
 * state, and WebviewActivity reads that state only on create.
 */
package com.aldenex;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.ixlalio.deliciousdesserts.R;

/**
 * The app's settings, kept in the default shared preferences.
 */
public class SettingsActivity extends PreferenceActivity {

	/** The "Large text" setting's key: WebviewActivity zooms page text when it is on. */
	public static final String LARGE_TEXT = "large_text";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
