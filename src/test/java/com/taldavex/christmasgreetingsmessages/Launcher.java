/*
 * Starts the app's launcher activity the way the platform would, by resolving the package's launch
 * intent to an activity class and driving it through its full lifecycle with Robolectric. It then
 * prints each visible text-bearing view on the resulting screen. The test asserts nothing, so it
 * passes unless launching or setup throws.
 */
package com.taldavex.christmasgreetingsmessages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as Android would, through Robolectric, and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class name comes from the manifest's launcher entry; asSubclass fails with
		// ClassCastException if that class is not an Activity.
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so the printed tree is the
		// screen as first shown.
		Activity activity = Robolectric.buildActivity(start, launch).setup().get();
		print(activity.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first in child order. A view that is not VISIBLE returns before
	 * its children are visited, so a GONE or INVISIBLE group hides its whole subtree. Buttons
	 * extend TextView, so their labels print too, for example "Button: Start".
	 */
	private void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
