/*
 * Lists the rows of the table named by the "TableName" intent extra as an expandable list. Each
 * row becomes a group titled by column 1 with exactly one child holding column 2. connect_database
 * runs before the layout is set, then SetStandardGroups reads the cursor to its end and closes it.
 * The result is passed to ExpandListAdapter.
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

public class MainActivityExpand extends Activity {
	
	public Cursor c;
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
	  ExpAdapter = new ExpandListAdapter(MainActivityExpand.this, ExpListItems);
	  ExpandList.setAdapter(ExpAdapter);
	 }
	
	public ArrayList<ExpandListGroup> SetStandardGroups() {
		ArrayList<ExpandListGroup> list = new ArrayList<ExpandListGroup>();
		
		DBHelper dbhelper = new DBHelper(this);
		Bundle extras = getIntent().getExtras(); 
		// The extras are used without a null check, so the launching intent must carry
		// "TableName".
		String TableName = extras.getString("TableName");
		c = dbhelper.getDataSekilci(TableName);
		if (c != null){
			c.moveToFirst();
			// With zero rows, moveToFirst leaves the cursor after last, so the loop never runs and
			// an empty list is returned.
			while (c.isAfterLast()==false){
				ExpandListGroup gru1 = new ExpandListGroup();
				gru1.setName(c.getString(1));
				ExpandListChild ch1 = new ExpandListChild();
				ch1.setName(c.getString(2));
				ch1.setTag(null);
				ArrayList<ExpandListChild> list2 = new ArrayList<ExpandListChild>();
				list2.add(ch1);
				gru1.setItems(list2);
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
