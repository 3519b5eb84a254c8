/*
 * Runs the same steps as ExitCancelListener when a dialog is cancelled: sets laterclick to 0 and
 * backclick to 1, then closes the dialog.
 */
package com.braverix.russian.translator;

import android.content.DialogInterface;

final class ExitDialogCancelListener implements DialogInterface.OnCancelListener {

	final RussianTranslatorsActivity activity;

	ExitDialogCancelListener(RussianTranslatorsActivity activity) {

		this.activity = activity;
	}

	public final void onCancel(DialogInterface dialogInterface) {
		RussianTranslatorsActivity.sharedEditor.putInt("laterclick", 0)
				.commit();
		RussianTranslatorsActivity.sharedEditor.putInt("backclick", 1)
				.commit();
		dialogInterface.dismiss();
		// Falls back to the exit dialog only when no interstitial ad has loaded yet.
		if (activity.admobInterstitialAd.isLoaded()) {
			activity.admobInterstitialAd.show();
		} else {
			activity.showExitDialog();
		}
	}

}
