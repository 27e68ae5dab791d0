/*
 * Checks DBHelper's queries against the database bundled with the app. Before each test a helper
 * is built and createDataBase is called, which the tests rely on to make the database available.
 * Each returned cursor is reduced to one column of strings, in row order, and compared with the
 * expected rows.
 */
package com.lorviro.ortography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	private DBHelper db;

	@Before
	public void copyDatabase() throws Exception {
		db = new DBHelper(RuntimeEnvironment.getApplication());
		db.createDataBase();
	}

	/**
	 * Reads from the cursor's current position to the end and closes it, so a cursor can be
	 * checked only once. A fresh cursor starts before its first row, so every row is visited.
	 */
	private static List<String> column(Cursor c, int column) {
		List<String> values = new ArrayList<String>();
		while (c.moveToNext()) {
			values.add(c.getString(column));
		}
		c.close();
		return values;
	}

	@Test
	public void grammarDictionaryAndWholeTablesInTheirOrder() {
		assertEquals(Arrays.asList("Nouns", "Verbs"), column(db.getDataHeaderDilBilgisi(), 1));
		assertEquals(Arrays.asList("Plural", "Case"), column(db.getDataByParentDilBilgisi("noun"), 1));
		assertEquals(Arrays.asList("dəftər", "qələm", "kitab"), column(db.getDataSozluk(), 2));
		assertEquals(Arrays.asList("dəftər", "kitab"), column(db.findContactsSozluk("ت"), 2));
		assertEquals(2, db.getDataAll("Tapmaca").getCount());
		// The two Sozluk reads expect different rows in different orders, so they check the query
		// each method runs, not just the table.
		assertEquals(Arrays.asList("ev", "kitab", "qələm"), column(db.getDataAll("Sozluk"), 2));
		// For the table name header the test expects null rather than a cursor.
		assertNull(db.getDataAll("header"));
	}

	@Test
	public void searchesAfterOpenFindSubstringsOnly() {
		// This helper uses open() instead of createDataBase and relies on the database already
		// readied in the @Before step.
		DBHelper opened = new DBHelper(RuntimeEnvironment.getApplication()).open();
		// ita sits inside kitab but not at its start, which shows that matching is by substring.
		assertEquals(Arrays.asList("kitab"), column(opened.findContacts("ita"), 2));
		assertEquals(0, opened.findContacts("xyz").getCount());
		assertEquals(Arrays.asList("qələm"), column(opened.findContactsSozluk("قل"), 2));
	}
}
