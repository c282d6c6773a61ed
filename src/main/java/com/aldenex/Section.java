/*
 * Collects menu entries under one title, turning each addSectionItem call into a SectionItem;
 * SectionListAdapter reads the list by position, so the order of the calls sets the order of the
 * rows.
 */
package com.aldenex;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the side menu: a title and its items, in the order they were added.
 */
public class Section {

	private final String title;
	private final List<SectionItem> sectionItems = new ArrayList<SectionItem>();

	/** The icon is not shown: the menu gives none. */
	public Section(final String title, final Integer icon) {
		this.title = title;
	}

	/** Adds an entry that opens the given activity with one string extra, name = value. */
	public void addSectionItem(final String title, final Integer icon, final Class<?> activity,
			final String name, final String value) {
		sectionItems.add(new SectionItem(title, activity, name, value));
	}

	public String getTitle() {
		return title;
	}

	public List<SectionItem> getSectionItems() {
		// Returns the live list, so a change a caller makes shows in the menu.
		return sectionItems;
	}
}
