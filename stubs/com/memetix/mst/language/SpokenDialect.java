// Stand-in for the spoken dialects of the Microsoft Translator Java API
// (com.memetix:microsoft-translator-java-api), whose service can't be reached from here.
package com.memetix.mst.language;

public enum SpokenDialect {
	/**
	 * Only two dialects, unlike the real enum, which lists many.
	 */
	ENGLISH_UNITED_KINGDOM("en-gb"), RUSSIAN_RUSSIA("ru-ru");

	private final String code;

	SpokenDialect(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}
}
