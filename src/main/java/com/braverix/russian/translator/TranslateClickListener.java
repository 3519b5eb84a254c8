/*
 * Gathers the source and target language codes from the two swap buttons and picks a font,
 * Arabic-capable for Arabic source text. It then starts a TranslateTask, which fills the output. A
 * toast appears if the input is blank.
 */
package com.braverix.russian.translator;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

final class TranslateClickListener implements View.OnClickListener {

	final RussianTranslatorsActivity activity;
	/**
	 * Parallel to names: the entry at each index is the code for the name at the same index.
	 */
	private final String[] codes;
	private final String[] names;

	TranslateClickListener(RussianTranslatorsActivity activity,
			String codes[], String names[]) {

		this.activity = activity;
		this.codes = codes;
		this.names = names;
	}

	public final void onClick(View v) {
		if (activity.inputText.getText().toString().trim().length() == 0) {
			Toast.makeText(activity.getApplicationContext(),
					"Nothing Selected", Toast.LENGTH_LONG).show();
		}
		// Disabled until TranslateTask.onPostExecute enables it again.
		activity.translateButton.setEnabled(false);
		System.out.println("items are " + codes);
		System.out.println("clicked index " + activity.lastResult);
		// Example: with names {"English","Russian"}, codes {"en","ru"} and the from button reading
		// "Russian", findIndex gives 1, so sourceCode becomes "ru".
		activity.sourceCode = this.codes[RussianTranslatorsActivity.findIndex(this.names,
				activity.swapFromButton.getText().toString())];
		activity.targetCode = this.codes[RussianTranslatorsActivity.findIndex(this.names,
				activity.swapToButton.getText().toString())];
		// Arabic source text needs a font with Arabic glyphs
		activity.fontAsset = "freesans.ttf";
		if (activity.sourceCode.equals("ar")) {
			activity.fontAsset = "KacstOne.ttf";
		}
		activity.typeface = Typeface.createFromAsset(activity.getAssets(),
				activity.fontAsset);
		activity.isSpeaking = false;
		TranslateTask translateTask = new TranslateTask(activity);
		translateTask.execute(new String[0]);
	}
}
