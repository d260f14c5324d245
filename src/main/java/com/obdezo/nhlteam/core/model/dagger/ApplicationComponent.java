/*
 * The app-wide component: the override text views' injections of TextComponent, plus the
 * application's and the three activities'. DaggerApplicationComponent implements it.
 */
package com.obdezo.nhlteam.core.model.dagger;

import com.calvetra.config.strings.ui.dagger.TextComponent;
import com.obdezo.nhlteam.MainActivity;
import com.obdezo.nhlteam.RedirectActivity;
import com.obdezo.nhlteam.SplashActivity;
import com.obdezo.nhlteam.core.NHLTeamApplication;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent extends TextComponent {

  void inject(NHLTeamApplication application);

  void inject(MainActivity activity);

  void inject(SplashActivity activity);

  void inject(RedirectActivity activity);
}
