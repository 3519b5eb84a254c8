/*
 * Takes a word from the edt_word field and, when the search button is pressed, hands it trimmed to
 * whatever activity answers a web-search intent; onCreate also builds a banner ad and adds it to
 * the adLay layout.
 */
package com.braverix.russian.translator;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Looks a word up with a web search.
 */
public class WordsSearch extends Activity {
	EditText wordText;
	Button searchButton;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.wordssearch);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		AdView adView = new AdView(this);
		LinearLayout adLay = (LinearLayout) findViewById(R.id.adLay);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(adRequest);
		adLay.addView(adView);
		wordText = (EditText) findViewById(R.id.edt_word);
		searchButton = (Button) findViewById(R.id.bsearch);
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimming makes a word of only spaces count as empty, and strips the outer spaces
				// from any other word, so "  дом " is sent as "дом".
				String word = wordText.getText().toString().trim();
				if (word.length() == 0) {
					Toast.makeText(getApplicationContext(), "Nothing Selected",
							Toast.LENGTH_LONG).show();
					return;
				}
				// startActivity throws ActivityNotFoundException when no app handles
				// ACTION_WEB_SEARCH; the catch only prints it, so the screen stays open and
				// nothing is started.
				try {
					Intent search = new Intent(Intent.ACTION_WEB_SEARCH);
					search.putExtra(SearchManager.QUERY, word);
					startActivity(search);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
