/*
 * Drives the launcher activity through Robolectric and checks where each button leads. Every click
 * goes through one helper that runs pending main-looper work and returns the next activity the
 * screen asked to start. The ad tests depend on call order: looper work must run before the first
 * click, and each test's own clicks decide whether a loaded ad is still available.
 */
package com.taldavex.christmasgreetingsmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the manifest's launcher entry is not this activity, so the other tests
		// are known to exercise the real start screen.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	@After
	public void clearLinks() {
		// These links are static, so they outlive the activity instance; clearing them stops one
		// test's values from reaching the next.
		MainActivity.vapplink = MainActivity.sapplink = MainActivity.lapplink = null;
		MainActivity.wapplink = MainActivity.gapplink = MainActivity.bapplink = null;
	}

	private Intent click(View view) {
		view.performClick();
		// Running queued main-looper work lets anything the click posted, such as dialogs, toasts
		// or ad callbacks, finish before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startScreenShowsButtonsAndHidesSlider() {
		assertEquals(View.VISIBLE, activity.findViewById(R.id.button1).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnMoreApps).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.slider).getVisibility());
	}

	@Test
	public void startWithLoadedAdOpensListWhenAdCloses() {
		// Idling before the click lets any ad load posted to the main looper complete, so the tap
		// finds a loaded ad and no toast is expected.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = click(activity.findViewById(R.id.button1));
		assertEquals(Screen_Collection.class.getName(), started.getComponent().getClassName());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startWithoutAdToastsAndOpensList() {
		shadowOf(Looper.getMainLooper()).idle();
		// The first tap uses up the loaded ad; the second finds none, toasts, and must still open
		// the list.
		click(activity.findViewById(R.id.button1));
		Intent started = click(activity.findViewById(R.id.button1));
		assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
		assertEquals(Screen_Collection.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void moreAppsOpensDeveloperPage() {
		Intent started = click(activity.findViewById(R.id.btnMoreApps));
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Taldavex",
				started.getDataString());
	}

	@Test
	public void sliderButtonsOpenTheirStorePages() {
		MainActivity.vapplink = "v.app";
		MainActivity.sapplink = "s.app";
		MainActivity.lapplink = "l.app";
		MainActivity.wapplink = "w.app";
		MainActivity.gapplink = "g.app";
		String[] ids = { "v.app", "s.app", "l.app", "w.app", "g.app", "null" };
		ViewGroup slider = (ViewGroup) activity.findViewById(R.id.slider);
		// The slider must hold exactly one child per expected link, so adding or removing a slider
		// button breaks this test.
		assertEquals(ids.length, slider.getChildCount());
		for (int i = 0; i < ids.length; i++) {
			Intent started = click(slider.getChildAt(i));
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals("market://details?id=" + ids[i], started.getDataString());
		}
	}

	@Test
	public void backShowsRatingDialog() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		Intent started = click(dialog.findViewById(R.id.button1));
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=" + activity.getPackageName(), started.getDataString());
		// The store intent must carry FLAG_ACTIVITY_NEW_TASK, and opening it must not finish the
		// activity; only the dialog's second button does that.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertFalse(activity.isFinishing());

		click(dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2));
		assertTrue(activity.isFinishing());
	}
}
