/*
 * Shows database rows that share the "parent" value passed in the launching intent, one row at a
 * time, with buttons and horizontal swipes to step between them and buttons to change the text
 * size. connect_database opens cursor c and records the row count, then fill copies the current
 * row into the text views. Each navigation or zoom handler first changes the cursor position or
 * fontSize and then calls fill again. connect_database must run before the first fill, and the
 * cursor stays open until onDestroy.
 */
package com.lorviro.ortography;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class ReviewArticles extends Activity {
	
	/**
	 * Its current position is the row on screen, shared by every handler below.
	 */
	Cursor c;
	/**
	 * Taken once after the query and used as the total in the counter.
	 */
	int cnt;
	String parent;
	/**
	 * Title and explanation use this size and the two examples use two less, so the default gives
	 * 20 and 18.
	 */
	int fontSize = 20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras(); 
		// The extras are used without a null check, so the launching intent must carry a "parent"
		// string; it is read before connect_database because the query filters on it.
		parent = extras.getString("parent");
		setContentView(R.layout.view_article);
		
		connect_database();
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
		
		TextView tvTitle = (TextView) findViewById(R.id.textView6);
		TextView tvExplain = (TextView) findViewById(R.id.textView3);
		TextView tvCorrect = (TextView) findViewById(R.id.textView4);
		TextView tvFalse = (TextView) findViewById(R.id.textView5);
		tvTitle.setTypeface(custom_font);
		tvExplain.setTypeface(custom_font);
		tvCorrect.setTypeface(custom_font);
		tvFalse.setTypeface(custom_font);
		// Shows the first row, since connect_database left the cursor there.
		fill();
		
		// Exit Button
		Button btnExit = (Button) findViewById(R.id.btnExit);
		btnExit.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// Next Button
		Button btnSonraki = (Button) findViewById(R.id.btnSonraki);
		btnSonraki.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {
				// On the last row the press does nothing, so the cursor never moves past the end,
				// where reading a column would throw.
				if (!c.isLast()){
					c.moveToNext();
					fill();
				}
			}
		});
		
		// Previous Button
		Button btnQabaqki = (Button) findViewById(R.id.btnQabaqki);
		btnQabaqki.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {
				if (c.isFirst()==false){	
					c.moveToPrevious();
					fill();
				}
			}
		});
		
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.RLSerial);
		ScrollView sw = (ScrollView) findViewById(R.id.SWLayout);
		
		// Swipe right goes to the next row and swipe left to the previous one, with the same end
		// checks as the buttons; vertical swipes are ignored and touches go to the inherited
		// gestureDetector.
		rl.setOnTouchListener(new OnSwipeTouchListener(getBaseContext()){
		    public boolean onTouch(View v, MotionEvent event) {
		        return gestureDetector.onTouchEvent(event);
		    }

		    public void onSwipeRight() {	    	
		         if (!c.isLast()) {
		        	 c.moveToNext();
		        	 fill();
		         }
		    }
		    public void onSwipeLeft() {		        
		    	if (!c.isFirst()) {
		    		c.moveToPrevious();
		    		fill();
		    	}
		    }
		    public void onSwipeTop() {	    	       
		    }
		    public void onSwipeBottom() {	        
		    }
		    
		  });
		
		// Same listener on the ScrollView, so swipes over the scrolling text also change the row.
		sw.setOnTouchListener(new OnSwipeTouchListener(getBaseContext()){
		    public boolean onTouch(View v, MotionEvent event) {
		        return gestureDetector.onTouchEvent(event);
		    }

		    public void onSwipeRight() {	    	
		         if (!c.isLast()) {
		        	 c.moveToNext();
		        	 fill();
		         }
		    }
		    public void onSwipeLeft() {		        
		    	if (!c.isFirst()) {
		    		c.moveToPrevious();
		    		fill();
		    	}
		    }
		    public void onSwipeTop() {	    	       
		    }
		    public void onSwipeBottom() {	        
		    }
		    
		  });
		
		Button btnZoomIn = (Button) findViewById(R.id.btnZoomIn);
		btnZoomIn.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {
				// One step per press, for example 20 to 21 gives 21 for title and explanation and
				// 19 for the examples; fill reapplies the sizes to the same row.
				fontSize++;
				fill();
			}
		});
		
		Button btnZoomOut = (Button) findViewById(R.id.btnZoomOut);
		btnZoomOut.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View arg0) {
				// Lowers the size one step, so from 20 the texts become 19 and 17.
				fontSize--;
				fill();
			}
		});
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor is kept open for the whole activity because every navigation reads it, so it
		// is released here.
		c.close();
	}
	
	/**
	 * An IOException from createDataBase only shows a toast, and the query still runs afterwards.
	 */
	public void connect_database() {
		DBHelper dbhelper = new DBHelper(this);
		
		try {
        	dbhelper.createDataBase();
	 	} catch (IOException e) {
			Toast.makeText(this, "Error!!!", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
        
    	dbhelper.getReadableDatabase();
    	c = dbhelper.getDataByParent(parent);
    	dbhelper.close();
    	// Moves to the first row so fill can read at once.
    	c.moveToFirst();
    	cnt = c.getCount();
	}
	
	/**
	 * Reads column 1 as the title, 2 as the explanation, and 3 and 4 into tvCorrect and tvFalse.
	 */
	public void fill(){
		TextView tvCounter = (TextView) findViewById(R.id.textView1);
		TextView tvExplain = (TextView) findViewById(R.id.textView3);
		TextView tvCorrect = (TextView) findViewById(R.id.textView4);
		TextView tvFalse = (TextView) findViewById(R.id.textView5);
		TextView tvTitle = (TextView) findViewById(R.id.textView6);
		
		tvTitle.setTextSize(fontSize);
		tvExplain.setTextSize(fontSize);
		tvCorrect.setTextSize(fontSize-2);
		tvFalse.setTextSize(fontSize-2);
		
		tvTitle.setText(c.getString(1));
		tvExplain.setText(c.getString(2));
		// A null column hides its view with GONE, so it takes no space rather than showing an
		// empty line.
		if (c.getString(3) != null) {
			tvCorrect.setVisibility(TextView.VISIBLE);
			tvCorrect.setText(c.getString(3));
		} else
			tvCorrect.setVisibility(TextView.GONE);
		if (c.getString(4) != null) {
			tvFalse.setVisibility(TextView.VISIBLE);
			tvFalse.setText(c.getString(4));
		} else
			tvFalse.setVisibility(TextView.GONE);
		// Position is zero-based, so the first of 12 rows shows "1/12".
		tvCounter.setText(String.valueOf(c.getPosition()+1) + "/" + String.valueOf(cnt));
	}

}
