/*
 * When a dialog is cancelled, records a back action instead of a later one in the shared
 * preferences and closes the dialog.
 */
package com.braverix.russian.translator;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnCancelListener {
	final RussianTranslatorsActivity activity;

	ExitCancelListener(RussianTranslatorsActivity activity) {
		this.activity = activity;
	}

	public final void onCancel(DialogInterface dialogInterface) {
		RussianTranslatorsActivity.sharedEditor.putInt("laterclick", 0)
				.commit();
		RussianTranslatorsActivity.sharedEditor.putInt("backclick", 1)
				.commit();
		dialogInterface.dismiss();
		// Shows the interstitial ad if one has loaded; otherwise the activity's exit dialog is
		// shown instead.
		if (activity.admobInterstitialAd.isLoaded()) {
			activity.admobInterstitialAd.show();
		} else {
			activity.showExitDialog();
		}
	}

}
