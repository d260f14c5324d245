/*
 * Checks the lookup order of LanguageStrings.get: first the language asked for, then the "en"
 * entry, then the key itself. It also checks that a null key throws IllegalArgumentException.
 */
package com.calvetra.config.strings;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

public class LanguageStringsTest {
    @Test
    public void fallsBackToEnglishThenToTheKey() {
        LanguageStrings strings = new LanguageStrings();
        HashMap<String, String> greeting = new HashMap<>();
        greeting.put("en", "Hello");
        greeting.put("fr", "Bonjour");
        strings.put("greeting", greeting);
        HashMap<String, String> frenchOnly = new HashMap<>();
        frenchOnly.put("fr", "Seulement");
        strings.put("french_only", frenchOnly);

        assertEquals("Bonjour", strings.get("greeting", "fr"));
        // There is no "de" entry, so "en" answers. A null language falls back the same way.
        assertEquals("Hello", strings.get("greeting", "de"));
        assertEquals("Hello", strings.get("greeting", null));
        // Neither "de" nor "en" exists here, so the key itself comes back even though "fr" does.
        assertEquals("french_only", strings.get("french_only", "de"));
        assertEquals("missing", strings.get("missing", "fr"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsANullKey() {
        new LanguageStrings().get(null, "en");
    }
}
