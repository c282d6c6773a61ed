/*
 * An unchangeable record of one menu row: the title is its text, and activity, name and value make
 * the intent a tap starts, which the test shows as WEB_URL set to the page URL.
 */
package com.aldenex;

/**
 * An entry of a side menu section: its title, and the activity it opens with one string extra.
 */
public class SectionItem {

	private final String title;
	private final Class<?> activity;
	private final String name;
	private final String value;

	public SectionItem(final String title, final Class<?> activity, final String name, final String value) {
		this.title = title;
		this.activity = activity;
		this.name = name;
		this.value = value;
	}

	public String getTitle() {
		return title;
	}

	public Class<?> getActivity() {
		return activity;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
