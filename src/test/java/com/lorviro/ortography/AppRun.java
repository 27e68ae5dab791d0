/*
 * Test helpers that drive the app through Robolectric the way the platform would. main resolves
 * the package's launcher intent. start builds and fully sets up whatever activity class an intent
 * names. click presses a view, then starts the intent the press recorded. fling sends a down, move
 * and up sequence so gesture listeners see a swipe.
 */
package com.lorviro.ortography;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: MainActivity from the launcher intent, then each intent it starts. */
final class AppRun {

	static MainActivity main() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lorviro.ortography");
		assertNotNull(launch);
		return (MainActivity) start(launch);
	}

	static Activity start(Intent intent) {
		try {
			// Only explicit intents work here, because the class is looked up from the component's
			// class name.
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup runs create, start, postCreate, resume and visible, so the activity's views
			// are ready for clicks.
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks the view and starts the activity that the click asked for. */
	static Activity click(Activity from, int id) {
		from.findViewById(id).performClick();
		// Pops the intent the click recorded. A null value means the click started nothing.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(next);
		return start(next);
	}

	/** A fast horizontal fling by dx pixels, near the top of the view, above the quiz's clickable answers. */
	static void fling(View v, float dx) {
		long t = SystemClock.uptimeMillis();
		// Worked numbers: dx 200 takes 20 ms with y held at 20, so horizontal distance and speed
		// are well above the 100 thresholds and the vertical displacement is zero.
		float x = 300, y = 20;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
	}
}
