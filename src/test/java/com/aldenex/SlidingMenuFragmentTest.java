/*
 * Runs the app under Robolectric from the launcher's menu. Each test taps rows of the expandable
 * list by flat position, takes the intent the launcher started, and builds the named activity
 * itself to check what it shows.
 */
package com.aldenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldenex.web.WebviewActivity;
import com.ixlalio.deliciousdesserts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SlidingMenuFragmentTest {

	private static final String PAGE = "file:///android_asset/";

	/**
	 * JUnit makes a new instance for every test, so each test gets its own launcher.
	 */
	private final Activity launcher = Robolectric.setupActivity(MainActivity.class);
	private final ExpandableListView menu = launcher.findViewById(R.id.slidingmenu_view);

	@Test
	public void launcherShowsExpandedMenu() {
		final ExpandableListAdapter adapter = menu.getExpandableListAdapter();
		assertEquals(2, adapter.getGroupCount());
		assertEquals(2, adapter.getChildrenCount(0));
		assertEquals(68, adapter.getChildrenCount(1));
		assertEquals("Introductions", text(adapter.getGroupView(0, true, null, menu)));
		assertEquals("Cover", text(adapter.getChildView(0, 0, false, null, menu)));
		assertEquals("Introductions", text(adapter.getChildView(0, 1, true, null, menu)));
		assertEquals("Lemon Puddle Pudding", text(adapter.getChildView(1, 0, false, null, menu)));
		assertEquals("Tuile Baskets & Strawberry Cream", text(adapter.getChildView(1, 67, true, null, menu)));
		// Position 3 is the second group's header; the assertion shows that tapping it leaves both
		// groups expanded.
		menu.performItemClick(null, 3, 0);
		assertTrue(menu.isGroupExpanded(0) && menu.isGroupExpanded(1));
	}

	@Test
	public void entryOpensItsPage() throws Exception {
		// The recipes group's header sits at 3, so 4 + n is its entry n + 1
		final Intent intent = tap(4 + 7);
		// Tapping an entry hides the menu, and MainActivity.onResume shows it again.
		assertEquals(View.GONE, launcher.findViewById(R.id.menu_frame).getVisibility());
		assertEquals(PAGE + "8.htm", intent.getStringExtra("WEB_URL"));
		// The last loaded URL proves WebviewActivity passes the extra straight to loadUrl.
		assertEquals(PAGE + "8.htm", shadowOf(webView(open(intent))).getLastLoadedUrl());
	}

	@Test
	public void everyEntryHasItsPage() throws Exception {
		for (final Section section : SlidingMenuFragment.createMenu()) {
			for (final SectionItem item : section.getSectionItems()) {
				// Each value is PAGE followed by an asset path, so cutting PAGE off gives the name
				// that AssetManager opens; a missing page fails with an IOException.
				try (InputStream page = launcher.getAssets().open(item.getValue().substring(PAGE.length()))) {
					final String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
					assertTrue(html.contains("<title>" + item.getTitle() + "</title>"));
					assertTrue(html.contains("<h1>" + item.getTitle() + "</h1>"));
				}
			}
		}
	}

	@Test
	public void savedPagesListOnceAndOpen() throws Exception {
		// Flat row 1 is Cover and row 4 the first recipe; saving row 4 twice checks that a URL is
		// stored only once, which leaves two rows.
		save(tap(1));
		save(tap(4));
		save(tap(4));
		// A click on myItems starts FavActivity, which the test then builds from that intent.
		launcher.findViewById(R.id.myItems).performClick();
		final ListActivity favourites = (ListActivity) open(shadowOf(launcher).getNextStartedActivity());
		final ListView list = favourites.getListView();
		assertEquals(2, list.getAdapter().getCount());
		// Under Robolectric a WebView's title is its URL
		final String title = (String) list.getAdapter().getItem(1);
		// Row order follows the map from getAll, so row 1 can be either page.
		assertTrue(title.equals(PAGE + "cover.htm") || title.equals(PAGE + "1.htm"));
		list.performItemClick(null, 1, 1);
		final Intent intent = shadowOf(favourites).getNextStartedActivity();
		assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(title, intent.getStringExtra("WEB_URL"));
	}

	@Test
	public void largeTextSettingZoomsPages() throws Exception {
		launcher.findViewById(R.id.settings).performClick();
		final SettingsActivity settings = (SettingsActivity) open(shadowOf(launcher).getNextStartedActivity());
		final CheckBoxPreference largeText = (CheckBoxPreference) settings.findPreference("large_text");
		assertEquals("Large text", largeText.getTitle());
		// Each tap(4) builds a new WebviewActivity that reads the setting on create, which gives
		// 150 and then 100.
		largeText.setChecked(true);
		assertEquals(150, webView(open(tap(4))).getSettings().getTextZoom());
		largeText.setChecked(false);
		assertEquals(100, webView(open(tap(4))).getSettings().getTextZoom());
	}

	private static String text(final View row) {
		return ((TextView) row).getText().toString();
	}

	/** Taps the menu row at this flat position and gives the intent it started. */
	private Intent tap(final int position) {
		// The view argument may be null; ExpandableListView maps the flat position to a group or
		// child click.
		menu.performItemClick(null, position, 0);
		return shadowOf(launcher).getNextStartedActivity();
	}

	/** Starts the activity that the intent names, as the system would. */
	@SuppressWarnings("unchecked")
	private static Activity open(final Intent intent) throws Exception {
		// The intent names its target by class name, so reflection loads the class; setup runs
		// create, start and resume.
		final Class<?> activity = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity((Class<? extends Activity>) activity, intent).setup().get();
	}

	private static WebView webView(final Activity page) {
		// setContentView(webView) makes the WebView the only child of the content frame.
		return (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void save(final Intent intent) throws Exception {
		final Activity page = open(intent);
		final RoboMenu options = new RoboMenu();
		// Calls the menu callbacks directly, as if the first options entry were picked, which
		// saves the page.
		page.onCreateOptionsMenu(options);
		page.onOptionsItemSelected(options.getItem(0));
	}
}
