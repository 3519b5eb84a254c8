package com.braverix.russian.translator;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher screen: shows the app's name while SplashThread waits, then the main screen opens.
 */
public class Splash extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.splash);
		// Started only after setContentView, so the splash layout is on screen during the wait.
		new SplashThread(this).start();
	}
}
