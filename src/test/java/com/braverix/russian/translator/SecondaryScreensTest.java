/*
 * Robolectric tests of the settings, template and about screens reached from the main screen. Each
 * helper clicks a main-screen control, takes the intent it started and builds the target activity
 * from that intent, so each screen starts from the very intent the app sent. The tests then check
 * the interface language switch, a template phrase reaching the input, and the links the about
 * screen opens.
 */
package com.braverix.russian.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SecondaryScreensTest {

	private RussianTranslatorsActivity openMain(Intent intent) {
		// A null intent lets Robolectric build the activity with its default launch intent.
		return Robolectric.buildActivity(RussianTranslatorsActivity.class, intent).setup().get();
	}

	private Preference openPreference(RussianTranslatorsActivity main) {
		main.settingButton.performClick();
		Intent opened = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(Preference.class, opened).setup().get();
	}

	private aboutclass openAbout() {
		RussianTranslatorsActivity main = openMain(null);
		shadowOf(main).clickMenuItem(R.id.about);
		return Robolectric.buildActivity(aboutclass.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	@Test
	public void choosingRussianSwitchesTheInterfaceLanguage() {
		Preference preference = openPreference(openMain(null));
		Spinner list = (Spinner) preference.findViewById(R.id.langlist);
		assertEquals("Russian", list.getAdapter().getItem(1));
		// After the looper runs, selecting item 1 must store 1 under "index" in the "mydata"
		// preferences and switch the default locale to Russian at once.
		list.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, preference.getSharedPreferences("mydata", 0).getInt("index", 0));
		assertEquals("ru", Locale.getDefault().getLanguage());

		// Save restarts the main screen; a main screen built from that intent reads index 1 and
		// shows its progress text and empty-input toast in Russian.
		preference.saveButton.performClick();
		RussianTranslatorsActivity main = openMain(shadowOf(preference).getNextStartedActivity());
		assertEquals(1, main.languageIndex);
		main.translateButton.performClick();
		assertEquals("Перевод осуществляется", main.outputText.getText().toString());
		main.playButton.performClick();
		assertEquals("Ничего не выбрано", ShadowToast.getTextOfLatestToast());
		list = (Spinner) openPreference(main).findViewById(R.id.langlist);
		// The language names in the list are now shown in Russian as well.
		assertEquals("русский", list.getAdapter().getItem(1));
	}

	@Test
	public void aTemplateOpensTheMainScreenWithThatPhrase() {
		RussianTranslatorsActivity main = openMain(null);
		assertEquals("", main.inputText.getText().toString());
		shadowOf(main).clickMenuItem(R.id.template);
		DialogTemplate templates = Robolectric.buildActivity(DialogTemplate.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		ListView list = (ListView) templates.findViewById(R.id.lst_templates);
		// There are 18 phrases; item 2, the third one, is the one clicked below.
		assertEquals(18, list.getAdapter().getCount());
		assertEquals("How are you?", list.getAdapter().getItem(0));
		assertEquals("How much is this sweater?", list.getAdapter().getItem(17));
		// Clicking a phrase must finish the template screen and start the main screen with that
		// phrase in its input.
		shadowOf(list).performItemClick(2);
		assertTrue(templates.isFinishing());
		main = openMain(shadowOf(templates).getNextStartedActivity());
		assertEquals("What is your name?", main.inputText.getText().toString());
	}

	@Test
	public void aboutLinksOpenTheStoreThePublisherFeedbackAndShare() {
		aboutclass about = openAbout();
		String pkg = "com.braverix.russian.translator";

		about.rateButton.performClick();
		assertEquals("market://details?id=" + pkg, shadowOf(about).getNextStartedActivity().getDataString());
		about.moreAppsButton.performClick();
		// Store links use the market: scheme, while the publisher page is a plain web address.
		assertEquals("market://search?q=pub:Example Apps", shadowOf(about).getNextStartedActivity().getDataString());
		about.companyLayout.performClick();
		assertEquals("http://www.publisher.example", shadowOf(about).getNextStartedActivity().getDataString());

		about.feedbackImage.performClick();
		Intent chooser = shadowOf(about).getNextStartedActivity();
		// Feedback goes through a chooser that wraps the email intent, so the recipient, subject
		// and body are read from the wrapped intent.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("feedback@publisher.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Review On Russian To English Translator Application",
				email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Your Feedback :", email.getStringExtra(Intent.EXTRA_TEXT));

		about.shareImage.performClick();
		Intent share = shadowOf(about).getNextStartedActivity();
		assertEquals("text/plain", share.getType());
		assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAppsFallsBackToTheWebStoreWithoutAMarketApp() {
		aboutclass about = openAbout();
		String web = "http://play.google.com/store/apps/developer?id=Example Apps";
		// This is a fake browser that resolves only the web developer URL.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
		// activity resolves; only the browser entry is registered, so the market: search fails and
		// the click must fall back to the web developer page.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		about.moreAppsButton.performClick();
		assertEquals(web, shadowOf(about).getNextStartedActivity().getDataString());
	}
}
