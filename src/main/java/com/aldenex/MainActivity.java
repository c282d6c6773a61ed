/*
 * Builds the launcher screen out of a SlidingMenu, gives it the menu_frame id so a fragment
 * transaction can put SlidingMenuFragment inside it, and shows the menu again on every resume.
 */
package com.aldenex;

import android.app.Activity;
import android.os.Bundle;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.ixlalio.deliciousdesserts.R;

/**
 * The launcher: shows the side menu, which holds SlidingMenuFragment.
 */
public class MainActivity extends Activity {

	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
		// The id must be set before the add below, because that transaction finds its container by
		// this id.
		slidingMenu.setId(R.id.menu_frame);
		setContentView(slidingMenu);
		// On a re-creation the fragment manager brings the menu back by itself
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(R.id.menu_frame, new SlidingMenuFragment()).commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A tapped entry closes the menu as its page opens, so back here it shows again
		slidingMenu.showMenu();
	}
}
