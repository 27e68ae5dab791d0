/*
 * Adapts a list of ExpandListGroup objects to an ExpandableListView. Group positions index into
 * the list and child positions into that group's items, and both positions also serve as ids. The
 * list is kept as the same object the caller passed, so the adapter always reads its current
 * contents. A row view is inflated only when no recycled view is given; otherwise the passed view
 * is reused and its single TextView is refilled with the name.
 */
package com.tutorial.expandListView.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lorviro.ortography.R;
import com.tutorial.expandListView.Classes.ExpandListChild;
import com.tutorial.expandListView.Classes.ExpandListGroup;

import java.util.ArrayList;

/**
 * Shows each group's name in expandlist_group_item and each child's name in expandlist_child_item.
 * A group whose items were never set has no children.
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {

	private final Context context;
	private final ArrayList<ExpandListGroup> groups;

	public ExpandListAdapter(Context context, ArrayList<ExpandListGroup> groups) {
		this.context = context;
		this.groups = groups;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null items list counts as zero children, so a group without items still draws and
		// expands.
		ArrayList<ExpandListChild> chList = groups.get(groupPosition).getItems();
		return chList == null ? 0 : chList.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getItems().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups, since child 0 of every group has id 0.
		// BaseExpandableListAdapter combines them with the group id.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		if (view == null) {
			// Passing the parent with attachToRoot false gives the row its layout params without
			// adding it to the parent.
			view = LayoutInflater.from(context).inflate(R.layout.expandlist_group_item, parent, false);
		}
		TextView tv = (TextView) view.findViewById(R.id.tvGroup);
		tv.setText(groups.get(groupPosition).getName());
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.expandlist_child_item, parent, false);
		}
		TextView tv = (TextView) view.findViewById(R.id.tvChild);
		// Only called for positions below getChildrenCount, so the group's items are non-null
		// here.
		tv.setText(((ExpandListChild) getChild(groupPosition, childPosition)).getName());
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}

