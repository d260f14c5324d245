/*
 * Holds string overrides keyed by Android string resource id and then by language, which take
 * priority over the app's own resources, and applies them to TextViews. Overrides are added one at
 * a time by resource id or in bulk from LanguageStrings, whose keys are resolved to string
 * resource ids in the app's package. Lookups use the current default locale's language. A language
 * listed in availableLanguages is treated as having its own resource translation, so only unlisted
 * languages fall back to the English override. getString ends at the resource value when no
 * override applies, while getStringOverride returns null so callers can leave a view's existing
 * text as it is.
 */
package com.calvetra.config.strings;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class OverrideStrings extends HashMap<Integer, Map<String, String>> {
    private final Context context;
    /**
     * Languages the resources translate themselves; getString shows how this limits the English
     * fallback.
     */
    private final Set<String> availableLanguages;
    private final Resources resources;

    public OverrideStrings(Context context, Resources resources, String... availableLanguages) {
        this(context, resources, new HashSet(Arrays.asList(availableLanguages)));
    }

    public OverrideStrings(Context context, Resources resources, Set<String> availableLanguages) {
        this.context = context;
        this.resources = resources;
        this.availableLanguages = availableLanguages;
    }

    public static int getTextResId(Context context, AttributeSet attrs) {
        return getResId(context, attrs, android.R.attr.text);
    }

    public static int getHintResId(Context context, AttributeSet attrs) {
        return getResId(context, attrs, android.R.attr.hint);
    }

    /**
     * Reads one attribute from the XML attributes and returns the resource id it references, or -1
     * when the attribute is absent or isn't a resource reference. The finally block recycles the
     * TypedArray even if reading throws.
     */
    private static int getResId(Context context, AttributeSet attrs, int attrWanted) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{
                attrWanted
        });
        try {
            return typedArray.getResourceId(0, -1);
        } finally {
            typedArray.recycle();
        }
    }

    public String getString(int resId) {
        Map<String, String> languageToString = super.get(resId);
        String string;
        if (languageToString == null) {
            string = resources.getString(resId);
        } else {
            String language = Locale.getDefault().getLanguage();
            string = languageToString.get(language);
            // For example, with the map {en: "Go"} and availableLanguages {en, de}, locale fr
            // gives "Go", but locale de skips the English override and gets the German resource.
            if (string == null && !availableLanguages.contains(language)) {
                string = languageToString.get(LanguageStrings.DEFAULT_LANGUAGE);
            }
            if (string == null) {
                string = resources.getString(resId);
            }
        }
        return string;
    }

    /**
     * Does the same lookup as getString but without the resource fallback, so null means no
     * override applies for this language.
     */
    public String getStringOverride(int resId) {
        Map<String, String> languageToString = super.get(resId);
        String string;
        if (languageToString == null) {
            string = null;
        } else {
            String language = Locale.getDefault().getLanguage();
            string = languageToString.get(language);
            if (string == null && !availableLanguages.contains(language)) {
                string = languageToString.get(LanguageStrings.DEFAULT_LANGUAGE);
            }
        }
        return string;
    }

    public void add(int resId, String language, String value) {
        Map<String, String> languageToString = super.get(resId);
        if (languageToString == null) {
            languageToString = new HashMap<>();
            super.put(resId, languageToString);
        }
        languageToString.put(language, value);
    }

    public void add(LanguageStrings languageStrings) {
        for (Map.Entry<String, HashMap<String, String>> e : languageStrings.entrySet()) {
            int id = resources.getIdentifier(e.getKey(), "string", context.getPackageName());
            // getIdentifier returns 0 when no such string resource exists
            if (id != 0 && id != -1) {
                HashMap<String, String> languageToString = e.getValue();
                for (Map.Entry<String, String> se : languageToString.entrySet()) {
                    // Merges into any overrides already held for that id; a repeated language
                    // replaces the earlier value.
                    add(id, se.getKey(), se.getValue());
                }
            }
        }
    }

    public void setText(TextView view, int textResId) {
        String text = getString(textResId);
        if (text != null) {
            view.setText(text);
        }
    }

    public void setHint(TextView view, int hintResId) {
        String text = getString(hintResId);
        if (text != null) {
            view.setHint(text);
        }
    }

    /**
     * Only sets the text if there's an override.
     */
    public void setTextOverrideIfAvailable(TextView view, int textResId) {
        String text = getStringOverride(textResId);
        if (text != null) {
            view.setText(text);
        }
    }

    /**
     * Only sets the hint if there's an override.
     */
    public void setHintOverrideIfAvailable(TextView view, int hintResId) {
        String text = getStringOverride(hintResId);
        if (text != null) {
            view.setHint(text);
        }
    }
}
