/*
 * Builds the main info screen once the external configuration arrives. It sets up the action
 * button, applies the team colour, and adds one bullet row for each configured item, with the text
 * and icon of each row taken from resources named by that item. The button's own label decides
 * what it does: the label chosen at setup is compared with the open string on click, which routes
 * either to the team app or to the app store, and then the activity finishes. Each resume also
 * writes the onboarding key that RedirectActivity checks for, and tracking starts and pauses with
 * the activity's lifecycle.
 */
package com.obdezo.nhlteam;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetra.config.strings.OverrideStrings;
import com.crashlytics.android.Crashlytics;
import com.obdezo.nhlteam.core.NHLRedirectHelper;
import com.obdezo.nhlteam.core.NHLTeamApplication;
import com.obdezo.nhlteam.core.configuration.ConfigurationService;
import com.obdezo.nhlteam.core.configuration.ExternalConfig;
import com.obdezo.nhlteam.tracking.AdobeTracker;

import io.fabric.sdk.android.Fabric;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";

    @Inject OverrideStrings overrideStrings;
    @Inject AdobeTracker adobeTracker;
    @Inject NHLRedirectHelper redirectHelper;
    @Inject SharedPreferences prefs;
    @Inject ConfigurationService configurationService;

    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);
        // The injected fields stay null until this runs, so it must come before the configuration
        // call below.
        NHLTeamApplication.component().inject(this);

        // setupUI runs once for each emitted configuration. If loading fails, the error is logged
        // and setupUI runs with an empty configuration, so the button still gets its click action.
        configurationService.getConfiguration().subscribe(new Subscriber<ExternalConfig>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                Log.e(TAG, "CONFIGURATION LOAD ERROR", e);
                setupUI(new ExternalConfig());
            }

            @Override public void onNext(ExternalConfig externalConfig) {
                setupUI(externalConfig);
            }
        });

    }

    /**
     * Each call appends another set of bullets, because the container is never cleared first.
     */
    private void setupUI(final ExternalConfig config) {

        button = findViewById(R.id.button);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The label set below is the only state this click reads. If it equals the
                    // open string, for example because the app was installed at setup, the team
                    // app is launched with config.getTeamId(); any other label goes to the app
                    // store. Changing one of these strings without the other changes the routing.
                    if (overrideStrings.getString(R.string.button_open).equals(((Button) view).getText())) {
                        startActivity(redirectHelper.getNHLAppIntent(config.getTeamId()));
                    } else {
                        startActivity(redirectHelper.getAppStoreIntent());
                    }
                    // Closes this screen whichever intent was started.
                    finish();
                }
            });

            button.setText(redirectHelper.isAppInstalled() ?
                    overrideStrings.getString(R.string.button_open) :
                    overrideStrings.getString(R.string.button_install));
        }


        // Color.parseColor throws IllegalArgumentException for a malformed value; it is logged and
        // the default colours stay. Null or empty colours are skipped.
        if (!TextUtils.isEmpty(config.getTeamColor())) {
            try {
                TextView textView = findViewById(R.id.mainMessageTextView);
                if (textView != null) {
                    textView.setTextColor(Color.parseColor(config.getTeamColor()));
                }
                if (button != null) {
                    button.setBackgroundColor(Color.parseColor(config.getTeamColor()));
                }
            } catch (IllegalArgumentException ex) {
                Log.e(TAG, "MALFORMED TEAM COLOR " + config.getTeamColor(), ex);
            }
        }

        LinearLayout linearLayout = findViewById(R.id.bulletContainer);
        List<String> bulletItemList = config.getBulletItems();

        if (linearLayout != null && bulletItemList != null && bulletItemList.size() > 0) {
            Resources resources = getResources();

            // Each item name serves as both a string and a drawable resource name in this package.
            // For example, item "bullet_a" needs both R.string.bullet_a and R.drawable.bullet_a,
            // and getIdentifier returns 0 when a name is missing.
            for (String item : bulletItemList) {
                try {
                    TextView textView = new TextView(this);

                    textView.setText(
                            Html.fromHtml(
                                    overrideStrings.getString(
                                            resources.getIdentifier(item, "string", getPackageName())
                                    )));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    // Sets the gap between the icon and the text, in pixels.
                    textView.setCompoundDrawablePadding(24);
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(resources.getIdentifier(item,
                                    "drawable",
                                    getPackageName())),
                            null,
                            null,
                            null
                    );

                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);

                    linearLayout.addView(textView);
                } catch (Exception ex) {
                    // A failure on one item, such as a missing drawable, is logged and skips only
                    // that bullet; the remaining items are still added.
                    Log.e(TAG, "FAILED TO ADD BULLET " + item, ex);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is passed inside a WeakReference, which by itself does not keep the
        // activity reachable.
        adobeTracker.collectLifecycleData(new WeakReference<>(this));
        adobeTracker.trackState(AdobeTracker.STATE_INFO);

        // add the passed onboarding preference
        prefs.edit().putString(NHLTeamApplication.PREF_KEY_PASSED_ONBOARDING, "true").commit();
    }

    // Lifecycle hook, we need to know during what states to pause data collection
    @Override
    protected void onPause() {
        super.onPause();
        adobeTracker.pauseCollectingLifecycleData();
    }
}
