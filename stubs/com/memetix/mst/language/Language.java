// Stand-in for the language list of the Microsoft Translator Java API
// (com.memetix:microsoft-translator-java-api), whose service can't be reached from here.
package com.memetix.mst.language;

public enum Language {
	/**
	 * Only two languages, unlike the real enum, which lists many.
	 */
	ENGLISH("en"), RUSSIAN("ru");

	private final String code;

	Language(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}
}
