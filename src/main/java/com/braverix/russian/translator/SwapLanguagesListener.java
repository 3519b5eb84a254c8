package com.braverix.russian.translator;

import android.view.View;

/**
 * Swaps the labels of the two language buttons and copies the new labels into sourceCode and
 * targetCode.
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
		activity.sourceCode = activity.swapFromButton.getText().toString();
		activity.targetCode = activity.swapToButton.getText().toString();
	}
}
