// Stand-in for the translation client's speech service, which can't be reached from here: the audio URL
// points at this machine, at the base URL in the system property "translation.speech.url".
package com.translation.api.speech;

import com.translation.api.language.SpeechLocale;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class SpeechClient {
	private static String clientId;
	private static String clientSecret;

	public static void setClientId(String id) {
		clientId = id;
	}

	public static void setClientSecret(String secret) {
		clientSecret = secret;
	}

	public static String getAudioUrl(String text, SpeechLocale locale) {
		return System.getProperty("translation.speech.url", "http://localhost:8080/speak") + "?language="
				+ locale + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
	}
}
