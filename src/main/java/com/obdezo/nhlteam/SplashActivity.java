/*
 * Shows a splash while the external configuration loads, then moves on to MainActivity whether
 * loading succeeds or fails. On success it first stores the configuration's installed-app list
 * under the team-id preference key. Tracking starts in onResume and pauses in onPause. Because the
 * load is subscribed in onResume, each return to this screen loads the configuration again and
 * starts MainActivity again.
 */
package com.obdezo.nhlteam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.obdezo.nhlteam.core.NHLTeamApplication;
import com.obdezo.nhlteam.core.configuration.ConfigurationService;
import com.obdezo.nhlteam.core.configuration.ExternalConfig;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";

    @Inject AdobeTracker adobeTracker;
    @Inject SharedPreferences prefs;

    @Inject ConfigurationService configurationService;

    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        // The injected fields are null until this runs, so it must come before the tracker call.
        NHLTeamApplication.component().inject(this);
        adobeTracker.setupLifeCycleContext(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        adobeTracker.collectLifecycleData(new WeakReference<>(this));
        adobeTracker.trackState(AdobeTracker.STATE_LAUNCH);

        subscription = configurationService.getConfiguration().subscribe(new Subscriber<ExternalConfig>() {
            @Override public void onCompleted() {
                Log.d(TAG, "CONFIGURATION LOAD OPERATION COMPLETED");
            }

            // A failed load still opens MainActivity, which makes its own configuration request.
            @Override public void onError(Throwable e) {
                Log.e(TAG, "CONFIGURATION LOAD ERROR", e);
                // getContext is used because inside the subscriber, this refers to the subscriber,
                // not the activity.
                startActivity(new Intent(getContext(), MainActivity.class));
            }

            @Override public void onNext(ExternalConfig externalConfig) {
                Log.d(TAG, "CONFIGURATION LOADED SUCCESSFULLY... MOVING ON");
                // Saved before MainActivity is started; commit writes synchronously.
                saveTeamId(externalConfig.getInstalledAppList());
                startActivity(new Intent(getContext(), MainActivity.class));
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        adobeTracker.pauseCollectingLifecycleData();
        // A load still running when the screen is left is dropped; onResume starts a new one.
        subscription.unsubscribe();
    }

    private void saveTeamId(final String teamStringList) {
        // Any exception from the editor is logged and dropped, so a failed save does not stop
        // navigation.
        try {
            prefs.edit().putString(NHLTeamApplication.PREF_INTENT_TEAM_ID, teamStringList).commit();
        } catch (Exception ex) {
            Log.d(TAG, "CONFIGURATION LOAD OPERATION COMPLETED");
        }

    }

    public Context getContext() {
        return this;
    }


}
