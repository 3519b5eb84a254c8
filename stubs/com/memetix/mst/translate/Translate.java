// Stand-in for the translate call of the Microsoft Translator Java API, whose service can't be reached from
// here: it translates word by word with a small English-Russian word list; punctuation, word order and
// unknown words stay as they are.
package com.memetix.mst.translate;

import com.memetix.mst.language.Language;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike the library's service call, execute maps each run of letters through a fixed pair list in
 * the target language's direction and copies a leading capital; the credentials are stored but
 * never used.
 */
public final class Translate {
	private static final String[] WORDS = { "i", "я", "you", "вы", "we", "мы", "my", "мой", "your", "ваш",
			"is", "есть", "name", "имя", "where", "где", "what", "что", "how", "как", "help", "помощь",
			"water", "вода", "book", "книга", "station", "вокзал", "tomorrow", "завтра", "hour", "час",
			"program", "программа", "good", "хорошо", "great", "отлично", "thank", "спасибо", "fine",
			"прекрасно", "morning", "утро", "this", "это", "me", "мне", "please", "пожалуйста", "go", "идти",
			"meet", "встретить", "much", "сколько", "sweater", "свитер", "moscow", "москва", "hello", "привет",
			"yes", "да", "no", "нет", "and", "и", "friend", "друг", "house", "дом", "food", "еда" };
	private static final Map<String, String> TO_RUSSIAN = new HashMap<String, String>();
	private static final Map<String, String> TO_ENGLISH = new HashMap<String, String>();
	private static String clientId;
	private static String clientSecret;

	static {
		for (int i = 0; i < WORDS.length; i += 2) {
			TO_RUSSIAN.put(WORDS[i], WORDS[i + 1]);
			TO_ENGLISH.put(WORDS[i + 1], WORDS[i]);
		}
	}

	public static void setClientId(String id) {
		clientId = id;
	}

	public static void setClientSecret(String secret) {
		clientSecret = secret;
	}

	public static String execute(String text, Language to) {
		Map<String, String> words = to == Language.RUSSIAN ? TO_RUSSIAN : TO_ENGLISH;
		Matcher m = Pattern.compile("\\p{L}+").matcher(text);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			String word = m.group();
			String found = words.get(word.toLowerCase());
			if (found != null && Character.isUpperCase(word.charAt(0))) {
				found = Character.toUpperCase(found.charAt(0)) + found.substring(1);
			}
			m.appendReplacement(out, Matcher.quoteReplacement(found != null ? found : word));
		}
		m.appendTail(out);
		return out.toString();
	}
}
