/*
 * Builds the app-wide component when the app starts and hands it out: to the activities through
 * component(), and to the override text views through HasTextComponent.
 */
package com.obdezo.nhlteam.core;

import android.app.Application;

import com.calvetra.config.strings.ui.dagger.HasTextComponent;
import com.calvetra.config.strings.ui.dagger.TextComponent;
import com.obdezo.nhlteam.core.model.dagger.ApplicationComponent;
import com.obdezo.nhlteam.core.model.dagger.ApplicationModule;
import com.obdezo.nhlteam.core.model.dagger.DaggerApplicationComponent;

public class NHLTeamApplication extends Application implements HasTextComponent {
    public static final String PREF_KEY_PASSED_ONBOARDING = "passed_onboarding";
    public static final String PREF_INTENT_TEAM_ID = "intent_team_id";

    private static ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        component.inject(this);
    }

    public static ApplicationComponent component() {
        return component;
    }

    @Override
    public TextComponent getTextComponent() {
        return component;
    }
}
