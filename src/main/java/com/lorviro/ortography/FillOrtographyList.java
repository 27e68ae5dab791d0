/*
 * Shows the titles from the header table as a list and opens ReviewArticles for a tapped title.
 * onCreate first makes sure the database file has been copied, then fill_list reads the header
 * rows into the field c and builds the adapter. c stays open so that onListItemClick can move it
 * to the tapped row and read that row's values.
 */
package com.lorviro.ortography;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class FillOrtographyList extends ListActivity{
	public Cursor c;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		connect_database();
		fill_list();
        }
	
		
        @Override
    		public boolean onCreateOptionsMenu(Menu menu) {
    		// Inflate the menu; this adds items to the action bar if it is present.
    		getMenuInflater().inflate(R.menu.main, menu);
    		return true;
        }
        
		protected void onListItemClick(ListView l, View v, int position, long id) {
			
			Intent intent1 = new Intent(this, ReviewArticles.class);
			// List positions match cursor rows because fill_list added exactly one title per row,
			// in cursor order.
			c.moveToPosition(position);
			// Column 2 is passed as "parent" and column 1, the same value shown as the title, as
			// "content".
			intent1.putExtra("parent",c.getString(2));
			intent1.putExtra("content",c.getString(1));
			startActivity(intent1);
			
		}
		
	public void connect_database(){
		DBHelper dbhelper = new DBHelper(this);
		try {
			dbhelper.createDataBase();
        } catch (IOException ioe) {
        	Toast.makeText(this, "Error!!!", Toast.LENGTH_SHORT).show();
        	ioe.printStackTrace();
        }
    	// Opens and closes the helper's own connection once; fill_list's cursor comes from a
    	// separate connection that getDataHeader opens.
    	dbhelper.getReadableDatabase();	    	    	
    	dbhelper.close();
    }
		
		public void fill_list(){
				
				
			     ArrayList<String> h1 = new ArrayList<String>();
			     DBHelper dbhelper = new DBHelper(this);
			     c = dbhelper.getDataHeader();
			     
			     
			     
			     if (c != null) {
					// On an empty result, moveToFirst leaves the cursor after the last row, so the
					// loop adds nothing and the list shows empty.
					c.moveToFirst();
						while (!c.isAfterLast()) {					
									h1.add(c.getString(1));
						
			     					c.moveToNext();									
			     					}
			     }
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.rowlayout, R.id.label,h1);
	    		setListAdapter(adapter);
				
			    
			    }
}
