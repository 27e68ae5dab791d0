/*
 * Quiz screen that steps through the rows of the question table. connect_database loads every row
 * into the cursor c and positions it on a random row. fill then shows that row's question, three
 * answers and info message, and stores which answer is correct. Tapping any answer calls
 * WhichIsCorrect, which colours the correct answer green and the other two red. The next and
 * previous buttons and left or right swipes move c with wrap-around and call fill again, so c's
 * position is the state shared by every handler.
 */
package com.lorviro.ortography;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Random;

public class Question extends Activity {
	
	/**
	 * The current row is the question on screen; every navigation handler moves it and then calls
	 * fill.
	 */
	Cursor c;
	/**
	 * Text from column 6, shown by the info button.
	 */
	String msg;
	/**
	 * One-based answer number from column 5: 1, 2 and 3 select tv_answer1, tv_answer2 and
	 * tv_answer3.
	 */
	int Correct = 1;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.question);
	
		// Must come before fill, which reads c's current row.
		connect_database();
		fill();		
		
		
		TextView tv2 = (TextView) findViewById(R.id.tv_answer1);
		TextView tv3 = (TextView) findViewById(R.id.tv_answer2);
		TextView tv4 = (TextView) findViewById(R.id.tv_answer3);
		
		// All three answers run the same check; which view was tapped is not used, so any tap
		// reveals the correct answer.
		tv2.setOnClickListener(new View.OnClickListener(){
    		@Override
		    	public void onClick(View v) {
    			WhichIsCorrect();
    		}
    	});
		tv3.setOnClickListener(new View.OnClickListener(){
    		@Override
		    	public void onClick(View v) {
    			WhichIsCorrect();
    		}
    	});
		tv4.setOnClickListener(new View.OnClickListener(){
    		@Override
		    	public void onClick(View v) {
    			WhichIsCorrect();
    		}
    	});
		Button btnSonraki = (Button) findViewById(R.id.btnSonraki);
		btnSonraki.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v) {
		    	// Steps to the next row, or from the last row round to the first.
		    	if(c.isLast()==false){c.moveToNext();fill();}
    			else{c.moveToFirst();fill();}
    			
    		}
    	});
		
		
        Button btnQabaqki = (Button) findViewById(R.id.btnQabaqki);
        btnQabaqki.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v) {
		    	// Steps back, or from the first row round to the last.
		    	if(c.isFirst()==false){c.moveToPrevious();fill();}
		    	else{c.moveToLast();fill();}    			
    		}
    	});
        
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.RLSerial);
        final ScrollView  sw = (ScrollView) findViewById(R.id.SWLayout);
        
        // Swipes left and right both advance with the same wrap-around as the next button; swipes
        // up and down do nothing.
        rl.setOnTouchListener(new OnSwipeTouchListener(getBaseContext()) {
            public void onSwipeTop() {
            }
            public void onSwipeRight() {
                if(c.isLast()==false){c.moveToNext();fill();}
    			else{c.moveToFirst();fill();}
            }
            public void onSwipeLeft() {
                if(c.isLast()==false){c.moveToNext();fill();}
    			else{c.moveToFirst();fill();}
            }
            public void onSwipeBottom() {
            }
            // Passes each touch to the listener's gestureDetector and returns its result.
            public boolean onTouch(View v,MotionEvent e){
            	return gestureDetector.onTouchEvent(e);
            }
    });
        
        // The scroll view gets the same handling so that swipes over the scrolling content also
        // register.
        sw.setOnTouchListener(new OnSwipeTouchListener(getBaseContext()) {
            public void onSwipeTop() {
            }
            public void onSwipeRight() {
                if(c.isLast()==false){c.moveToNext();fill();}
    			else{c.moveToFirst();fill();}
            }
            public void onSwipeLeft() {
                if(c.isLast()==false){c.moveToNext();fill();}
    			else{c.moveToFirst();fill();}
            }
            public void onSwipeBottom() {
            }
            public boolean onTouch(View v,MotionEvent e){
            	return gestureDetector.onTouchEvent(e);
            }
    });
	}
	/**
	 * Reads whatever row c is on, so the cursor must already be positioned on a valid row.
	 */
	private void fill(){
		TextView tv1 = (TextView) findViewById(R.id.tv_question);
		TextView tv2 = (TextView) findViewById(R.id.tv_answer1);
		TextView tv3 = (TextView) findViewById(R.id.tv_answer2);
		TextView tv4 = (TextView) findViewById(R.id.tv_answer3);
		
		// Column 5 must hold an integer string; for example "2" sets Correct to 2, and the second
		// answer later turns green. A non-numeric value throws NumberFormatException.
		Correct = Integer.parseInt(c.getString(5));
		
		// Resets all answers to the neutral colour so that the previous question's green and red
		// don't carry over.
		tv2.setBackgroundColor(getResources().getColor(R.color.box));
		tv3.setBackgroundColor(getResources().getColor(R.color.box));
		tv4.setBackgroundColor(getResources().getColor(R.color.box));
		
		
        tv1.setText(c.getString(1)); 
        tv2.setText(c.getString(2));
        tv3.setText(c.getString(3));
        tv4.setText(c.getString(4)); 
        msg = c.getString(6);
        
        Button btninfo = (Button) findViewById(R.id.btninfo);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        // When column 6 is null, a fixed fallback text is shown instead.
        if(msg!=null){
	    builder.setMessage(msg); 
        } else {
        	builder.setMessage("\u0627\u0624\u0632\u0648\u0646 \u062f\u06c6\u0634\u0648\u0646!");
        }
        // With a null listener, the button only dismisses the dialog.
        builder.setPositiveButton("\u0628\u06cc\u0644\u062f\u06cc\u0645", null);      

        // The builder and listener are replaced on every fill, so the info button always shows the
        // current question's message.
        btninfo.setOnClickListener(new View.OnClickListener(){
        						@Override
        						public void onClick(View v) {
        							builder.show();
        							builder.create();
	        					}
	        				});
	   }
	
	public void connect_database(){
		DBHelper dbhelper = new DBHelper(this);
		try {
			dbhelper.createDataBase();
        } catch (IOException ioe) {
        	Toast.makeText(this, "Error!!!", Toast.LENGTH_SHORT).show();
        	ioe.printStackTrace();
        }
    	dbhelper.getReadableDatabase();	
    	// getDataQuestion opens its own read-only connection, so closing the helper on the next
    	// line does not close c.
    	c = dbhelper.getDataQuestion();
    	dbhelper.close();
    	
    	// start at a random question
    	Random rand = new Random();
    	int min = 0;
    	int max = c.getCount();
    	
    	// nextInt(max + 1) yields 0 through max inclusive; with 10 rows that is 0 to 10.
    	int randomNum = rand.nextInt((max - min) + 1) + min;
    	
    	// Only values 1 to max-1 are used directly; 0 and max both go to the first row. With zero
    	// rows, moveToFirst finds no row for fill to read.
    	if (randomNum<max && randomNum>0) {
    	  c.moveToPosition(randomNum);  
    	} else {
    	  c.moveToFirst();
    	}
	}
	
	public void WhichIsCorrect(){
		TextView tv2 = (TextView) findViewById(R.id.tv_answer1);
		TextView tv3 = (TextView) findViewById(R.id.tv_answer2);
		TextView tv4 = (TextView) findViewById(R.id.tv_answer3);
		
		// A Correct value other than 1, 2 or 3 changes no colour.
		switch (Correct) {
		case 1:
			tv2.setBackgroundColor(getResources().getColor(R.color.green));
			tv3.setBackgroundColor(getResources().getColor(R.color.red));
			tv4.setBackgroundColor(getResources().getColor(R.color.red));
			break;	
		case 2:
			tv3.setBackgroundColor(getResources().getColor(R.color.green));
			tv2.setBackgroundColor(getResources().getColor(R.color.red));
			tv4.setBackgroundColor(getResources().getColor(R.color.red));
			break;
		case 3:
			tv4.setBackgroundColor(getResources().getColor(R.color.green));
			tv2.setBackgroundColor(getResources().getColor(R.color.red));
			tv3.setBackgroundColor(getResources().getColor(R.color.red));			
			break;
		}
	}
}
