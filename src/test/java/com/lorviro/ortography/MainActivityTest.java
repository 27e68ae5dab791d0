/*
 * Launches the app from its launcher intent and checks that the database file exists and is
 * non-empty. It then presses each main-menu button and checks which activity class each one
 * starts. button5 starts nothing; instead it finishes the menu.
 */
package com.lorviro.ortography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tutorial.expandListView.ButunArticlesActivityExpand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startCopiesDatabaseAndButtonsOpenTheirScreens() {
		MainActivity main = AppRun.main();
		assertTrue(main.getDatabasePath("ortography").length() > 0);
		assertEquals(Splash.class, AppRun.click(main, R.id.button1).getClass());
		assertEquals(FillOrtographyList.class, AppRun.click(main, R.id.button2).getClass());
		assertEquals(Question.class, AppRun.click(main, R.id.button4).getClass());
		assertEquals(ButunArticlesActivityExpand.class, AppRun.click(main, R.id.button6).getClass());
		main.findViewById(R.id.button5).performClick();
		assertTrue(main.isFinishing());
	}
}
