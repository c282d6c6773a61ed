/*
 * Reads the favourites file once, on create, into two parallel lists: the URLs stay here and the
 * titles go to an ArrayAdapter. A tapped row's position picks its URL, which is sent to
 * WebviewActivity in the WEB_URL extra.
 */
package com.aldenex.fav.ui;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.aldenex.web.WebviewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the saved pages by title; a tap opens that page.
 */
public class FavActivity extends ListActivity {

	/** The saved pages: each URL is a key holding its title, so a page is saved once. */
	public static final String PREFS = "favourites";

	private final List<String> urls = new ArrayList<String>();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final List<String> titles = new ArrayList<String>();
		// getAll returns a map with no set order, so rows need not follow save order; both lists
		// are filled in the same pass, so index n in one matches index n in the other.
		for (final Map.Entry<String, ?> entry : getSharedPreferences(PREFS, MODE_PRIVATE).getAll().entrySet()) {
			urls.add(entry.getKey());
			titles.add((String) entry.getValue());
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	protected void onListItemClick(final ListView list, final View view, final int position, final long id) {
		startActivity(new Intent(this, WebviewActivity.class).putExtra(WebviewActivity.WEB_URL, urls.get(position)));
	}
}
