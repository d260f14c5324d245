/*
 * Routes the user on every start, then finishes itself. It opens the team app only when the
 * onboarding key exists in preferences (MainActivity writes it on resume) and the target app is
 * installed, and it waits for the configuration to get the team id. Otherwise it starts
 * SplashActivity.
 */
package com.obdezo.nhlteam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.nhlteam.core.NHLRedirectHelper;
import com.obdezo.nhlteam.core.NHLTeamApplication;
import com.obdezo.nhlteam.core.configuration.ConfigurationService;
import com.obdezo.nhlteam.core.configuration.ExternalConfig;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import javax.inject.Inject;

import rx.Subscriber;

public class RedirectActivity extends AppCompatActivity {
    @Inject OverrideStrings ostrings;
    @Inject NHLRedirectHelper redirectHelper;
    @Inject SharedPreferences prefs;
    @Inject AdobeTracker adobeTracker;
    @Inject ConfigurationService configurationService;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the tracker call below, which uses an injected field.
        NHLTeamApplication.component().inject(this);
        adobeTracker.setupLifeCycleContext(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This should redirect to the new app if it is on the device,
        // user ONBOARDING to the main splash screen or MainActivity
        // if it's the first time

        if (prefs.contains(NHLTeamApplication.PREF_KEY_PASSED_ONBOARDING) &&
                redirectHelper.isAppInstalled()) {

            // The intent is started from this callback, after finish() below has already run. If
            // loading fails, SplashActivity is started instead.
            configurationService.getConfiguration().subscribe(new Subscriber<ExternalConfig>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    startActivity(new Intent(RedirectActivity.this, SplashActivity.class));
                }

                @Override public void onNext(ExternalConfig externalConfig) {
                    startActivity(redirectHelper.getNHLAppIntent(externalConfig.getTeamId()));
                }
            });
        } else {
            startActivity(new Intent(this, SplashActivity.class));
        }
        // Runs on both paths right after starting or subscribing, so this screen never stays on
        // the back stack.
        finish();
    }
}
