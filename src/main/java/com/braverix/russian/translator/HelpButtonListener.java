/*
 * Opens the DialogHelp screen as a new activity, started from the main activity, each time the
 * attached view is clicked.
 */
package com.braverix.russian.translator;

import android.content.Intent;
import android.view.View;

final class HelpButtonListener implements View.OnClickListener {
	final RussianTranslatorsActivity activity;

	HelpButtonListener(RussianTranslatorsActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent i = new Intent(activity, DialogHelp.class);
		activity.startActivity(i);
	}
}
