/*
 * Builds a side menu of dessert pages and starts the screen that a tapped entry names.
 * onCreateView inflates the layout, fills an ExpandableListView from createMenu with two groups,
 * introductions then recipes, and keeps every group open. It also wires two buttons that open the
 * favourites and settings screens. Each menu entry pairs WebviewActivity with the key "WEB_URL"
 * and a file URL under the app's asset folder. On a child tap, onChildClick closes the enclosing
 * SlidingMenu, rebuilds the same list with createMenu, looks the entry up by group and child
 * position, and starts its activity with one string extra.
 */
package com.aldenex;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.ixlalio.deliciousdesserts.R;
import com.aldenex.fav.ui.FavActivity;
import com.aldenex.web.WebviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own list's child-click listener, so onChildClick handles taps on the list this
 * fragment inflates.
 */
public class SlidingMenuFragment extends Fragment implements ExpandableListView.OnChildClickListener {

	/**
	 * Package-private; set in onCreateView, so it is null until the view has been created.
	 */
	ExpandableListView sectionListView;
	/**
	 * Assigned only inside onChildClick, from the parent of this fragment's root view, so it stays
	 * null until the first child tap.
	 */
	private SlidingMenu slidingMenu;
	

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {

		// A fresh list is built here, and onChildClick builds another one instead of asking the
		// adapter, so both copies must keep the same order.
		final List<Section> sectionList = createMenu();
		// attachToRoot is false because the framework attaches the returned view to the container
		// itself.
		final View view = inflater.inflate(R.layout.slidingmenu_fragment, container, false);

		sectionListView = (ExpandableListView) view.findViewById(R.id.slidingmenu_view);
		// Hiding the indicator fits groups that are held open below; an expand arrow would suggest
		// a collapse that the group listener blocks.
		sectionListView.setGroupIndicator(null);

		final SectionListAdapter sectionListAdapter = new SectionListAdapter(getActivity(), sectionList);
		sectionListView.setAdapter(sectionListAdapter);

		// Without this listener, a tap on a group header would collapse it and hide its entries
		// until it is tapped again.
		sectionListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Consume group clicks so the groups stay expanded
				return true;
			}
		});
		
		sectionListView.setOnChildClickListener(this);

		// Expand all the rows initially
		final int count = sectionListAdapter.getGroupCount();
		// The count comes from the adapter, which is built from the two groups of createMenu, so
		// positions 0 and 1 are expanded.
		for (int position = 0; position < count; position++) {
			sectionListView.expandGroup(position);
		}

		// The layout must contain both button ids; if one is missing, findViewById returns null
		// and setOnClickListener throws.
		Button itembtn = (Button) view.findViewById(R.id.myItems);
		itembtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Starts the favourites screen with no extras; unlike onChildClick, this does not
				// toggle the sliding menu.
				startActivity(new Intent(getActivity(), FavActivity.class));
			}
		});

		ImageButton settingsbtn = (ImageButton) view.findViewById(R.id.settings);
		settingsbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Starts the settings screen with no extras and leaves the sliding menu as it is.
				startActivity(new Intent(getActivity(), SettingsActivity.class));

			}
		});

		
		return view;
	}

	/**
	 * Holds no state, so every call returns a newly allocated list with the same contents. Group
	 * order follows the sectionList.add calls below, and child order within a group follows the
	 * addSectionItem calls.
	 */
	static List<Section> createMenu() {

		final List<Section> sectionList = new ArrayList<Section>();
		final Section introSection = new Section("Introductions", null);
		final Section recipeSection = new Section("Delicious Desserts Recipes)", null);
		
	    introSection.addSectionItem("Cover", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/cover.htm");
	    introSection.addSectionItem("Introductions", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/pendahuluan1.htm");
	    // Recipe child i opens asset (i+1).htm: child 0, "Lemon Puddle Pudding", opens 1.htm, and
	    // child 67, "Tuile Baskets & Strawberry Cream", opens 68.htm. Adding, removing or
	    // reordering a line shifts every later position that onChildClick resolves.
	    recipeSection.addSectionItem("Lemon Puddle Pudding", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/1.htm");	    
	    recipeSection.addSectionItem("Roasted Pears With Oriental Spices", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/2.htm");	    
	    recipeSection.addSectionItem("Sticky Toffee Puddings", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/3.htm");
	    recipeSection.addSectionItem("Choco Bread & Butter Pudding", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/4.htm");
	    recipeSection.addSectionItem("Hot Blackberry & Apple Trifle", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/5.htm");
	    recipeSection.addSectionItem(" Vanilla Soufflés & Apricot Coulis", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/6.htm");
	    recipeSection.addSectionItem(" Jam Roly-Poly", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/7.htm");
	    recipeSection.addSectionItem("Apricot Queen of Puddings", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/8.htm");
	    recipeSection.addSectionItem("Steamed Pudding With Mango", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/9.htm");
	    recipeSection.addSectionItem("Steamed Apple Pudding", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/10.htm");				
	    recipeSection.addSectionItem("Double Chocolate Puddings", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/11.htm");	    
		recipeSection.addSectionItem("Rice Pudding With Drunken Raisins", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/12.htm");		
		recipeSection.addSectionItem("Chocolate & Marshmallow Torte", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/13.htm");		
		recipeSection.addSectionItem("Topsy-Turvy Banana Gingercake", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/14.htm");		
		recipeSection.addSectionItem("Pear & Hazelnut Sponge Squares", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/15.htm");		
		recipeSection.addSectionItem("Apricot Clafouti", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/16.htm");		
		recipeSection.addSectionItem("Orchard Fruit Crumble", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/17.htm");		
		recipeSection.addSectionItem("Red Rice Risotto & Sautéed Grapes", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/18.htm");		
		recipeSection.addSectionItem("Toffee & Banana Pancakes", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/19.htm");		
		recipeSection.addSectionItem("Cranberry Eve’s Pudding", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/20.htm");		
		recipeSection.addSectionItem("Gingered Profiteroles", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/21.htm");				
		recipeSection.addSectionItem(" Macadamia & Vanilla Tart", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/22.htm");
		recipeSection.addSectionItem("Strawberry Choux Puffs", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/23.htm");				
		recipeSection.addSectionItem("Peach & Blueberry Jalousie", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/24.htm");
		recipeSection.addSectionItem("Pear Dumplings With Figs", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/25.htm");				
		recipeSection.addSectionItem("Freeform Apple & Mixed Berry Pie", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/26.htm");		
		recipeSection.addSectionItem("Portuguese Custard Tarts", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/27.htm");				
		recipeSection.addSectionItem("Lemon Meringue Pie", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/28.htm");		
		recipeSection.addSectionItem("Classic Lemon Tart", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/29.htm");				
		recipeSection.addSectionItem("Gateau Pithiviers With Plums", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/30.htm");
		recipeSection.addSectionItem("Pecan, Maple Syrup & Choc Tart", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/31.htm");
		recipeSection.addSectionItem("Cherry Frangipane Tart", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/32.htm");		
		recipeSection.addSectionItem("Pear & Almond Tart", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/33.htm");				
		recipeSection.addSectionItem("Sweet Fruity Pizzas", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/34.htm");
		recipeSection.addSectionItem("Mixed Berry Tartlets", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/35.htm");				
		recipeSection.addSectionItem("Deep Dish Puff Apple Pie", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/36.htm");
		recipeSection.addSectionItem("Mango & Palm Sugar Tatin", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/37.htm");		
		recipeSection.addSectionItem("Pumpkin Pie", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/38.htm");				
		recipeSection.addSectionItem("Kaffir Lime Tart", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/39.htm");
		recipeSection.addSectionItem("Plum Tripiti", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/40.htm");				
		recipeSection.addSectionItem("Apple & Muscatel Strudel", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/41.htm");
		recipeSection.addSectionItem("Double Chocolate Tart", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/42.htm");		
		recipeSection.addSectionItem("Mini Nectarine & Blueberry Tarts", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/43.htm");		
		recipeSection.addSectionItem("White Chocolate & Raspberry Puffs", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/44.htm");		
		recipeSection.addSectionItem("Banoffee Pie", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/45.htm");		
		recipeSection.addSectionItem("Papaya, Lime & Mango Tartlets", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/46.htm");				
		recipeSection.addSectionItem("Strawberry Rosé Jelly & Syllabub", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/47.htm");
		recipeSection.addSectionItem("Chilled Blackcurrant & Mint Soufflé", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/48.htm");		
		recipeSection.addSectionItem("Summer Berry Sponge", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/49.htm");
		recipeSection.addSectionItem("Hazelnut Meringue Gateau", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/50.htm");		
		recipeSection.addSectionItem("Summer Berry Mousses", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/51.htm");				
		recipeSection.addSectionItem("Baked Ricotta Cheesecake", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/52.htm");		
		recipeSection.addSectionItem("Lemon Polenta Cake", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/53.htm");				
		recipeSection.addSectionItem("Coffee Latte Custards", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/54.htm");
		recipeSection.addSectionItem("Choc & Chestnut Roulade", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/55.htm");		
		recipeSection.addSectionItem("Amaretti & Chocolate Custard", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/56.htm");		
		recipeSection.addSectionItem("Hazelnut & Pear Roulade", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/57.htm");		
		recipeSection.addSectionItem("Gooseberry Fool With Lemon Thins", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/58.htm");		
		recipeSection.addSectionItem("Strawberry & Lavender Soufflés", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/59.htm");				
		recipeSection.addSectionItem("Pavlovas With Orange Cream", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/60.htm");
		recipeSection.addSectionItem("Vanilla Crème Brûlée", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/61.htm");		
		recipeSection.addSectionItem("Blueberry & Cherry Cheesecake", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/62.htm");		
		recipeSection.addSectionItem("Raspberry & Champagne Brûlée", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/63.htm");				
		recipeSection.addSectionItem("Gingered Pineapple Trifle", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/64.htm");
		recipeSection.addSectionItem("Florentine Vanilla Cheesecake", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/65.htm");
		recipeSection.addSectionItem("Rosemary Panna Cottas", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/66.htm");				
		recipeSection.addSectionItem("Pink Grapefruit Cream", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/67.htm");
		recipeSection.addSectionItem("Tuile Baskets & Strawberry Cream", null, WebviewActivity.class, "WEB_URL", "file:///android_asset/68.htm");

	    // Adding the intro section first makes it group 0 and the recipes group 1. Swapping these
	    // calls would change both the displayed order and the lookup in onChildClick.
	    sectionList.add(introSection);	    
	    sectionList.add(recipeSection);

		return sectionList;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id) {
		// Assumes the fragment's root view sits directly inside a SlidingMenu; any other parent
		// makes this cast throw ClassCastException.
		slidingMenu = (SlidingMenu) getView().getParent();
		// toggle flips the menu between shown and hidden. The tap came from the visible menu, so
		// this hides it while the new screen starts.
		slidingMenu.toggle();
		// A second list is built instead of reading the adapter's. Positions line up only because
		// createMenu always produces the same order.
		List<Section> sectionList = createMenu();
		// Example: groupPosition 1 and childPosition 2 select "Sticky Toffee Puddings", whose URL
		// ends in 3.htm.
		SectionItem sectionItem = sectionList.get(groupPosition).getSectionItems().get(childPosition);
		Class<?> activity = sectionItem.getActivity();
		String name = sectionItem.getName();
		String value = sectionItem.getValue();
		// The item's name and value become the extra's key and value, so the started activity
		// finds the value under the key the item carries.
		startActivity(new Intent(getActivity(), activity).putExtra(name, value));
		
		// Returning false tells the ExpandableListView that this listener did not consume the
		// click.
		return false;
	}
}
