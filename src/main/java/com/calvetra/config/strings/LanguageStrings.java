/*
 * Maps each string key to its translations by language code and picks one, falling back from the
 * requested language to English and then to the key itself.
 */
package com.calvetra.config.strings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageStrings extends HashMap<String, HashMap<String, String>> {
    public static final String DEFAULT_LANGUAGE = "en";

    public String get(String key, String language) {
        if (key == null) {
            throw new IllegalArgumentException("key cannot be null");
        }

        Map<String, String> mapLanguageToString = super.get(key);
        if (mapLanguageToString != null) {
            // A null language means English. For example, key "ok" holding only {en: "OK"} and
            // asked for in "fr" gives "OK", and a key that isn't held comes back unchanged.
            if (language == null) { language = DEFAULT_LANGUAGE; }
            String string = mapLanguageToString.get(language);
            if (string == null) {
                string = mapLanguageToString.get(DEFAULT_LANGUAGE);
                if (string == null) { string = key; }
            }
            return string;
        } else {
            return key;
        }
    }

    public String get(String key) {
        return get(key, Locale.getDefault().getLanguage());
    }

}
