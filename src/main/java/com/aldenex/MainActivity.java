package com.aldenex;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: shows the side menu.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On a re-creation the fragment manager brings the menu back by itself
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(android.R.id.content, new SlidingMenuFragment()).commit();
		}
	}
}
