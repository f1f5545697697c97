/*
 * Adapts a list of strings to a list view, each string filling one row built from the row layout.
 */
package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.taldavex.christmasgreetingsmessages.R;

import java.util.ArrayList;

/**
 * Shows each greeting as one row.
 */
public class QutesAdapter extends ArrayAdapter<String> {

	public QutesAdapter(Context context, ArrayList<String> list) {
		// With no text view id given, ArrayAdapter expects the row layout's root view itself to be
		// a TextView.
		super(context, R.layout.row, list);
	}
}
