/*
 * Robolectric tests of the main screen's buttons: translate, swap, speak, clear, share, search and
 * help. setUp routes AsyncTask work to a paused executor, so a test can see the screen while a
 * task is pending; finishTasks then runs the queued tasks and the main looper. Translations and
 * audio URLs come from the Translate and Speak stubs, so the expected values follow their word
 * list and URL format.
 */
package com.braverix.russian.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private final PausedExecutorService background = new PausedExecutorService();
	private ActivityController<RussianTranslatorsActivity> controller;
	private RussianTranslatorsActivity activity;

	@Before
	public void setUp() {
		// Background tasks now wait in this executor until runAll, which is what makes the
		// in-progress text and the disabled play button observable.
		ShadowPausedAsyncTask.overrideExecutor(background);
		controller = Robolectric.buildActivity(RussianTranslatorsActivity.class);
		activity = controller.setup().get();
	}

	private void finishTasks() {
		// Background work runs first and the main looper second, because each task delivers its
		// result on the main thread.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String output() {
		return activity.outputText.getText().toString();
	}

	@Test
	public void translateShowsProgressThenTheWordsInTheToLanguage() {
		activity.inputText.setText("Где мой друг и старый дом?");
		activity.translateButton.performClick();
		assertEquals("Translation is in progress", output());
		finishTasks();
		// The stub swaps word by word: "старый" is not in its list and stays, word order and
		// punctuation are kept, and "Где" gives a capitalised "Where".
		assertEquals("Where my friend and старый house?", output());
		assertEquals("freesans.ttf", activity.fontAsset);
	}

	@Test
	public void emptyInputWarnsAndTranslatesAnyway() {
		activity.translateButton.performClick();
		assertEquals("Nothing Selected", ShadowToast.getTextOfLatestToast());
		assertEquals("Translation is in progress", output());
		finishTasks();
		assertEquals("", output());
	}

	@Test
	public void swapTurnsTheTranslationTheOtherWay() {
		activity.swapButton.performClick();
		assertEquals("English", activity.swapFromButton.getText().toString());
		assertEquals("Russian", activity.swapToButton.getText().toString());
		assertEquals("English", activity.sourceCode);
		assertEquals("Russian", activity.targetCode);
		activity.inputText.setText("Where is my book?");
		activity.translateButton.performClick();
		finishTasks();
		assertEquals("Где есть мой книга?", output());
	}

	/**
	 * Registers one second of media for the URL the Speak stub builds, so the shadow player can
	 * prepare it, and returns the shadow of the player the activity holds at this moment.
	 */
	private ShadowMediaPlayer watchPlayer(String url) {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
		return shadowOf(activity.mediaPlayer);
	}

	@Test
	public void speakPlaysTheLastTranslationInTheToLocale() {
		activity.inputText.setText("Привет друг");
		activity.translateButton.performClick();
		finishTasks();
		// Speak receives the last translation, "Hello friend", with the to-language's dialect
		// en-gb; URLEncoder writes the space as "+".
		ShadowMediaPlayer player = watchPlayer("http://localhost:8080/speak?language=en-gb&text=Hello+friend");
		activity.playButton.performClick();
		// The play button stays disabled while the speech task is queued and is enabled again once
		// the task has run.
		assertFalse(activity.playButton.isEnabled());
		finishTasks();
		assertTrue(activity.playButton.isEnabled());
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
	}

	@Test
	public void speakWithEmptyInputWarnsAndStillAsks() {
		activity.swapButton.performClick();
		// After the swap the dialect is ru-ru, and "+" is one encoded space, so the text asked for
		// with empty input is a single space.
		ShadowMediaPlayer player = watchPlayer("http://localhost:8080/speak?language=ru-ru&text=+");
		activity.playButton.performClick();
		assertEquals("Nothing Selected", ShadowToast.getTextOfLatestToast());
		finishTasks();
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
	}

	@Test
	public void speakingTwiceLeavesNoPlayerOnceTheScreenIsDestroyed() {
		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		players.add(watchPlayer("http://localhost:8080/speak?language=en-gb&text=+"));
		// Any player the activity creates from here on is collected as well, so the check after
		// destroy covers each player it made.
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> players.add(shadow));
		activity.playButton.performClick();
		finishTasks();
		activity.playButton.performClick();
		finishTasks();
		// Destroying the screen must leave every collected player in END, the state a released
		// MediaPlayer reaches.
		controller.destroy();
		for (ShadowMediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, player.getState());
		}
	}

	@Test
	public void clearEmptiesTheInput() {
		activity.inputText.setText("Привет");
		activity.clearButton.performClick();
		assertEquals("", activity.inputText.getText().toString());
	}

	@Test
	public void shareSendsTheTranslationAsText() {
		activity.outputText.setText("Hello friend");
		activity.shareButton.performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals("Hello friend", sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void searchOpensWordsSearchWhichSearchesTheWebForTheWord() {
		activity.searchButton.performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		// The intent the main screen started is replayed into a real WordsSearch, so the whole
		// path from the button to the web search is checked.
		WordsSearch search = Robolectric.buildActivity(WordsSearch.class, opened).setup().get();
		search.searchButton.performClick();
		assertEquals("Nothing Selected", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).getNextStartedActivity());
		((EditText) search.findViewById(R.id.edt_word)).setText("  дом ");
		search.searchButton.performClick();
		Intent web = shadowOf(search).getNextStartedActivity();
		assertEquals(Intent.ACTION_WEB_SEARCH, web.getAction());
		assertEquals("дом", web.getStringExtra(SearchManager.QUERY));
	}

	@Test
	public void helpOpensTheHelpScreenWithItsBannerAndBackClosesIt() {
		activity.helpButton.performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		DialogHelp help = Robolectric.buildActivity(DialogHelp.class, opened).setup().get();
		LinearLayout adLay = (LinearLayout) help.findViewById(R.id.adLay);
		// DialogHelp must add the banner as the first child of adLay.
		assertTrue(adLay.getChildAt(0) instanceof AdView);
		help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(help.isFinishing());
	}
}
