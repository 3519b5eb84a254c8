/*
 * Shows the help layout without a title, appends a banner ad built in code, and closes on the back
 * key.
 */
package com.braverix.russian.translator;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DialogHelp extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		this.setContentView(R.layout.help);
	    this.setTitle(null);
        // Emulator requests are marked as test-device requests; the banner is created here and
        // added to the layout's adLay container.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        AdView adView = new AdView(this);
        LinearLayout adLay = (LinearLayout) findViewById(R.id.adLay);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(adRequest);
        adLay.addView(adView);
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		
        // Back finishes the activity and reports the key as handled; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	this.finish();
        	return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
