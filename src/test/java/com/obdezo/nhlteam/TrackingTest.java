/*
 * Turns on the Adobe SDK's debug log, opens the info screen, taps its button, and then searches
 * the captured log for the queued state hit and the queued action hit with their expected
 * parameters.
 */
package com.obdezo.nhlteam;

import static org.junit.Assert.assertTrue;

import com.adobe.mobile.Config;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * The page name as it appears percent-encoded in the logged hit, so it can be matched as a
     * plain substring.
     */
    private static final String INFO_SCREEN = "NHL%20Team%20App%20Merge%20%3A%20Android%20%3A%20Info%20Screen";

    /** Whether the SDK's debug log shows a hit queued with all the given parts. */
    private static boolean queued(String... parts) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADBMobile")) {
            boolean all = item.msg.contains("Request Queued");
            for (String part : parts) {
                all &= item.msg.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void stateAndActionReachTheSdkWithTheirParameters() throws Exception {
        Config.setDebugLogging(true);
        HttpServer server = Phone.serveConfiguration(200, Phone.CONFIG);
        try {
            Phone.infoScreen().findViewById(R.id.button).performClick();
        } finally {
            server.stop(0);
        }
        String[] state = {"pageName=" + INFO_SCREEN, "team=PHI", "platform=Android", "VendorID=Google%20Play"};
        String[] action = {"action=" + INFO_SCREEN + "%20%3A%20Install%20NHL%20App",
                "url=market%3A%2F%2Fdetails%3Fid%3Dcom.obdezo.nhl", "view=Google%20Play", "team=PHI"};
        // runUntil gives up silently after 500 rounds of 20 ms, so the asserts below are what fail
        // the test if a hit never shows up.
        Phone.runUntil(() -> queued(state) && queued(action));
        assertTrue(queued(state));
        assertTrue(queued(action));
    }
}
