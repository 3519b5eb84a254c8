/*
 * Robolectric tests of what the back key does on the main translator screen: the rating dialog and
 * the counters it writes, the interstitial ad, the exit dialog and the offline alert, plus how
 * results handed back fill the input or the source language. Each test starts from a freshly built
 * activity, and the helpers press back or a dialog button and then run the main looper before the
 * latest dialog is checked.
 */
package com.braverix.russian.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
	private RussianTranslatorsActivity activity;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(RussianTranslatorsActivity.class).setup().get();
		// This is the activity's own preferences object, so the asserts read exactly the counters
		// its handlers wrote.
		prefs = activity.prefs;
	}

	/**
	 * Fails unless onKeyDown consumes the back key; the idle lets a dialog that the handler posts
	 * to the main thread appear before it is fetched.
	 */
	private Dialog back() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	private void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The exit dialog is told apart from the rating dialog by its buttonExitOk view.
	 */
	private Dialog exitDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNotNull(dialog.findViewById(R.id.buttonExitOk));
		return dialog;
	}

	/**
	 * This is the state left when the rating is cancelled or closed rather than postponed.
	 */
	private void assertBackPressRecorded() {
		assertEquals(0, prefs.getInt("laterclick", -1));
		assertEquals(1, prefs.getInt("backclick", -1));
	}

	@Test
	public void firstBackOffersRatingAndRateOpensTheStore() {
		Dialog rate = back();
		assertNotNull(rate.findViewById(R.id.buttonRateMe));
		assertEquals(0, prefs.getInt("enter", -1));
		assertEquals(1, prefs.getInt("dialogshow", -1));
		assertEquals(1, prefs.getInt("start", -1));
		click(rate, R.id.buttonRateMe);
		assertFalse(rate.isShowing());
		assertEquals("market://details?id=com.braverix.russian.translator",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void laterCountsUpToTwoThenShowsTheAdOrTheExitDialog() {
		// "start" is reset to 0 each round so that back shows the rating again; the third round
		// proves the "later" count stops at 2 instead of reaching 3.
		for (int expected : new int[] { 1, 2, 2 }) {
			prefs.edit().putInt("start", 0).commit();
			Dialog rate = back();
			click(rate, R.id.buttonRateMeLater);
			assertFalse(rate.isShowing());
			assertEquals(1, prefs.getInt("laterclick", -1));
			assertEquals(0, prefs.getInt("backclick", -1));
			assertEquals(expected, prefs.getInt("later", -1));
			// The stub interstitial is loaded in setup and only show() unloads it, so false here
			// means the ad was shown before the exit dialog came up.
			assertFalse(activity.admobInterstitialAd.isLoaded());
			exitDialog().dismiss();
		}
	}

	@Test
	public void laterBackShowsTheAdThenTheExitDialogWhoseCancelStaysAndOkLeaves() {
		// With "start" and "dialogshow" both 1, back skips the rating and goes to the ad, which
		// the stub closes at once, and then to the exit dialog.
		prefs.edit().putInt("start", 1).putInt("dialogshow", 1).commit();
		assertTrue(activity.admobInterstitialAd.isLoaded());
		Dialog exit = back();
		assertFalse(activity.admobInterstitialAd.isLoaded());
		click(exitDialog(), R.id.buttonExitCancel);
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());
		// Cancel only dismisses the exit dialog, so a second back is needed to reach it again.
		click(back(), R.id.buttonExitOk);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancellingOrClosingTheRatingRecordsABackPress() {
		back().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertBackPressRecorded();
		exitDialog().dismiss();

		// Clearing "backclick" makes the next check prove that the close image writes the counter
		// again rather than leaving the earlier value.
		prefs.edit().putInt("start", 0).putInt("backclick", 0).commit();
		click(back(), R.id.imageViewclossMe);
		assertBackPressRecorded();
		exitDialog();

		// Started, not postponed and back pressed: the rating comes every seventh "enter".
		prefs.edit().putInt("dialogshow", 0).commit();
		back().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertBackPressRecorded();
		exitDialog();
		prefs.edit().putInt("dialogshow", 0).commit();
		click(back(), R.id.buttonRateMeLater);
		assertEquals(1, prefs.getInt("laterclick", -1));
		assertEquals(1, prefs.getInt("later", -1));
		exitDialog();
	}

	@Test
	public void offlineStartAlertsAndOkLeaves() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Every network the shadow connectivity manager knows is marked disconnected before a
		// second activity is built, so that activity's start-up check finds no connection.
		for (NetworkInfo network : cm.getAllNetworkInfo()) {
			shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		}
		activity = Robolectric.buildActivity(RussianTranslatorsActivity.class).setup().get();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Internet Connection", shadowOf(alert).getTitle().toString());
		assertEquals("Application can't  work without internet", shadowOf(alert).getMessage().toString());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resultsHandedBackFillTheInputOrTheResultId() {
		Intent speech = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
				new ArrayList<String>(Arrays.asList("привет", "привед")));
		// Request code 1 with a cancelled result leaves the input empty; with RESULT_OK only the
		// first recognizer match, "привет", is written.
		activity.onActivityResult(1, Activity.RESULT_CANCELED, speech);
		assertEquals("", activity.inputText.getText().toString());
		activity.onActivityResult(1, Activity.RESULT_OK, speech);
		assertEquals("привет", activity.inputText.getText().toString());
		activity.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("id", "ru"));
		assertEquals("ru", ShadowToast.getTextOfLatestToast());
		assertEquals("ru", activity.sourceCode);
	}
}
