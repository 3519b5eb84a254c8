package com.braverix.russian.translator;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.widget.Toast;

import com.memetix.mst.language.SpokenDialect;
import com.memetix.mst.speak.Speak;

import java.io.IOException;

/**
 * Fetches an audio URL for the current translation, then streams it with a MediaPlayer.
 */
public final class SpeechTask extends AsyncTask {
	final RussianTranslatorsActivity activity;

	public SpeechTask(RussianTranslatorsActivity activity) {
		this.activity = activity;
	}

	String audioUrl;

	protected final Object doInBackground(Object... params) {
		try {
			// Speaks activity.translatedText, the last translation, not the input field.
			audioUrl = Speak.execute(activity.translatedText, activity.toLanguage);
			System.out.println(audioUrl);
		} catch (Exception e) {
			// No toast from this background thread: audioUrl stays null and onPostExecute reports it.
			e.printStackTrace();
		}
		return null;

	}

	protected final void onPostExecute(Object obj) {
		super.onPostExecute(obj);
		// Re-enabled before playback, even when no URL was obtained.
		activity.playButton.setEnabled(true);
		// The activity's one player is reused for each request and released with the activity.
		MediaPlayer mediaPlayer = activity.mediaPlayer;
		try {
			mediaPlayer.reset();
			// audioUrl may still be null if the background fetch failed; setDataSource then throws.
			mediaPlayer.setDataSource(audioUrl);
			mediaPlayer.prepareAsync();
			// The listener is set after prepareAsync; preparation finishes asynchronously, so
			// start happens in the listener.
			mediaPlayer.setOnPreparedListener(new SpeechReadyListener(this));

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			Toast.makeText(activity.getApplicationContext(), "cant use this property for selected language",
					200).show();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Toast.makeText(activity.getApplicationContext(), "cant use this property for selected language",
					200).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(activity.getApplicationContext(), "cant use this property for selected language",
					200).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity.getApplicationContext(), "cant use this property for selected language",
					200).show();
		}
	}

	protected final void onPreExecute() {
		super.onPreExecute();
		Speak.setClientId("YOUR_CLIENT_ID");
		Speak.setClientSecret("YOUR_CLIENT_SECRET");

		// The speech locale follows the target button, British English or Russian.
		if (activity.swapToButton.getText().toString().equals("English")) {
			activity.toLanguage = SpokenDialect.ENGLISH_UNITED_KINGDOM;
		} else {
			activity.toLanguage = SpokenDialect.RUSSIAN_RUSSIA;
		}
	}
}
