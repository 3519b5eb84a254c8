/*
 * Main translator screen: it binds the input and output fields and the toolbar buttons to listener
 * classes, shows ads when a network is up, and runs a back-key flow that may open a rate-us
 * dialog, an interstitial ad or the exit dialog. Counters and flags for that flow live in the
 * "myPrefsKey" preferences and are written through the static sharedEditor, which
 * RateLaterClickListener also uses. The UI language index comes from "mydata", which the
 * Preference screen writes. A phrase picked in DialogTemplate arrives as the "template" extra and
 * prefills the input.
 */
package com.braverix.russian.translator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class RussianTranslatorsActivity extends Activity
		implements TextToSpeech.OnInitListener, AdapterView.OnItemSelectedListener {
	/**
	 * Stored UI language position from "mydata", where 0 is English; read in onCreate.
	 */
	int languageIndex = 0;
	com.memetix.mst.language.Language targetLanguage = com.memetix.mst.language.Language.ENGLISH;
	com.memetix.mst.language.SpokenDialect toLanguage = com.memetix.mst.language.SpokenDialect.ENGLISH_UNITED_KINGDOM;
	EditText inputText;
	EditText outputText;
	ImageButton playButton;
	ImageButton swapButton;
	ImageButton helpButton;
	ImageButton settingButton;
	ImageButton shareButton;
	ImageButton searchButton;
	Button swapFromButton;
	Button swapToButton;
	String text = "";
	ImageButton translateButton;
	ImageButton clearButton;
	SharedPreferences prefs;
	/**
	 * Static, and reached through the class by listeners such as RateLaterClickListener; each
	 * onCreate replaces it with an editor over prefs.
	 */
	static SharedPreferences.Editor sharedEditor; 
	/**
	 * A second handle on the same "myPrefsKey" file as prefs, with its own editor.
	 */
	SharedPreferences mPrefs;
	SharedPreferences.Editor mEditor;
	int lastResult = -1;
	String translatedText = " ";
	/**
	 * Name of the font asset chosen for the last translation.
	 */
	String fontAsset;
	/**
	 * languageNames and languageCodes are parallel, 32 entries each: position 8 pairs "English"
	 * with "en" and position 25 pairs "Russian" with "ru".
	 */
	String[] languageNames = new String[] { "Arabic", "Armenian", "Bengali",
			"Bulgarian", "Chinese", "Czech", "Danish", "Dutch", "English",
			"Filipino", "Finnish", "French", "German", "Greek", "Hebrew",
			"Hindi", "Hungarian", "Indonesian", "Italian", "Japanese",
			"Korean", "Latin", "Persian", "Polish", "Portuguese", "Russian",
			"Spanish", "Swedish", "Thai", "Turkish", "Ukranian", "Vietnamese" };
	String[] languageCodes = new String[] { "ar", "hy", "bn", "bg", "zh", "cs",
			"da", "nl", "en", "tl", "fi", "fr", "de", "el", "iw", "hi", "hu",
			"id", "it", "ja", "ko", "la", "fa", "pl", "pt", "ru", "es", "sv",
			"th", "tr", "uk", "vi" };
	String sourceCode;
	String targetCode;
	String sourceText;
	List historyList = new ArrayList();
	List favoriteList = new ArrayList();
	List savedList = new ArrayList();

	// Returns the position of value in array, or 0 when it is absent.
	static int findIndex(String[] array, String value) {
		// Linear scan with equals, so the first match wins; because a miss also returns 0,
		// findIndex(languageCodes, "xx") and findIndex(languageCodes, "ar") both give 0.
		for (int i = 0; i < array.length; i++) {
			if (array[i].equals(value)) {
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * Returns true at the first network entry in the CONNECTED state, so Wi-Fi connected with
	 * mobile off gives true; a null manager, a null array or any exception gives false.
	 */
	private boolean isNetworkConnected() {
	     ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

	     try
	     {
	    	 if (cm != null) {
		         android.net.NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		         if (netInfo != null) {
		             for (int i = 0; i < netInfo.length; i++) {
		                 NetworkInfo.State state = netInfo[i].getState();
		                 if (state == NetworkInfo.State.CONNECTED) {
		                     return true;
		                 }
		             }
		         }
		     }
	     }
	     catch(Exception e)
	     {
	    	 e.printStackTrace();
	     }
	     return false;	     
	 }


	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {

		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		try
		{
			// Shows a long toast when the selector reports no selection; any failure to build or
			// show it is only logged.
			Toast.makeText(getApplicationContext(), "Nothing Selected",
					Toast.LENGTH_LONG).show();
		}
		catch(Exception e)
		{
			try{ e.printStackTrace();}
			catch(Exception e1)
			{e1.printStackTrace();}
		}		
	}

	
	/**
	 * Assigned in onCreate only on the connected branch; read by the back-key flow and by
	 * RateLaterClickListener.
	 */
	InterstitialAd admobInterstitialAd;
	Typeface typeface;	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 carries speech-recognition results, and the first hypothesis goes into
		// the input; code 2 carries an "id" string, which is shown as a toast and kept as
		// sourceCode.
		switch (requestCode) {
		case 1:
			
			// Only a successful result that has data is used; a cancelled result leaves the input
			// unchanged.
			if (resultCode == RESULT_OK && null != data) {
				ArrayList<String> results = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				inputText.setText(results.get(0));
			}
			break;
		case 2:
			if (resultCode == RESULT_OK && null != data) {
				String str = data.getExtras().getString("id");
				Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
				sourceCode = str;
			}
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle icicle) {
		// A window feature has to be requested before setContentView, which is why this runs
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(icicle);
		setContentView(R.layout.main);
		// prefs and sharedEditor hold the back-key flow values such as "start", "rate", "later",
		// "enter", "laterclick", "backclick" and "dialogshow".
		prefs=getSharedPreferences("myPrefsKey", MODE_PRIVATE);
		sharedEditor=prefs.edit();
		
		SharedPreferences pref = getSharedPreferences("mydata", MODE_PRIVATE);
		languageIndex = pref.getInt("index", 0);
		swapFromButton = (Button) findViewById(R.id.swapfrom);
		swapToButton = (Button) findViewById(R.id.swapto);
		swapButton = (ImageButton) findViewById(R.id.swap);
		helpButton = (ImageButton) findViewById(R.id.bhelp);
		settingButton = (ImageButton) findViewById(R.id.setting);
		shareButton = (ImageButton) findViewById(R.id.bshare);
		searchButton = (ImageButton) findViewById(R.id.searchbutton);
		inputText = (EditText) findViewById(R.id.inputtext);
		outputText = (EditText) findViewById(R.id.edt_to);
		clearButton = (ImageButton) findViewById(R.id.bclear);
		translateButton = (ImageButton) findViewById(R.id.btranslate);
		playButton = (ImageButton) findViewById(R.id.bplay);

		mPrefs = getSharedPreferences("myPrefsKey",
				MODE_PRIVATE);
		mEditor = mPrefs.edit();
		// Offline, an alert says the app needs the internet, and its OK button finishes the
		// activity; the banner and interstitial are set up only in the else branch.
		if (!isNetworkConnected())
			{
			// This branch runs only offline, so the failure icon is chosen.
			Boolean isInternetPresent = false;
			try {
				System.out.println();
				AlertDialog alertDialog;
				alertDialog = new AlertDialog.Builder(this).create();
				alertDialog.setTitle("Internet Connection");
				alertDialog
						.setMessage("Application can't  work without internet");
				alertDialog
						.setIcon((isInternetPresent) ? R.drawable.success
								: R.drawable.fail);

				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(
							DialogInterface dialog,
							int which) {
						finish();
					}
				});

				// Showing Alert Message
				alertDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else
		{
	        // One AdRequest is built and reused for both the banner and the interstitial.
	        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	        AdView adView = new AdView(this);
	        LinearLayout adLay = (LinearLayout) findViewById(R.id.linearlayout);
	        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	        adView.setAdSize(AdSize.BANNER);
	        adView.loadAd(adRequest);
	        adLay.addView(adView);
	        
	        admobInterstitialAd = new InterstitialAd(this);
	        admobInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
	        admobInterstitialAd.loadAd(adRequest);
	        // Closing the interstitial calls showExitDialog through InterstitialCloseListener,
	        // which continues the back-key exit.
	        admobInterstitialAd.setAdListener(new InterstitialCloseListener(this));
		}

		try
		{
			// Restarts the keyboard's input session on the input field; failures are only logged.
			final InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.restartInput(inputText);
		}catch(Exception e){e.printStackTrace();}
		helpButton.setOnClickListener(new HelpButtonListener(this));
		swapButton.setOnClickListener(new SwapLanguagesListener(this));
		
		searchButton.setOnClickListener(new View.OnClickListener() { 

	@Override
	public void onClick(View v) {
	
		Intent i = new Intent(RussianTranslatorsActivity.this, WordsSearch.class);
		
		startActivity(i);	
		
	}			
		});		
		
		// These locals shadow the languageCodes field and pair by position (English/en,
		// Russian/ru, then the Russian-language labels with the same two codes) before being
		// passed to TranslateClickListener.
		String[] languageLabels = new String[] { "English",
				"Russian", "английский", "русский" };
		String[] languageCodes = new String[] { "en", "ru", "en", "ru" };
		settingButton.setOnClickListener(new PreferencesButtonListener(this));
		
		try
		{
			// getExtras() returns null on a launch without extras, so the exception lands in the
			// catch and the input is cleared; a Bundle without "template" passes null to setText.
			Bundle b =getIntent().getExtras();
			String str= b.getString("template");
			inputText.setText(str);
		}
		catch(Exception e)
		{
			inputText.setText("");
		}
		clearButton.setOnClickListener(new ClearInputListener(this));
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the current output text as plain text through the system send action,
				// letting the user choose the receiving app.
				Intent sendIntent = new Intent();
				String tran = outputText.getText().toString();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, tran);
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
			}
		});

		translateButton.setOnClickListener(new TranslateClickListener(this,
				languageCodes, languageLabels));
		playButton.setOnClickListener(new SpeakClickListener(this));
	}

	MediaPlayer mediaPlayer = new MediaPlayer();
	boolean isSpeaking = false;
	String pendingText = "";
	boolean ttsReady = true;

	@Override
	public void onInit(int arg0) {

	}

	

	/**
	 * Returns true even when inflation fails, so the menu is still offered, possibly empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		try
		{
		getMenuInflater().inflate(R.menu.menu_list, menu);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The template item opens DialogTemplate, whose pick comes back as a new launch of this
		// activity with a "template" extra; the about item opens aboutclass.
		switch (item.getItemId()) {
		case R.id.template:
			startActivity(new Intent(this, DialogTemplate.class));
			return true;
		case R.id.about:
			startActivity(new Intent(this, aboutclass.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onDestroy() {
		try
		{
		// The media player is released after the superclass teardown; exceptions from either are
		// logged.
		super.onDestroy();
		mediaPlayer.release();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds a fresh untitled exit dialog on every call: OK finishes the activity and Cancel is
	 * handed to DialogDismissListener.
	 */
	public final void showExitDialog()
	{
		final Dialog dialog = new Dialog(
			RussianTranslatorsActivity.this);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.exitdialog);

	Button buttonExitOk = (Button) dialog
			.findViewById(R.id.buttonExitOk);
	Button buttonExitCancel = (Button) dialog
			.findViewById(R.id.buttonExitCancel);
	// Reads "enter" and writes the same value back, so this dialog leaves the count unchanged.
	int enterCount=prefs.getInt("enter",0);
	sharedEditor.putInt("enter", enterCount);
	sharedEditor.commit();
	buttonExitOk.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				
				finish();

			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
	});
	buttonExitCancel
			.setOnClickListener(new DialogDismissListener(this, dialog));
	dialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		System.out.println("back pressed");
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Back is always consumed. The rate path is entered only while "rate" is 0 and either
			// "start" is 0, or "dialogshow" is 0 with "later" below 2; otherwise control goes
			// straight to the interstitial, or to the exit dialog when no ad is loaded.
			if((prefs.getInt("start",0) == 0 && prefs.getInt("rate",0) == 0) ||
			   (prefs.getInt("dialogshow", 0) == 0 && prefs.getInt("rate", 0) == 0 && prefs.getInt("later", 0)<2))
			{
				// Taken only when "start" is non-zero and no later click is recorded; otherwise
				// the 3-based branch below runs. On a first install every key reads 0, so that
				// branch runs, and with enter 0 (0 % 3 == 0) the rate dialog opens and sets start
				// and dialogshow to 1, which fails both outer clauses on the next press.
				if(prefs.getInt("laterclick",0) != 1 && prefs.getInt("start",0) != 0)
				{
					// With no recorded back click the user goes straight to the ad or the exit
					// dialog; with one, the rate dialog is offered when "enter" is a multiple of
					// 7, such as 0 or 7.
					if((prefs.getInt("backclick",0) != 1) && (prefs.getInt("start",0) != 0))
					{
						if(admobInterstitialAd.isLoaded())
						{
							admobInterstitialAd.show();
						}		
						else
						{
							showExitDialog();
						}
					}
					else
					{
						if(prefs.getInt("enter",0)%7==0)
						{
							// Setting dialogshow and start to 1 makes both outer clauses false on
							// later presses while those values stand.
							sharedEditor.putInt("enter", 0).commit();
							sharedEditor.putInt("dialogshow", 1).commit();
							sharedEditor.putInt("start", 1).commit();

							
							final Dialog dialog = new Dialog(RussianTranslatorsActivity.this);
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.rate_us_dialog);					

							// A transparent window background lets the layout's own shape show
							// instead of the default dialog frame.
							dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							Button buttonRateMe = (Button) dialog.findViewById(R.id.buttonRateMe);
							Button buttonRateMeLater = (Button) dialog.findViewById(R.id.buttonRateMeLater);
							buttonRateMe.setOnClickListener(new View.OnClickListener() {
	
							@Override
									public void onClick(View v) {
								try {
										dialog.dismiss();
										// Opens this package's store listing through the market:
										// scheme; failures, such as no app handling the URI, are
										// only logged.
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
							// This variant hands the later button to ExitDialogLaterListener,
							// while the 3-based branch below uses RateLaterClickListener, which
							// also advances "later".
							buttonRateMeLater.setOnClickListener(new ExitDialogLaterListener(this, dialog));
							// Dismissing with back or outside tap records a back press and continues
							// to the interstitial or the exit dialog.
							dialog.setOnCancelListener(new ExitDialogCancelListener(this));
							dialog.show();	
						}
						else{
							if(admobInterstitialAd.isLoaded())
							{
								admobInterstitialAd.show();
							}				
							else
							{
								showExitDialog();
							}
						}
					}
				}
				else
				{
					// Reached when a later click is recorded or "start" is still 0; the rate
					// dialog opens when "enter" is a multiple of 3, such as 0 or 3, and otherwise
					// the ad or the exit dialog shows.
					if(prefs.getInt("enter",0)%3==0)
					{
						sharedEditor.putInt("enter", 0).commit();
						sharedEditor.putInt("dialogshow", 1).commit();
						sharedEditor.putInt("start", 1).commit();

						
						final Dialog dialog = new Dialog(RussianTranslatorsActivity.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.rate_us_dialog);					

						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						Button buttonRateMe = (Button) dialog.findViewById(R.id.buttonRateMe);
						Button buttonRateMeLater = (Button) dialog.findViewById(R.id.buttonRateMeLater);
						ImageView buttonClose = (ImageView) dialog.findViewById(R.id.imageViewclossMe);
						buttonRateMe.setOnClickListener(new View.OnClickListener() {

							@Override
								public void onClick(View v) {
								try {
									dialog.dismiss();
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
						// Later advances "later"; once it reaches 2, the second outer clause can
						// no longer pass.
						buttonRateMeLater.setOnClickListener(new RateLaterClickListener(this, dialog));
						dialog.setOnCancelListener(new ExitCancelListener(this));
						// The close icon records a back press, like cancelling, then moves on to
						// the exit flow.
						buttonClose.setOnClickListener(new ExitDialogDismissListener(this, dialog));
						dialog.show();	
					}
					else{
							if(admobInterstitialAd.isLoaded())
							{
								admobInterstitialAd.show();
							}				
							else
							{
								showExitDialog();
							}
						}
					
				}								
			}
			else	
			{
				// The outer test failed: show the interstitial when it is loaded, else the exit
				// dialog; InterstitialCloseListener opens the exit dialog after the ad closes.
				if(admobInterstitialAd.isLoaded())
				{
					admobInterstitialAd.show();
				}				
				else
				{
					showExitDialog();
				}			
			}
			return true;
		}
		// Other keys keep their default handling.
		return super.onKeyDown(keyCode, event);
	}	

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
		// Exceptions from this stop call are ignored.
		com.google.analytics.tracking.android.p.a((Context) this).a();
		}catch(Exception e){}
	}
}
