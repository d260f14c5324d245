package com.obdezo.nhlteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
public class SplashActivityTest {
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
}
