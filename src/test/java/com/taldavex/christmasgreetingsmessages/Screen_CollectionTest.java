/*
 * Checks that the greetings screen lists every greeting in a fixed order, that Back chains to an
 * exit screen which can be left by its button or by Back, and how the task's number check treats
 * edge inputs.
 */
package com.taldavex.christmasgreetingsmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class Screen_CollectionTest {

	@Test
	public void listsEveryGreetingInOrder() {
		// Running AsyncTask work directly on the calling thread makes the background load finish
		// during setup; the idle that follows then delivers the posted result to the list.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Screen_Collection activity = Robolectric.buildActivity(Screen_Collection.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		ListAdapter adapter = ((ListView) activity.findViewById(R.id.listView)).getAdapter();
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			shown.add((String) adapter.getItem(i));
		}
		// The expected list is both the content and the order: any change to the greetings or to
		// how the task orders them fails here.
		assertEquals(Arrays.asList(
				"Merry Christmas! May your home be filled with warmth and laughter.",
				"Wishing you peace, joy and love this Christmas and all year long.",
				"May the lights of the season brighten every day of your new year.",
				"Sending you cosy wishes for a happy Christmas with the ones you love.",
				"Warm greetings! Enjoy every moment of these holidays."), shown);
	}

	@Test
	public void backOpensExitScreenWhichLeaves() {
		Screen_Collection list = Robolectric.buildActivity(Screen_Collection.class).setup().get();
		list.onBackPressed();
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(ExitScreen.class.getName(), started.getComponent().getClassName());

		// The exit screen is built from the very intent the list screen started, so it receives
		// whatever extras that intent carries.
		ExitScreen exit = Robolectric.buildActivity(ExitScreen.class, started).setup().get();
		assertFalse(exit.isFinishing());
		exit.findViewById(R.id.button11).performClick();
		assertTrue(exit.isFinishing());

		// A fresh exit screen is needed because the first one is already finishing after its
		// button was clicked.
		exit = Robolectric.buildActivity(ExitScreen.class, started).setup().get();
		exit.onBackPressed();
		assertTrue(exit.isFinishing());
	}

	/**
	 * The test passes only if every assertion above holds and the final null call throws
	 * NullPointerException. A failed assertion raises AssertionError instead, so the test fails.
	 */
	@Test(expected = NullPointerException.class)
	public void isNumericTellsNumbersFromText() {
		assertTrue(QuatesTask.isNumeric("12"));
		assertTrue(QuatesTask.isNumeric("-3.5"));
		// A trailing or leading bare decimal point is expected to be rejected, so "1." and ".5"
		// are not numbers, while "-3.5" is.
		assertFalse(QuatesTask.isNumeric("1."));
		assertFalse(QuatesTask.isNumeric(".5"));
		assertFalse(QuatesTask.isNumeric("abc"));
		QuatesTask.isNumeric(null);
	}
}
