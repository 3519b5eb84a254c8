/*
 * Handles a later choice in a dialog: marks laterclick 1 and backclick 0, advances the later
 * counter, closes the dialog, then shows an ad or the exit dialog.
 */
package com.braverix.russian.translator;

import android.app.Dialog;
import android.view.View;

final class ExitDialogLaterListener implements View.OnClickListener {

	final RussianTranslatorsActivity activity;
	private final Dialog dialog;

	ExitDialogLaterListener(RussianTranslatorsActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		RussianTranslatorsActivity.sharedEditor.putInt("laterclick", 1)
				.commit();
		RussianTranslatorsActivity.sharedEditor.putInt("backclick", 0)
				.commit();
		// The counter only climbs from 0 to 1 and from 1 to 2; at 2 or any other value no case
		// matches and it stays as it is.
		switch (activity.prefs.getInt("later", 0)) {
		case 0:
			RussianTranslatorsActivity.sharedEditor.putInt("later", 1).commit();
			break;
		case 1:
			RussianTranslatorsActivity.sharedEditor.putInt("later", 2).commit();
		}
		dialog.dismiss();
		if (activity.admobInterstitialAd.isLoaded()) {
			activity.admobInterstitialAd.show();
		} else {
			activity.showExitDialog();
		}
		
	}

}
