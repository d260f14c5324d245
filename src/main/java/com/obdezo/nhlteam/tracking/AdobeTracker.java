/*
 * Sends screen-state and action events to Adobe Mobile Analytics, attaching a shared set of app
 * and device values to each call. setupLifeCycleContext must run first: it gives the SDK its
 * context and fills the params map that trackState sends and trackAction copies. trackState
 * records the full state path in the state field, and trackAction uses that path, or the launch
 * screen if none was tracked yet, as the prefix of the action name. The last two methods start and
 * pause the SDK's lifecycle collection for an activity.
 */
package com.obdezo.nhlteam.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.obdezo.nhlteam.BuildConfig;
import com.obdezo.nhlteam.core.DeviceHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class AdobeTracker {
  private static final String TAG = "AdobeTracker";

  /**
   * Context-data keys sent with each event.
   */
  private static String P_APP_DETAIL = "app.typeDetail";
  private static String P_APP_PLATFORM = "app.platform";
  private static String P_APP_VERSION = "app.version";
  private static String P_APP_TEAM = "app.team";
  private static String P_VENDOR_ID = "VendorID";
  private static String P_MAC_ADDY1 = "maccaddress.1";
  private static String P_MAC_ADDY2 = "maccaddress.2";
  private static String P_DEVICE_ID = "device.id";
  private static String P_APP_ID = "AppID";
  private static String P_LINK_REFERRER = "deep.link.referrer";
  private static String P_LINK_URL = "deep.link.url";
  private static String P_LINK_VIEW = "deep.link.view";

  public static String STATE_LAUNCH = "Launch Screen";
  public static String STATE_INFO = "Info Screen";

  public static String ACT_INSTALL = "Install NHL App";
  public static String ACT_OPEN = "Open NHL App";

  private static String VAL_APP_DETAIL = "NHL Team App Merge";
  private static String VAL_APP_PLATFORM = "Android";
  private static String VAL_LINK_VIEW_FORMAT = "%s Team Page";
  private static String PATH_SEPARATOR = " : ";

  private static String VAL_VENDOR_ID = "Google Play";

  /**
   * Last full state path; trackAction prefixes actions with it.
   */
  private String state;
  private Map<String, Object> params;

  private DeviceHelper deviceHelper;
  private final String triCode;
  private SharedPreferences prefs;

  public AdobeTracker(DeviceHelper deviceHelper, String triCode, SharedPreferences prefs) {
    this.deviceHelper = deviceHelper;
    this.triCode = triCode;
    this.prefs = prefs;
  }

  public void setupLifeCycleContext(Context context) {
    Config.setContext(context);

    // basic global params for tracking
    buildGlobalParams(context);
  }

  private void buildGlobalParams(Context context) {
    // The map is reused, so calling setup again overwrites the same keys rather than adding new
    // ones.
    if (params == null) params = new HashMap<String, Object>();

    params.put(P_APP_DETAIL, VAL_APP_DETAIL);
    params.put(P_APP_PLATFORM, VAL_APP_PLATFORM);

    try {
      params.put(
          P_APP_VERSION,
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      // If the package manager cannot find this package, the build's version name is used instead.
      params.put(P_APP_VERSION, BuildConfig.VERSION_NAME);
      e.printStackTrace();
    }

    params.put(P_APP_TEAM, triCode);
    String androidDeviceId = deviceHelper.getAndroidDeviceId();
    // An empty or null device id is stored as the literal text "null".
    params.put(P_DEVICE_ID, TextUtils.isEmpty(androidDeviceId) ? "null" : androidDeviceId);
    params.put(P_MAC_ADDY1, deviceHelper.getWifiMacAddress());
    params.put(P_MAC_ADDY2, deviceHelper.getIMEIAddress());
    params.put(P_VENDOR_ID, VAL_VENDOR_ID);
  }

  public void trackState(String newState) {
    try {
      // For example newState "Info Screen" gives "NHL Team App Merge : Android : Info Screen".
      state =
          new StringBuilder(VAL_APP_DETAIL)
              .append(PATH_SEPARATOR)
              .append(VAL_APP_PLATFORM)
              .append(PATH_SEPARATOR)
              .append(newState)
              .toString();
      Analytics.trackState(state, params);

      Log.d(TAG, "Tracked State = " + newState);
    } catch (Exception e) {
      // Errors from the SDK are logged and swallowed, so tracking never interrupts the caller;
      // state may already hold the new path.
      Log.e(TAG, "Exception occur during state call", e);
    }
  }

  public void trackAction(String newAction, String links) {
    // A copy, so the link keys added below never leak into the shared params used by trackState.
    Map<String, Object> action_params = new HashMap<String, Object>();
    action_params.putAll(params);
    action_params.put(P_LINK_REFERRER, VAL_APP_DETAIL);
    action_params.put(P_LINK_URL, links);
    // Install actions report the vendor; any other action reports the team page, e.g. triCode
    // "XYZ" gives "XYZ Team Page". The match ignores case.
    action_params.put(
        P_LINK_VIEW,
        newAction.equalsIgnoreCase(ACT_INSTALL)
            ? VAL_VENDOR_ID
            : String.format(VAL_LINK_VIEW_FORMAT, triCode));

    try {
      String componentName =
          new StringBuilder(state == null ? STATE_LAUNCH : state)
              .append(PATH_SEPARATOR)
              .append(newAction)
              .toString();
      Analytics.trackAction(componentName, action_params);

      Log.d(TAG, "Tracked Action = " + newAction);
    } catch (Exception e) {
      Log.e(TAG, "Exception occur during action call", e);
    }
  }

  public void collectLifecycleData(final WeakReference<Activity> activityReference) {
    // A weak reference keeps the activity collectable; if it is already gone nothing is collected.
    Activity activity = activityReference.get();
    if (activity != null) {
      Log.d(TAG, "collect LifeCycle data from " + activity.getClass().toString());
      Config.collectLifecycleData(activity);
    }
  }

  public void pauseCollectingLifecycleData() {
    Log.d(TAG, "pause LifeCycle data collection");
    // Pauses the SDK's lifecycle collection; collectLifecycleData resumes it for the next
    // activity.
    Config.pauseCollectingLifecycleData();
  }
}
