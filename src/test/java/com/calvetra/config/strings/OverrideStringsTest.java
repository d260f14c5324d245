/*
 * Checks how OverrideStrings, built with "en" and "fr" as languages that have resources, chooses
 * by the default locale between an override in that language, the "en" override and the resource.
 * It also checks how LanguageStrings from a configuration are matched to resources by name.
 */
package com.calvetra.config.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.TextView;

import com.obdezo.nhlteam.R;

import java.util.HashMap;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverrideStringsTest {
    /**
     * The tests change the JVM-wide default locale, so the starting one is saved and put back
     * after each test.
     */
    private final Locale locale = Locale.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test method, so overrides added in one test never reach the
     * other.
     */
    private final OverrideStrings strings = new OverrideStrings(context, context.getResources(), "en", "fr");

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void englishOverrideServesOnlyLanguagesWithoutResources() {
        strings.add(R.string.main_message, "en", "English");
        strings.add(R.string.main_message, "de", "Deutsch");
        String resource = context.getString(R.string.main_message);

        Locale.setDefault(Locale.GERMAN);
        assertEquals("Deutsch", strings.getString(R.string.main_message));
        Locale.setDefault(Locale.ITALIAN);
        assertEquals("English", strings.getString(R.string.main_message));
        Locale.setDefault(Locale.FRENCH);
        // French has resources but no French override, so the resource text wins over the "en"
        // override, and getStringOverride finds nothing.
        assertEquals(resource, strings.getString(R.string.main_message));
        assertNull(strings.getStringOverride(R.string.main_message));
        assertNull(strings.getStringOverride(R.string.button_open));

        TextView view = new TextView(context);
        view.setText("unchanged");
        // With no override that applies, the view keeps its text; setText below falls back to the
        // resource.
        strings.setTextOverrideIfAvailable(view, R.string.main_message);
        assertEquals("unchanged", view.getText().toString());
        strings.setText(view, R.string.main_message);
        assertEquals(resource, view.getText().toString());
    }

    @Test
    public void languageStringsAreAddedByResourceNameAndReplaceEarlierValues() {
        strings.add(R.string.button_open, "en", "Earlier");
        LanguageStrings configured = new LanguageStrings();
        HashMap<String, String> open = new HashMap<>();
        open.put("en", "Later");
        configured.put("button_open", open);
        // No resource has this name, so the entry is dropped and size() stays at one.
        configured.put("no_such_string", open);
        strings.add(configured);

        Locale.setDefault(Locale.ENGLISH);
        assertEquals("Later", strings.getString(R.string.button_open));
        assertEquals(1, strings.size());
    }
}
