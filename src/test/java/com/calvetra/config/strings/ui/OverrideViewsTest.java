/*
 * Inflates the main layout twice to show that override views share one OverrideStrings: overrides
 * added through one view's strings appear in views inflated later.
 */
package com.calvetra.config.strings.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.obdezo.nhlteam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverrideViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate() {
        // The layout is inflated with no parent, so each call gives a fresh view tree that reads
        // its text as it is built.
        return LayoutInflater.from(context).inflate(R.layout.activity_main, null);
    }

    @Test
    public void inflatedViewsShowTheSharedOverrides() {
        OverrideTextView message = inflate().findViewById(R.id.mainMessageTextView);
        // Before any override is added, the view shows its resource text.
        assertEquals(context.getString(R.string.main_message), message.getText().toString());

        message.strings.add(R.string.main_message, "en", "Overridden message");
        message.strings.add(R.string.button_open, "en", "Overridden open");
        View layout = inflate();
        assertEquals("Overridden message",
                ((OverrideTextView) layout.findViewById(R.id.mainMessageTextView)).getText().toString());
        OverrideButton button = layout.findViewById(R.id.button);
        // The button's text is set after inflation, so the override is looked up at this call.
        button.setTextWithOverride(R.string.button_open);
        assertEquals("Overridden open", button.getText().toString());
    }
}
