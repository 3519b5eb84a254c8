package com.braverix.russian.translator;

import android.view.View;

/**
 * Swaps the labels of the two language buttons and copies the new labels into resultId and
 * translation.
 */
final class SwapLanguagesListener implements View.OnClickListener {
	final RussianTranslatorsActivity activity;

	SwapLanguagesListener(RussianTranslatorsActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		String from = activity.swapFromButton.getText().toString();
		String to = activity.swapToButton.getText().toString();
		activity.swapFromButton.setText(to);
		activity.swapToButton.setText(from);
		// These hold display names here; TranslateClickListener later overwrites them with codes.
		activity.resultId = activity.swapFromButton.getText().toString();
		activity.translation = activity.swapToButton.getText().toString();
	}
}
