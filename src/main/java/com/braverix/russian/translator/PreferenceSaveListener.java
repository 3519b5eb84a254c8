/*
 * Click handler for the preference screen's save button; it starts RussianTranslatorsActivity from
 * that screen without finishing the preference activity.
 */
package com.braverix.russian.translator;

import android.content.Intent;
import android.view.View;

final class PreferenceSaveListener implements View.OnClickListener {
	final Preference preference;

	PreferenceSaveListener(Preference preference) {
		this.preference = preference;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.preference,
				RussianTranslatorsActivity.class);
		this.preference.startActivity(intent);
	}
}
