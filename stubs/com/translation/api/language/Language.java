// Stand-in for the translation client's language list: the service it speaks to can't be reached from here.
package com.translation.api.language;

public enum Language {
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
