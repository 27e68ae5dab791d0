/*
 * Shows column 2 of the first row whose parent is "on" on the splash layout. connect_database
 * opens the cursor and moves it to that row before onCreate reads it, and onDestroy closes it.
 */
package com.lorviro.ortography;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class Splash extends Activity {
	Cursor c;
	
	protected void onCreate (Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		connect_database();
		TextView tv1 = (TextView) findViewById(R.id.textView1);
		tv1.setText(c.getString(2));
	}
	
	protected void onDestroy (){
		super.onDestroy();
		c.close();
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
    	// The parent value is fixed here rather than read from the intent.
    	c = dbhelper.getDataByParent("on");
    	dbhelper.close();
    	c.moveToFirst();
	}
}
