/*
 * Starts speech for the current translation in a background SpeechTask, first showing a toast when
 * the input field is blank or only whitespace.
 */
package com.braverix.russian.translator;

import android.view.View;
import android.widget.Toast;

final class SpeakClickListener implements View.OnClickListener {
	final RussianTranslatorsActivity activity;

	SpeakClickListener(RussianTranslatorsActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// A languageIndex of 0 selects the English toast text; any other value selects the Russian
		// text.
		if (activity.languageIndex == 0) {
			if (activity.inputText.getText().toString().trim().length() == 0) {
				Toast.makeText(activity.getApplicationContext(),
						"Nothing Selected", Toast.LENGTH_LONG).show();
			}
		} else {
			if (activity.inputText.getText().toString().trim().length() == 0) {
				Toast.makeText(activity.getApplicationContext(),
						"Ничего не выбрано", Toast.LENGTH_LONG).show();
			}
		}
		// Disabled so the user cannot start another request; SpeechTask.onPostExecute enables the
		// button again.
		activity.playButton.setEnabled(false);
		SpeechTask speechTask = new SpeechTask(activity);
		speechTask.execute();

	}
}
