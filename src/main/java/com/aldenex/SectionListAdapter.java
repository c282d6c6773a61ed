/*
 * Turns the Section list into an ExpandableListView, with sections as groups and their items as
 * children. One helper draws every row by filling a framework single-TextView layout with the
 * title. Ids are taken straight from positions.
 */
package com.aldenex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the sections as groups and their items as children, each row by its title.
 */
public class SectionListAdapter extends BaseExpandableListAdapter {

	private final LayoutInflater inflater;
	private final List<Section> sectionList;

	public SectionListAdapter(final Context context, final List<Section> sectionList) {
		this.inflater = LayoutInflater.from(context);
		this.sectionList = sectionList;
	}

	@Override
	public int getGroupCount() {
		return sectionList.size();
	}

	@Override
	public int getChildrenCount(final int groupPosition) {
		// A group position outside the list throws IndexOutOfBoundsException; the list view only
		// asks for positions below getGroupCount.
		return sectionList.get(groupPosition).getSectionItems().size();
	}

	@Override
	public Section getGroup(final int groupPosition) {
		return sectionList.get(groupPosition);
	}

	@Override
	public SectionItem getChild(final int groupPosition, final int childPosition) {
		return getGroup(groupPosition).getSectionItems().get(childPosition);
	}

	@Override
	public long getGroupId(final int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(final int groupPosition, final int childPosition) {
		// Child ids start again at 0 in each group, so a child is told apart only by its group and
		// child ids together.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded, final View convertView,
			final ViewGroup parent) {
		return row(android.R.layout.simple_expandable_list_item_1, convertView, parent,
				getGroup(groupPosition).getTitle());
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
			final View convertView, final ViewGroup parent) {
		return row(android.R.layout.simple_list_item_1, convertView, parent,
				getChild(groupPosition, childPosition).getTitle());
	}

	@Override
	public boolean isChildSelectable(final int groupPosition, final int childPosition) {
		// Child rows count as enabled, so a touch on an entry is handled as a click.
		return true;
	}

	/** A framework row layout, reused where the list hands one back, showing the given title. */
	private View row(final int layout, final View convertView, final ViewGroup parent, final String title) {
		// The cast holds because both layouts have a lone TextView as their root. The list hands
		// back a group row only for a group and a child row only for a child, so a recycled row
		// always has the right layout.
		final TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
		view.setText(title);
		return view;
	}
}
