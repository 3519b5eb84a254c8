package com.braverix.russian.translator;

import android.os.AsyncTask;

import com.memetix.mst.language.Language;
import com.memetix.mst.translate.Translate;

import java.util.ArrayList;

/**
 * Translates the input text off the main thread and writes the result into activity.translatedText.
 */
final class TranslateTask extends AsyncTask {
	final RussianTranslatorsActivity activity;

	private Exception error;

	TranslateTask(RussianTranslatorsActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object[] params) {
		return translate();
	}

	private ArrayList translate() {
		try {
			// On failure translatedText keeps its previous value and onPostExecute reports the error.
			activity.translatedText = Translate.execute(activity.inputText.getText().toString(), activity.targetLanguage);
		} catch (Exception e) {
			e.printStackTrace();
			error = e;
		}
		// The result is always null; the translation travels through activity.translatedText.
		return null;
	}

	protected final void onPostExecute(Object result) {
		try {
			// Runs on the main thread, so touching the view here is allowed.
			if (error == null) {
				activity.outputText.setText(activity.translatedText);
			} else if (activity.languageIndex == 0) {
				activity.outputText.setText("Translation failed");
			} else {
				activity.outputText.setText("Перевод не удался");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The translate button, disabled by TranslateClickListener, works again once this task ends.
		activity.translateButton.setEnabled(true);
		super.onPostExecute(result);
	}

	protected final void onPreExecute() {
		super.onPreExecute();
		Translate.setClientId("YOUR_CLIENT_ID");
		Translate.setClientSecret("YOUR_CLIENT_SECRET");
		// targetLanguage is taken from the target button: English when it reads "English", otherwise
		// Russian.
		if (activity.swapToButton.getText().toString().equals("English")) {
			activity.targetLanguage = Language.ENGLISH;
		} else {
			activity.targetLanguage = Language.RUSSIAN;
		}
		// languageIndex 0 selects English interface text, anything else Russian.
		if (activity.languageIndex == 0) {
			activity.outputText.setText("Translation is in progress");
		} else {
			activity.outputText.setText("Перевод осуществляется");
		}
	}
}
