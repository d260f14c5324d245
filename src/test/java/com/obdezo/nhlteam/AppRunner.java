package com.obdezo.nhlteam;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone would, from its launcher activity, with Robolectric playing the
 * phone: it follows each activity that an activity starts, prints each screen and each intent that
 * leaves the app, and taps the info screen's button once. The configuration comes from the
 * stand-in server in stubs/config, which the README's start command starts first. Not part of
 * the test run: its name matches none of surefire's patterns.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Intent intent = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        boolean tapped = false;
        while (intent != null) {
            if (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(launch.getPackage())) {
                System.out.println("Leaves the app: " + intent.toUri(0));
                break;
            }
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            View bullets = activity.findViewById(R.id.bulletContainer);
            Phone.runUntil(() -> bullets == null || ((ViewGroup) bullets).getChildCount() > 0);
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            if (bullets != null && !tapped) {
                tapped = true;
                System.out.println("Taps the button");
                activity.findViewById(R.id.button).performClick();
            }
            intent = Phone.nextStarted(activity);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
