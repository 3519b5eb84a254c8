/*
 * Ad listener that shows the activity's exit dialog once the interstitial closes, so the back-key
 * exit flow continues after the ad.
 */
package com.braverix.russian.translator;

import com.google.android.gms.ads.AdListener;

final class InterstitialCloseListener extends AdListener {
	final RussianTranslatorsActivity activity;

	InterstitialCloseListener(RussianTranslatorsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();
		this.activity.showExitDialog();
	}
}
