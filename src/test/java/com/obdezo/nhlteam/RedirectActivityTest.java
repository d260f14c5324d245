/*
 * Starts RedirectActivity under Robolectric, with or without the onboarding preference stored, and
 * checks which intent it starts next. Two cases also install the com.obdezo.nhl package and serve
 * a configuration from a local server. Every case expects the activity to be finishing right after
 * setup.
 */
package com.obdezo.nhlteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.obdezo.nhlteam.core.NHLTeamApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RedirectActivityTest {
    /**
     * Stores the onboarding flag before building the activity, because setup runs the whole
     * start-up at once. Returns the intent the activity started, or null if none appeared within
     * runUntil's wait.
     */
    private Intent start(boolean onboarded) throws InterruptedException {
        if (onboarded) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(NHLTeamApplication.PREF_KEY_PASSED_ONBOARDING, "true").commit();
        }
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        return Phone.nextStarted(activity);
    }

    @Test
    public void firstStartGoesToSplash() throws Exception {
        assertEquals(SplashActivity.class.getName(), start(false).getComponent().getClassName());
    }

    @Test
    public void onboardedWithTeamAppOpensItAtTheConfiguredTeam() throws Exception {
        Phone.installTeamApp();
        HttpServer server = Phone.serveConfiguration(200, Phone.CONFIG);
        try {
            Intent intent = start(true);
            assertEquals("nhl://team/7", intent.getDataString());
            assertEquals("com.obdezo.nhl", intent.getPackage());
        } finally {
            // Stopping the server in finally frees the configuration_url port for the next test,
            // even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void onboardedWithTeamAppGoesToSplashWhenTheLoadFails() throws Exception {
        Phone.installTeamApp();
        HttpServer server = Phone.serveConfiguration(500, "");
        try {
            assertEquals(SplashActivity.class.getName(), start(true).getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void onboardedWithoutTeamAppGoesToSplash() throws Exception {
        assertEquals(SplashActivity.class.getName(), start(true).getComponent().getClassName());
    }
}
