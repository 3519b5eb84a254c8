/*
 * About screen with a banner ad and five tap targets, each launching an outside activity: this
 * package's store listing, a publisher search in the store with a web fallback, a publisher web
 * page, a feedback email chooser, and a share of the store link. Failures to start an activity are
 * printed and leave the screen as it was, except in the more-apps handler, which retries with a
 * web URL first. Each handler is attached in onCreate right after its view is looked up by id.
 */
package com.braverix.russian.translator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class aboutclass extends Activity {

	Button rateButton;
	Button moreAppsButton;
	LinearLayout companyLayout;
	ImageView feedbackImage;
	ImageView shareImage;	

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutpage);

        // Emulator requests are marked as test-device requests, and the banner created here is
        // appended to the linearlayout container.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        AdView adView = new AdView(this);
        LinearLayout adLay = (LinearLayout) findViewById(R.id.linearlayout);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(adRequest);
        adLay.addView(adView);
		rateButton = (Button) findViewById(R.id.button1);
		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The market: URI with this app's package opens its store page; if starting it
					// throws, the exception is only printed.
					Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
					 
				} catch (Exception e) {
					try {
						e.printStackTrace();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		});
		moreAppsButton = (Button) findViewById(R.id.button2);
		moreAppsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Searches the store for the publisher first; if starting that throws, the
					// catch opens the equivalent web store page instead.
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:Example Apps"));
					startActivity(intent);
				} catch (Exception e) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/developer?id=Example Apps")));
					
					try {
						e.printStackTrace();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		});
		companyLayout = (LinearLayout) findViewById(R.id.braverix);
		companyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The same URL is passed to the constructor and to setData, so the intent's
					// data is that page either way.
					Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.publisher.example"));
					intent.setData(Uri.parse("http://www.publisher.example"));
					startActivity(intent);
				} catch (Exception e) {
					try {
						e.printStackTrace();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		});
		feedbackImage = (ImageView) findViewById(R.id.imageView14);
		feedbackImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The mailto: data is set first, but the later setType call clears it, so the
					// chooser lists apps that accept text/plain; the subject, recipient and body
					// prefill the message.
					final Intent emailIntent = new Intent(
							android.content.Intent.ACTION_SEND);
					String subject="Review On Russian To English Translator Application";
					String body="Your Feedback :";
					emailIntent.setData(Uri.parse("mailto:"));
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							subject);
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
							new String[] { "feedback@publisher.example" });

					emailIntent
							.putExtra(android.content.Intent.EXTRA_TEXT, body);
					emailIntent.setType("text/plain");
					// createChooser asks the user to pick the sending app each time.
					startActivity(Intent.createChooser(emailIntent, "Email"));
				} catch (Exception e) {
					try {
						e.printStackTrace();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		});
		shareImage = (ImageView) findViewById(R.id.imageView19);
		shareImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent sendIntent = new Intent();
					// Shares a web link to this package's store page, built from getPackageName,
					// as plain text.
					String tran = "https://play.google.com/store/apps/details?id="+getPackageName();
					System.out.println("path :" + tran);
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_TEXT, tran);
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				} catch (Exception e) {
					try {
						e.printStackTrace();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}

	public int count = 0;
	private int[] itemIds = new int[] {};

	@Override
	protected void onStart() {
		super.onStart();
		com.google.analytics.tracking.android.p.a((Context) this).a(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
		try
		{
		// Exceptions from this call are ignored so onStop completes.
		com.google.analytics.tracking.android.p.a((Context) this).a();
		}catch(Exception e){}
	}
}
