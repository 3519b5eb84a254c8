package com.braverix.russian.translator;

import android.content.Intent;

/**
 * Waits three seconds on its own thread, then opens the main activity.
 */
final class SplashThread extends Thread {

	final Splash splash;

	SplashThread(Splash splash) {
		this.splash = splash;
	}

	public final void run() {
		try {
			// The 3000 ms sleep keeps the splash screen visible.
			Thread.sleep(3000);
			return;
		} catch (InterruptedException e) {
			e.printStackTrace();
			return;
		} finally {
			// the main screen opens whether or not the wait was interrupted
			this.splash
					.startActivity(new Intent(this.splash,
							RussianTranslatorsActivity.class));
		}
	}
}
