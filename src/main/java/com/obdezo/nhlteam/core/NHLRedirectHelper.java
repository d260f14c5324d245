/*
 * Knows the league's app: whether it is installed, the intent that opens it at the team's page and
 * the intent that opens its store page. Each intent handed out is tracked as an action with its
 * link.
 */
package com.obdezo.nhlteam.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.nhlteam.R;
import com.obdezo.nhlteam.tracking.AdobeTracker;

public class NHLRedirectHelper {
    private final Context context;
    private final OverrideStrings strings;
    private final AdobeTracker adobeTracker;

    public NHLRedirectHelper(Context context, OverrideStrings strings, AdobeTracker adobeTracker) {
        this.context = context;
        this.strings = strings;
        this.adobeTracker = adobeTracker;
    }

    public boolean isAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(strings.getString(R.string.nhl_app_package), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public Intent getNHLAppIntent(String teamId) {
        String link = String.format(strings.getString(R.string.nhl_app_team_link), teamId);
        adobeTracker.trackAction(AdobeTracker.ACT_OPEN, link);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setPackage(strings.getString(R.string.nhl_app_package));
    }

    public Intent getAppStoreIntent() {
        String link = String.format(strings.getString(R.string.app_store_link),
                strings.getString(R.string.nhl_app_package));
        adobeTracker.trackAction(AdobeTracker.ACT_INSTALL, link);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }
}
