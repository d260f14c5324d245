/*
 * EditText that, after XML inflation, swaps its hint for an OverrideStrings override of the same
 * string resource if one exists for the current language. The constructors record the hint
 * resource id, and onFinishInflate injects OverrideStrings from the context's TextComponent before
 * applying the override.
 */
package com.calvetra.config.strings.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.calvetra.config.strings.OverrideStrings;

import javax.inject.Inject;

public final class OverrideEditText extends AppCompatEditText {
    @Inject OverrideStrings strings;
    /**
     * Stays 0 with the context-only constructor or in edit mode, and is -1 if the XML hint isn't a
     * resource reference.
     */
    private int hintResId;

    public OverrideEditText(final Context context) {
        super(context);
    }

    public OverrideEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        retrieveHintResId(context, attrs);
    }

    public OverrideEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        retrieveHintResId(context, attrs);
    }

    private void retrieveHintResId(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            hintResId = OverrideStrings.getHintResId(context, attrs);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            inject(getContext());

            strings.setHintOverrideIfAvailable(this, hintResId);
        }
    }

        private void inject(final Context context) {
            TextComponentHelper.getTextComponent(context).inject(this);
        }

    /**
     * Falls back all the way to the resource value, and needs strings, which is injected only in
     * onFinishInflate.
     */
    public void setHintWithOverride(int id) {
        strings.setHint(this, id);
    }
}
