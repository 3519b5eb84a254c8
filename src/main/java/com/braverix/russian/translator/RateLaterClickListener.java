/*
 * Handles the later button on the rate dialog opened by the back key: it records a later click,
 * clears the back-click flag, and advances the "later" counter from 0 to 1 or from 1 to 2, leaving
 * 2 or more unchanged. It then dismisses the dialog and shows the interstitial if one is loaded,
 * else the exit dialog.
 */
package com.braverix.russian.translator;

import android.app.Dialog;
import android.view.View;

final class RateLaterClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final RussianTranslatorsActivity activity;

	RateLaterClickListener(RussianTranslatorsActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		RussianTranslatorsActivity.sharedEditor.putInt("laterclick", 1).commit();
		RussianTranslatorsActivity.sharedEditor.putInt("backclick", 0).commit();
		switch (this.activity.prefs.getInt("later", 0)) {
		case 0:
			RussianTranslatorsActivity.sharedEditor.putInt("later", 1).commit();
			break;
		case 1:
			RussianTranslatorsActivity.sharedEditor.putInt("later", 2).commit();
			break;
		default:
			break;
		}

		this.dialog.dismiss();
		
		if(this.activity.admobInterstitialAd.isLoaded())
		{
			this.activity.admobInterstitialAd.show();
		}				
		else
		{
			this.activity.showExitDialog();
		}
	}
}
