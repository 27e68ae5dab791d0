package com.lorviro.ortography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Drives the quiz screen opened from the main menu. The first question shown may be any of the
 * three, so quizAt presses Next until the wanted one appears. The tests then check answer
 * colouring, the info dialog, and navigation that wraps at both ends by button and by swipe.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * The list order is the order Next walks through, which the navigation test's expected indexes
	 * rely on.
	 */
	private static final List<String> QUESTIONS = Arrays.asList("Which is spelled right?", "Which is a compound?", "Which sentence is right?");

	private static String question(Activity q) {
		return ((TextView) q.findViewById(R.id.tv_question)).getText().toString();
	}

	/** Opens the quiz from the main menu and steps with Next to the question given. */
	private static Activity quizAt(String wanted) {
		Activity q = AppRun.click(AppRun.main(), R.id.button4);
		assertTrue(QUESTIONS.contains(question(q)));
		// The loop is bounded by the question count, so a missing question fails at the assert
		// instead of looping forever. Example: starting at index 2 and wanting index 1 takes two
		// presses, 2 to 0 to 1.
		for (int i = 0; i < QUESTIONS.size() && !question(q).equals(wanted); i++) {
			q.findViewById(R.id.btnSonraki).performClick();
		}
		assertEquals(wanted, question(q));
		return q;
	}

	private static int colour(Activity q, int id) {
		// The cast assumes the background was set as a plain colour, which yields a ColorDrawable.
		return ((ColorDrawable) q.findViewById(id).getBackground()).getColor();
	}

	private static String info(Activity q) {
		q.findViewById(R.id.btninfo).performClick();
		// The info button's dialog is the latest one shown, and its message is what the test
		// compares.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void anyAnswerTapMarksTheRightOneGreenAndInfoFallsBackForNull() {
		Activity q = quizAt("Which is a compound?");
		assertEquals("ata-ana", ((TextView) q.findViewById(R.id.tv_answer3)).getText().toString());
		// Tapping a wrong answer still reveals them all: the wrong ones turn red and the right one
		// turns green.
		q.findViewById(R.id.tv_answer1).performClick();
		int green = q.getResources().getColor(R.color.green), red = q.getResources().getColor(R.color.red);
		assertEquals(red, colour(q, R.id.tv_answer1));
		assertEquals(red, colour(q, R.id.tv_answer2));
		assertEquals(green, colour(q, R.id.tv_answer3));
		// The expected message here is the fallback shown when the question's info is null.
		assertEquals("\u0627\u0624\u0632\u0648\u0646 \u062f\u06c6\u0634\u0648\u0646!", info(q));

		q.findViewById(R.id.btnSonraki).performClick();
		// Moving to the next question resets the answer backgrounds to the box colour.
		assertEquals(q.getResources().getColor(R.color.box), colour(q, R.id.tv_answer3));
		assertEquals("A sentence begins with a capital letter.", info(q));
	}

	@Test
	public void nextPreviousAndSwipesGoRoundBothEnds() {
		Activity q = quizAt(QUESTIONS.get(0));
		int[] steps = {R.id.btnSonraki, R.id.btnSonraki, R.id.btnSonraki, R.id.btnQabaqki, R.id.btnQabaqki, R.id.btnQabaqki};
		// Next from 0 gives 1, then 2, then wraps to 0. Previous from 0 wraps to 2, then gives 1
		// and 0.
		int[] expected = {1, 2, 0, 2, 1, 0};
		for (int i = 0; i < steps.length; i++) {
			q.findViewById(steps[i]).performClick();
			assertEquals(QUESTIONS.get(expected[i]), question(q));
		}
		// Starting from question 0, these two flings are expected to leave question 2.
		AppRun.fling(q.findViewById(R.id.SWLayout), -200);
		AppRun.fling(q.findViewById(R.id.RLSerial), 200);
		assertEquals(QUESTIONS.get(2), question(q));
		// A right fling on SWLayout moves forward and wraps from the last question to the first.
		AppRun.fling(q.findViewById(R.id.SWLayout), 200);
		assertEquals(QUESTIONS.get(0), question(q));
	}
}
