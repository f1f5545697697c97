/*
 * Fills a list of strings from the compiled XML resource R.layout.sms on a background thread,
 * keeping only text nodes that are neither label words nor numbers. A progress dialog is shown on
 * the UI thread before parsing and dismissed afterwards, when the list is bound to the ListView
 * through QutesAdapter. The list passed to the constructor replaces the static list, so it is the
 * one filled.
 */
package com.taldavex.christmasgreetingsmessages;

import adapter.QutesAdapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.AsyncTask;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class QuatesTask extends AsyncTask<String, String, String> {
	private Context context;
	public static ArrayList<String> list = new ArrayList<String>();
	private ListView listView;
	private ProgressDialog pg;

	public QuatesTask(Context ctx, ListView lis, ArrayList<String> l) {
		this.context = ctx;
		this.listView = lis;

		// Writing the static field through this rebinds it for every instance. Entries are
		// appended and never cleared, so running again on the same list duplicates them.
		this.list = l;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pg = new ProgressDialog(context);
		pg.setMessage("Wait...");
		pg.show();
	}

	@Override
	protected String doInBackground(String... params) {
		// Parse errors are only printed, so onPostExecute still runs and binds whatever entries
		// were added before the failure.
		try {
			getEventsFromAnXML(context);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		pg.dismiss();
		listView.setAdapter(new QutesAdapter(context, list));
	}

	/**
	 * For example "12" and "-3.5" match, while "1e3", ".5" and "+4" do not.
	 */
	public static boolean isNumeric(String str) {
		return str.matches("-?\\d+(\\.\\d+)?"); // match a number with optional
												// '-' and decimal.
	}

	private String getEventsFromAnXML(Context activity)
			throws XmlPullParserException, IOException {
		StringBuffer stringBuffer = new StringBuffer();

		Resources res = activity.getResources();
		XmlResourceParser xpp = res.getXml(R.layout.sms);
		try {
			// Advances off the start-of-document event before the loop begins reading event types.
			xpp.next();
			int eventType = xpp.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT) {

				// For example, text "Quotes" or "7" is dropped, and any other text is appended in
				// document order.
				if (eventType == XmlPullParser.START_TAG) {
					// element labels are skipped
				} else if (eventType == XmlPullParser.TEXT) {
					// process text element
					if (!xpp.getText().equals("Quotes")
							&& !xpp.getText().equals("LavelArray")
							&& !xpp.getText().equals("Id")
							&& !xpp.getText().equals("SMS")){
						if(isNumeric(xpp.getText())){
							// numeric ids are skipped
						}else{
							list.add(xpp.getText());
						}
					}
				}
				eventType = xpp.next();
			}
		} finally {
			xpp.close();
		}

		// The returned value is discarded by doInBackground.
		return stringBuffer.toString();
	}

}
