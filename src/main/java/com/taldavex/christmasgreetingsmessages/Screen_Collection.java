/*
 * Shows a full-screen list whose contents are loaded by a task that is handed the list view and an
 * empty list, and sends Back to the exit screen instead of closing.
 */
package com.taldavex.christmasgreetingsmessages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the greetings. Back opens the exit screen.
 */
public class Screen_Collection extends Activity {
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen__collection);

		listView = (ListView) findViewById(R.id.listView);
		new QuatesTask(this, listView, new ArrayList<String>()).execute();
	}

	/**
	 * super is not called, so this screen is not finished; the exit screen is started on top of
	 * it.
	 */
	public void onBackPressed() {
		startActivity(new Intent(Screen_Collection.this, ExitScreen.class));
	}
}
