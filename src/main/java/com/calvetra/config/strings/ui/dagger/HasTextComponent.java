/*
 * Lets a holder expose the TextComponent used to inject the override text views.
 */
package com.calvetra.config.strings.ui.dagger;

public interface HasTextComponent {
  TextComponent getTextComponent();
}
