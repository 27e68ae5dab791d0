/*
 * Displays the logo layout and nothing else. It keeps no state and has no handlers.
 */
package com.lorviro.ortography;

import android.app.Activity;
import android.os.Bundle;

/**
 * The about screen, opened from the main menu.
 */
public class logo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo);
	}
}
