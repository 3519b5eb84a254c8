/*
 * Click version of the back path: a view inside the stored dialog sets laterclick to 0 and
 * backclick to 1, then dismisses that dialog.
 */
package com.braverix.russian.translator;

import android.app.Dialog;
import android.view.View;

final class ExitDialogDismissListener implements View.OnClickListener {

	final RussianTranslatorsActivity activity;
	private final Dialog dialog;

	ExitDialogDismissListener(RussianTranslatorsActivity activity, Dialog dialog) {

		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		RussianTranslatorsActivity.sharedEditor.putInt("laterclick", 0)
				.commit();
		RussianTranslatorsActivity.sharedEditor.putInt("backclick", 1)
				.commit();
		dialog.dismiss();
		// Either the loaded interstitial ad or the exit dialog follows, never both.
		if (activity.admobInterstitialAd.isLoaded()) {
			activity.admobInterstitialAd.show();
		} else {
			activity.showExitDialog();
		}
	}

}
