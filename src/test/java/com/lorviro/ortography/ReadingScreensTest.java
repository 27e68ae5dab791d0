/*
 * Exercises the reading screens end to end under Robolectric: the foreword, the rule list, the
 * article reader, both expandable lists and the about screen. Each test launches the main activity
 * first, which the tests rely on to ready the database. It then reaches its screen by a menu click
 * or by an explicit intent carrying the extra that screen reads. Finally it checks text,
 * visibility, text sizes or adapter contents against the bundled data.
 */
package com.lorviro.ortography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.tutorial.expandListView.MainActivityExpand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static Activity reader(String parent) {
		// The main activity is started only for its start-up work, and the returned activity is
		// discarded. The parent extra names the group of articles the reader shows.
		AppRun.main();
		return AppRun.start(new Intent(Intent.ACTION_VIEW).setClassName("com.lorviro.ortography", ReviewArticles.class.getName()).putExtra("parent", parent));
	}

	@Test
	public void forewordShowsTheArticleWhoseParentIsOn() {
		Activity splash = AppRun.click(AppRun.main(), R.id.button1);
		assertEquals("This book sets out the spelling rules, one rule to a page, each with examples.", text(splash, R.id.textView1));
	}

	@Test
	public void ruleListInDuzenOrderOpensTheTappedRulesArticles() {
		FillOrtographyList list = (FillOrtographyList) AppRun.click(AppRun.main(), R.id.button2);
		ListAdapter adapter = list.getListView().getAdapter();
		assertEquals(4, adapter.getCount());
		String[] titles = {"Capital letters", "Vowels", "Hyphens", "Numbers"};
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], adapter.getItem(i));
		}
		// Taps position 1, Vowels. The started intent carries the lower-case parent key, not the
		// title.
		list.getListView().performItemClick(null, 1, 1);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals("vowels", next.getStringExtra("parent"));
		Activity reader = AppRun.start(next);
		assertEquals("Long vowels", text(reader, R.id.textView6));
		// The counter reads current/total, and Vowels has one article, so it shows 1/1.
		assertEquals("1/1", text(reader, R.id.textView1));
	}

	@Test
	public void readerStepsWithinItsEndsAndHidesNullExamples() {
		Activity a = reader("capitals");
		View next = a.findViewById(R.id.btnSonraki), previous = a.findViewById(R.id.btnQabaqki);
		// Counter and title are joined with a space so one assert checks both.
		assertEquals("1/3 Sentences", text(a, R.id.textView1) + " " + text(a, R.id.textView6));
		assertEquals(View.VISIBLE, a.findViewById(R.id.textView4).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.textView5).getVisibility());
		// Previous on the first article stays at 1/3 instead of wrapping, unlike the quiz.
		previous.performClick();
		assertEquals("1/3", text(a, R.id.textView1));
		next.performClick();
		assertEquals("2/3 Names", text(a, R.id.textView1) + " " + text(a, R.id.textView6));
		assertEquals(View.VISIBLE, a.findViewById(R.id.textView5).getVisibility());
		next.performClick();
		// The second press at the last article changes nothing, so the reader stays at 3/3.
		next.performClick();
		assertEquals("3/3 Titles", text(a, R.id.textView1) + " " + text(a, R.id.textView6));
		// Examples whose value is null are hidden with GONE. Article 1 shows textView4 and hides
		// textView5, and article 3 does the reverse.
		assertEquals(View.GONE, a.findViewById(R.id.textView4).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.textView5).getVisibility());
	}

	@Test
	public void readerSwipesZoomsUsesTheFontAndExits() {
		Activity a = reader("capitals");
		// Flings on either SWLayout or RLSerial step the reader: right moves forward and left
		// moves back.
		AppRun.fling(a.findViewById(R.id.SWLayout), 200);
		assertEquals("2/3", text(a, R.id.textView1));
		AppRun.fling(a.findViewById(R.id.RLSerial), 200);
		assertEquals("3/3", text(a, R.id.textView1));
		AppRun.fling(a.findViewById(R.id.RLSerial), -200);
		assertEquals("2/3", text(a, R.id.textView1));

		TextView title = (TextView) a.findViewById(R.id.textView6), example = (TextView) a.findViewById(R.id.textView4);
		a.findViewById(R.id.btnZoomIn).performClick();
		// Each zoom press changes the size by 1: one zoom in gives title 21, then two zoom outs
		// give 19.
		assertEquals(21f, title.getTextSize(), 0.01f);
		assertEquals(19f, example.getTextSize(), 0.01f);
		a.findViewById(R.id.btnZoomOut).performClick();
		a.findViewById(R.id.btnZoomOut).performClick();
		assertEquals(19f, title.getTextSize(), 0.01f);

		// The shadow records the asset path the title's typeface was created from.
		ShadowLegacyTypeface font = Shadow.extract(title.getTypeface());
		assertEquals("fonts/font1.ttf", font.getFontDescription().getFamilyName());
		a.findViewById(R.id.btnExit).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void allArticlesGroupsEveryHeaderWithItsArticles() {
		Activity a = AppRun.click(AppRun.main(), R.id.button6);
		ExpandableListView list = (ExpandableListView) a.findViewById(R.id.ExpList);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// Four headers become four groups. Group 3 has no articles, so it reports zero children
		// yet still expands.
		assertEquals(4, adapter.getGroupCount());
		assertEquals("Capital letters", ((TextView) adapter.getGroupView(0, false, null, list)).getText().toString());
		assertEquals(3, adapter.getChildrenCount(0));
		// A child row joins the article's title, rule and example with newlines.
		assertEquals("Sentences\nA sentence begins with a capital letter.\nThe day is long.",
				((TextView) adapter.getChildView(0, 0, false, null, list)).getText().toString());
		assertEquals("Hyphens", ((TextView) adapter.getGroupView(2, false, null, list)).getText().toString());
		assertEquals(0, adapter.getChildrenCount(3));
		assertTrue(list.expandGroup(3));
	}

	@Test
	public void suffixListGroupsMatchingRowsWithOneChildEach() {
		AppRun.main();
		// Built directly with a TableName extra of noun. The two matching rows each become a group
		// holding one child.
		Activity a = Robolectric.buildActivity(MainActivityExpand.class, new Intent().putExtra("TableName", "noun")).setup().get();
		ExpandableListView list = (ExpandableListView) a.findViewById(R.id.ExpList);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(2, adapter.getGroupCount());
		assertEquals("-ler", ((TextView) adapter.getGroupView(1, false, null, list)).getText().toString());
		assertEquals(1, adapter.getChildrenCount(1));
		assertEquals("Plural of words with front vowels.", ((TextView) adapter.getChildView(1, 0, true, null, list)).getText().toString());
	}

	@Test
	public void aboutMenuItemOpensTheLogoScreen() {
		MainActivity main = AppRun.main();
		// clickMenuItem returns true when the activity handled the item, which here starts the
		// about screen.
		assertTrue(shadowOf(main).clickMenuItem(R.id.item1));
		Activity about = AppRun.start(shadowOf(main).getNextStartedActivity());
		assertEquals(logo.class, about.getClass());
		// The first child of the content frame is the layout root, and an image is expected as the
		// root's first child.
		ViewGroup root = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(root.getChildAt(0) instanceof ImageView);
	}
}
