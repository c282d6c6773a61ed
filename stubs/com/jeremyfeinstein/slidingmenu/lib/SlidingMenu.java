// Stand-in for the SlidingMenu library, which no registry here serves: only the members the app
// calls.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.widget.RelativeLayout;

public class SlidingMenu extends RelativeLayout {

	public SlidingMenu(final Context context) {
		super(context);
	}

	/** Shows the menu when it is hidden, and hides it when it shows. */
	public void toggle() {
		// These only switch visibility; the library slides its menu panel instead.
		setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
	}

	/** Shows the menu. */
	public void showMenu() {
		setVisibility(VISIBLE);
	}
}
