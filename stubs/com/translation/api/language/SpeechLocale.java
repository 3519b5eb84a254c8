// Stand-in for the translation client's speech locales: the service it speaks to can't be reached from here.
package com.translation.api.language;

public enum SpeechLocale {
	ENGLISH_UNITED_KINGDOM("en-gb"), RUSSIAN_RUSSIA("ru-ru");

	private final String code;

	SpeechLocale(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}
}
