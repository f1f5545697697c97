/*
 * Shows an exit layout whose single button, like the back key, closes the app: on API levels up to
 * Honeycomb only this activity is finished, while newer levels call the support helper that
 * finishes this activity and those below it in the task sharing its affinity. At creation it also
 * reads the current connectivity into isInternetPresent.
 */
package com.taldavex.christmasgreetingsmessages;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class ExitScreen extends Activity implements View.OnClickListener {

	Button btnExit;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exit_screen);
		
		btnExit = (Button) findViewById(R.id.button11);
		btnExit.setOnClickListener(this);
		
		// Connection detector class
		     cd = new ConnectionDetector(getApplicationContext());
		     isInternetPresent = cd.isConnectingToInternet();
		// creating connection detector class instance
		     cd = new ConnectionDetector(getApplicationContext());

		// get Internet status
		isInternetPresent = cd.isConnectingToInternet();

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button11:
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
				finish();
			} else {
				ActivityCompat.finishAffinity(this);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Back does not call super and takes the same version-dependent close path as the exit button,
	 * so both ways of leaving behave alike.
	 */
	public void onBackPressed() {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
			finish();
		} else {
			ActivityCompat.finishAffinity(this);
		}
	}
}
