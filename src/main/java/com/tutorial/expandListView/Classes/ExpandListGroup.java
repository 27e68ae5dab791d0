/*
 * Plain holder for a group title and its children list. The list is stored as passed and stays
 * null until setItems is called.
 */
package com.tutorial.expandListView.Classes;

import java.util.ArrayList;

/**
 * One group of an expandable list: its title and, once setItems is called, its children.
 */
public class ExpandListGroup {

	private String Name;
	private ArrayList<ExpandListChild> Items;

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public ArrayList<ExpandListChild> getItems() {
		return Items;
	}

	public void setItems(ArrayList<ExpandListChild> Items) {
		this.Items = Items;
	}
}
