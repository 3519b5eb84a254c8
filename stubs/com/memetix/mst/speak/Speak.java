// Stand-in for the speech call of the Microsoft Translator Java API, whose service can't be reached from
// here: the audio URL points at this machine, at the base URL in the system property "translation.speech.url".
package com.memetix.mst.speak;

import com.memetix.mst.language.SpokenDialect;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class Speak {
	private static String clientId;
	private static String clientSecret;

	public static void setClientId(String id) {
		clientId = id;
	}

	public static void setClientSecret(String secret) {
		clientSecret = secret;
	}

	public static String execute(String text, SpokenDialect dialect) {
		return System.getProperty("translation.speech.url", "http://localhost:8080/speak") + "?language="
				+ dialect + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
	}
}
