/*
 * Checks the connectivity answer both ways by changing the active network that Robolectric's
 * shadow connectivity service reports.
 */
package com.taldavex.christmasgreetingsmessages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionDetectorTest {

	@Test
	public void tellsWhetherANetworkIsConnected() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectionDetector cd = new ConnectionDetector(context);
		// Relies on Robolectric's default active network being present and connected.
		assertTrue(cd.isConnectingToInternet());

		// Clearing the active network sends isConnectingToInternet down its null-network path, so
		// it must now return false.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertFalse(cd.isConnectingToInternet());
	}
}
