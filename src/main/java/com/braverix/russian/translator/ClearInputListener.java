/*
 * Empties the activity's input field when the view it is attached to is clicked, leaving the
 * output untouched.
 */
package com.braverix.russian.translator;

import android.view.View;

final class ClearInputListener implements View.OnClickListener {
	final RussianTranslatorsActivity activity;

	ClearInputListener(RussianTranslatorsActivity activity) {

		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.inputText.setText("");
	}
}
