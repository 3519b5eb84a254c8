// Stand-in for the ad service's banner: a plain view that shows where the banner goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setText("Ad");
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Fetches nothing, unlike the real AdView, which loads a banner over the network.
	 */
	public void loadAd(AdRequest request) {
	}
}
