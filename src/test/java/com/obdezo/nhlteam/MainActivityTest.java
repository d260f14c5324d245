/*
 * Runs MainActivity against a local HTTP server started with a chosen status and body. It checks
 * the texts and colours taken from the configuration, that a bad or failed configuration still
 * gives a working screen, and which intent the button starts.
 */
package com.obdezo.nhlteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;
import android.view.ViewGroup;

import com.obdezo.nhlteam.core.NHLTeamApplication;
import com.sun.net.httpserver.HttpServer;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The first test changes the JVM default locale, so it is saved here and restored after every
     * test.
     */
    private final Locale locale = Locale.getDefault();
    private HttpServer server;

    @Before
    public void serveConfiguration() throws Exception {
        server = Phone.serveConfiguration(200, Phone.CONFIG);
    }

    @After
    public void stop() {
        server.stop(0);
        Locale.setDefault(locale);
    }

    @Test
    public void showsTheConfigurationInTheDeviceLanguage() throws Exception {
        // The locale is set before the screen is built, so its strings are looked up in French.
        Locale.setDefault(Locale.FRENCH);
        MainActivity main = Phone.infoScreen();

        TextView message = main.findViewById(R.id.mainMessageTextView);
        Button button = main.findViewById(R.id.button);
        assertEquals("Bonjour", message.getText().toString());
        // The configuration's "#112233" becomes the opaque ARGB colour 0xFF112233, and the button
        // background below gets the same value.
        assertEquals(0xFF112233, message.getCurrentTextColor());
        assertEquals("Install NHL App", button.getText().toString());
        assertEquals(0xFF112233, ((ColorDrawable) button.getBackground()).getColor());

        // The item with no resources is skipped; French falls back to the "en" override, then to the resource.
        ViewGroup bullets = main.findViewById(R.id.bulletContainer);
        assertEquals(2, bullets.getChildCount());
        assertEquals("Live scores and highlights", ((TextView) bullets.getChildAt(0)).getText().toString());
        assertEquals("News override", ((TextView) bullets.getChildAt(1)).getText().toString());

        // Reaching the info screen records the onboarding flag in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .contains(NHLTeamApplication.PREF_KEY_PASSED_ONBOARDING));
    }

    @Test
    public void badConfigurationStillGivesAWorkingScreen() throws Exception {
        server.stop(0);
        // A team colour that is not a colour at all still leaves both bullets in place.
        server = Phone.serveConfiguration(200, Phone.CONFIG.replace("#112233", "team red"));
        ViewGroup bullets = Phone.infoScreen().findViewById(R.id.bulletContainer);
        assertEquals(2, bullets.getChildCount());

        server.stop(0);
        // A 500 response with an empty body makes the configuration load fail with IOException,
        // yet the screen and its button still work.
        server = Phone.serveConfiguration(500, "");
        MainActivity main = Phone.infoScreen();
        main.findViewById(R.id.button).performClick();
        // app_store_link formatted with the package com.obdezo.nhl gives this market link.
        assertEquals("market://details?id=com.obdezo.nhl", Phone.nextStarted(main).getDataString());
    }

    @Test
    public void installLabelLeadsToTheStore() throws Exception {
        MainActivity main = Phone.infoScreen();
        main.findViewById(R.id.button).performClick();
        assertEquals("market://details?id=com.obdezo.nhl", Phone.nextStarted(main).getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void openLabelLeadsToTheTeamApp() throws Exception {
        // The app is installed before the screen is built, so the install check sees it when the
        // button label is chosen.
        Phone.installTeamApp();
        MainActivity main = Phone.infoScreen();
        Button button = main.findViewById(R.id.button);
        assertEquals("Open NHL App", button.getText().toString());
        button.performClick();
        Intent intent = Phone.nextStarted(main);
        // This is nhl_app_team_link formatted with team id 7. The setPackage check below keeps the
        // intent to the league app's package.
        assertEquals("nhl://team/7", intent.getDataString());
        assertEquals("com.obdezo.nhl", intent.getPackage());
        assertTrue(main.isFinishing());
    }
}
