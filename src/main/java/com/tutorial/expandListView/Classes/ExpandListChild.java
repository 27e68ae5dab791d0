/*
 * Plain holder for a child row's name, which the adapter shows, and a tag.
 */
package com.tutorial.expandListView.Classes;

/**
 * One child row of an expandable list group.
 */
public class ExpandListChild {

	private String Name;
	private String Tag;

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public void setTag(String Tag) {
		this.Tag = Tag;
	}
}
