/*
 * Starts the app as a launcher would, from the manifest's launch intent, and checks that this
 * opens Splash. It then waits for the splash to open the main screen, whose language buttons must
 * read Russian, then English.
 */
package com.braverix.russian.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensTheMainScreenAfterItsWait() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		assertTrue(splash instanceof Splash);
		Intent next = null;
		// Polls up to 50 times with 100 ms sleeps, five seconds in all, stopping at the first
		// started intent; if none comes, next stays null and the assert below fails with a
		// NullPointerException.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(RussianTranslatorsActivity.class.getName(), next.getComponent().getClassName());
		RussianTranslatorsActivity main = Robolectric.buildActivity(RussianTranslatorsActivity.class, next)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Russian", ((Button) main.findViewById(R.id.swapfrom)).getText().toString());
		assertEquals("English", main.swapToButton.getText().toString());
		System.out.println("Started " + splash.getLocalClassName() + ", then opened " + main.getLocalClassName());
	}
}
