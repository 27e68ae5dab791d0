/*
 * Home screen: on creation it makes sure the bundled database has been copied, then wires its
 * buttons to the other screens. Four of the buttons share this activity's onClick, which maps the
 * clicked view's id to an activity class and starts it. The exit button has its own listener that
 * finishes the activity. The options menu adds one item that opens the logo screen.
 */
package com.lorviro.ortography;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.tutorial.expandListView.ButunArticlesActivityExpand;

import java.io.IOException;

public class MainActivity extends Activity implements View.OnClickListener {
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.items);
		
		connect_database();
		
		Button btnOnSoz = (Button)findViewById(R.id.button1);
		Button btnOrtography = (Button)findViewById(R.id.button2);
		Button btnSinaq = (Button)findViewById(R.id.button4);
		Button btnExit = (Button)findViewById(R.id.button5);
		Button btnBirBaxis = (Button) findViewById(R.id.button6);
		
		
		
		btnOnSoz.setOnClickListener(this);
		btnOrtography.setOnClickListener(this);
		btnSinaq.setOnClickListener(this);
		btnBirBaxis.setOnClickListener(this);
		// Because this button has its own listener, onClick never receives its id.
		btnExit.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// Each of the four buttons registered with this listener maps to exactly one screen.
		switch (v.getId()) {
		case R.id.button2:
			intent = new Intent(getBaseContext(), FillOrtographyList.class);
			break;			
		case R.id.button1:
			intent = new Intent(getBaseContext(), Splash.class);
			break;	
		case R.id.button4:
			intent = new Intent(getBaseContext(), Question.class);
			break;				
		case R.id.button6:
			intent = new Intent(getBaseContext(), ButunArticlesActivityExpand.class);
				break;		
		}
		startActivity(intent);

	}
	/**
	 * Runs before any other screen queries the database, so they find the copied file in place.
	 */
	public void connect_database(){
		DBHelper dbhelper = new DBHelper(this);
		try {
			dbhelper.createDataBase();
        } catch (IOException ioe) {
        	Toast.makeText(this, "Error!!!", Toast.LENGTH_SHORT).show();
        	ioe.printStackTrace();
        }
    	// Opens and closes the helper's connection once after the copy check.
    	dbhelper.getReadableDatabase();	    	    	
    	dbhelper.close();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
		// item1 opens the logo screen and consumes the event; any other item goes to the
		// superclass.
		switch (item.getItemId())
		{
			case R.id.item1:
				
				Intent myIntent = new Intent(MainActivity.this, logo.class);
	     		
	     		startActivity(myIntent);
				
				return true;
        }
		
		return super.onOptionsItemSelected(item);
	}
}
