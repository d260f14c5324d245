/*
 * Checks what SplashActivity does with the configuration load: where it goes after a good or a
 * failed response, what it saves, and that it starts nothing once it is paused before the load
 * ends. Each case runs a local server on the configuration_url port and stops it in finally.
 */
package com.obdezo.nhlteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.obdezo.nhlteam.core.NHLTeamApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The server stays up until nextStarted returns, so the load can reach it. The result is null
     * if no intent appears within runUntil's ten seconds.
     */
    private Intent load(int status, String body) throws Exception {
        HttpServer server = Phone.serveConfiguration(status, body);
        try {
            return Phone.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void loadedConfigurationIsSavedThenInfoScreenOpens() throws Exception {
        assertEquals(MainActivity.class.getName(), load(200, Phone.CONFIG).getComponent().getClassName());
        // The value expected under PREF_INTENT_TEAM_ID is the installedAppList string of
        // Phone.CONFIG.
        assertEquals("com.obdezo.nhl,com.example.other",
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                        .getString(NHLTeamApplication.PREF_INTENT_TEAM_ID, null));
    }

    @Test
    public void failedLoadStillOpensInfoScreen() throws Exception {
        assertEquals(MainActivity.class.getName(), load(500, "").getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .contains(NHLTeamApplication.PREF_INTENT_TEAM_ID));
    }

    @Test
    public void leavingBeforeTheLoadEndsOpensNothing() throws Exception {
        // A TestScheduler in place of the IO scheduler holds the load until triggerActions, so the
        // pause lands before the load completes.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        HttpServer server = Phone.serveConfiguration(200, Phone.CONFIG);
        try {
            ActivityController<SplashActivity> splash =
                    Robolectric.buildActivity(SplashActivity.class).setup().pause();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(splash.get()).getNextStartedActivity());
        } finally {
            server.stop(0);
            // Resetting the hook gives later tests the real IO scheduler back.
            RxJavaHooks.reset();
        }
    }
}
