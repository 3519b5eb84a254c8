/*
 * Opens the Preference screen as a new activity, started from the main activity, each time the
 * attached view is clicked, with no extras passed.
 */
package com.braverix.russian.translator;

import android.content.Intent;
import android.view.View;

final class PreferencesButtonListener implements View.OnClickListener {

	final RussianTranslatorsActivity activity;

	PreferencesButtonListener(RussianTranslatorsActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent i = new Intent(activity, Preference.class);
		activity.startActivity(i);
	}
}
