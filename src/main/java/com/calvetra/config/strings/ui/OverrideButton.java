/*
 * Button that, after XML inflation, swaps its text for an OverrideStrings override of the same
 * string resource if one exists for the current language. The constructors record the resource id,
 * and onFinishInflate injects OverrideStrings from the context's TextComponent before applying the
 * override.
 */
package com.calvetra.config.strings.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.calvetra.config.strings.OverrideStrings;

import javax.inject.Inject;

public final class OverrideButton extends AppCompatButton {
    /**
     * Stays 0 with the context-only constructor or in edit mode, and is -1 if the XML text isn't a
     * resource reference.
     */
    private int textResId;
    @Inject OverrideStrings strings;

    public OverrideButton(final Context context) {
        super(context);
    }

    public OverrideButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        retrieveTextResId(context, attrs);
    }

    public OverrideButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        retrieveTextResId(context, attrs);
    }

    private void retrieveTextResId(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            textResId = OverrideStrings.getTextResId(context, attrs);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            inject(getContext());

            strings.setTextOverrideIfAvailable(this, textResId);
        }
    }

    private void inject(final Context context) {
        TextComponentHelper.getTextComponent(context).inject(this);
    }

    /**
     * strings is set only in onFinishInflate, so this needs inflation to have finished.
     */
    public void setTextWithOverride(int id) {
        strings.setText(this, id);
    }
}
