/*
 * Finds the TextComponent for a view's context by walking from that context toward one that
 * implements HasTextComponent, and throws a RuntimeException if none is reached.
 */
package com.calvetra.config.strings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;

import com.calvetra.config.strings.ui.dagger.HasTextComponent;
import com.calvetra.config.strings.ui.dagger.TextComponent;

class TextComponentHelper {
    /**
     * Throws so the class, which has only static members, is never instantiated, not even through
     * a subclass.
     */
    protected TextComponentHelper() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static TextComponent getTextComponent(final Context context) {
        TextComponent textComponent;
        if (context instanceof HasTextComponent) {
            textComponent = ((HasTextComponent) context).getTextComponent();
        } else if (context instanceof Activity) {
            textComponent = getTextComponent(((Activity) context).getApplication());
        } else if (context instanceof ContextWrapper) {
            final Context baseContext = ((ContextWrapper) context).getBaseContext();
            textComponent = getTextComponent(baseContext);
        } else {
            throw new RuntimeException("Unable to find TextComponent. The Activity or Application must implement HasTextComponent.");
        }
        return textComponent;
    }

}
