/*
 * Closes the dialog given at construction when its view is clicked, with no preference writes or
 * ad step, unlike the exit listeners.
 */
package com.braverix.russian.translator;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

	final RussianTranslatorsActivity activity;
	private final Dialog dialog;

	DialogDismissListener(RussianTranslatorsActivity activity, Dialog dialog) {

		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
	}
}
