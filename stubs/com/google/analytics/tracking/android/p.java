// Stand-in for the analytics tracker: one tracker that keeps the activity now started and forgets it on stop.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public final class p {
	private static final p TRACKER = new p();
	private Activity started;

	public static p a(Context context) {
		return TRACKER;
	}

	public void a(Activity activity) {
		started = activity;
	}

	public void a() {
		started = null;
	}
}
