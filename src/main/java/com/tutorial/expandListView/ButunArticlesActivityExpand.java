/*
 * Builds a two-level expandable list from the database. Each header row becomes a group named by
 * its column 1. The rows whose parent equals the header's column 2 become that group's children.
 * connect_database runs createDataBase first, then SetStandardGroups walks header cursor c and
 * opens a second cursor c1 per header, closing each when done. The finished list is given to
 * ExpandListAdapter once.
 */
package com.tutorial.expandListView;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.lorviro.ortography.DBHelper;
import com.lorviro.ortography.R;
import com.tutorial.expandListView.Adapter.ExpandListAdapter;
import com.tutorial.expandListView.Classes.ExpandListChild;
import com.tutorial.expandListView.Classes.ExpandListGroup;

import java.io.IOException;
import java.util.ArrayList;

public class ButunArticlesActivityExpand extends Activity {
	
	public Cursor c;
	public Cursor c1;
	private ExpandableListView ExpandList;
	private ArrayList<ExpandListGroup> ExpListItems;
	private ExpandListAdapter ExpAdapter;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  connect_database();
	  setContentView(R.layout.expandlist_main);
	  ExpandList = (ExpandableListView) findViewById(R.id.ExpList);
	  ExpListItems = SetStandardGroups();
	  ExpAdapter = new ExpandListAdapter(ButunArticlesActivityExpand.this, ExpListItems);
	  ExpandList.setAdapter(ExpAdapter);
	 }
	
	public ArrayList<ExpandListGroup> SetStandardGroups() {
		ArrayList<ExpandListGroup> list = new ArrayList<ExpandListGroup>();
		
		DBHelper dbhelper = new DBHelper(this);	
		c = dbhelper.getDataHeader();
		if (c != null){
			c.moveToFirst();
			// The loop runs getCount times and moves c forward at the end of each pass, so each
			// header is read once.
			for(int i=0; i<c.getCount(); i++){
				ExpandListGroup gru1 = new ExpandListGroup();
				ArrayList<ExpandListChild> list2 = new ArrayList<ExpandListChild>();
				gru1.setName(c.getString(1));
				c1 = dbhelper.getDataByParent(c.getString(2));
				if (c1 != null){
					c1.moveToFirst();
					while (c1.isAfterLast()==false){
						ExpandListChild ch1 = new ExpandListChild();
						// Joins columns 1 to 3 with newlines, so "A", "B", "C" becomes "A\nB\nC".
						ch1.setName(c1.getString(1)+"\n"+c1.getString(2)+"\n"+c1.getString(3));
						ch1.setTag(null);
						c1.moveToNext();					
						list2.add(ch1);
						// Called after each child with the same list, so the group ends up holding
						// all of them; a header with no matching rows never calls it.
						gru1.setItems(list2);
					}
					c1.close();
				}
				list.add(gru1);
				c.moveToNext();
			}
			c.close();
		}
		return list;
	}
	
	public void connect_database() {
		DBHelper dbhelper = new DBHelper(this);
		
		try {
        	dbhelper.createDataBase();
	 	} catch (IOException e) {
			Toast.makeText(this, "Error!!!", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
        
    	dbhelper.getReadableDatabase();
    	dbhelper.close();
	}

}
