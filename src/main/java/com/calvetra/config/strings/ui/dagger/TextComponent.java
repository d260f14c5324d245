/*
 * Declares injection entry points that fill the injected fields of the three override text
 * widgets, with one overload for each widget type.
 */
package com.calvetra.config.strings.ui.dagger;

import com.calvetra.config.strings.ui.OverrideButton;
import com.calvetra.config.strings.ui.OverrideEditText;
import com.calvetra.config.strings.ui.OverrideTextView;

public interface TextComponent {

  void inject(OverrideTextView textView);

  void inject(OverrideButton button);

  void inject(OverrideEditText editText);

}
