/*
 * Builds string maps from one Context's package details and build constants. Each call returns a
 * new map, and the manifest is read again every time the access ID is requested.
 */
package com.ixlatro.androidSDK.utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.HashMap;

/**
 * Device and app facts sent with the SDK's requests: the request headers, and the body that
 * creates the user.
 */
public class DeviceInfo {
    /**
     * Manifest meta-data name under the application tag that can hold the access ID.
     */
    private static final String ACCESS_ID_META_DATA = "IXLATRO_ACCESS_ID";
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * The access ID from the manifest meta-data, or null when it is absent or unreadable.
     */
    public String fetchAccessIdFromManifest() {
        try {
            // Without GET_META_DATA, the returned info carries no meta-data bundle.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(ACCESS_ID_META_DATA) != null) {
                // String.valueOf is used because a meta-data value can come back as a number
                // instead of a String, for example one written all in digits.
                return String.valueOf(metaData.get(ACCESS_ID_META_DATA));
            }
        } catch (Exception e) {
            // Any failure, such as the package not being found, is logged and falls through to
            // null.
            Logger.i("Unable to read the access ID from the manifest");
        }
        return null;
    }

    /**
     * Headers of every request. The auth token goes in Authorization only once the user exists
     * (createUser sends an empty one).
     */
    public HashMap<String, String> getHeaderMap(String authToken) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        if (authToken != null && !authToken.isEmpty()) {
            headers.put("Authorization", authToken);
        }
        headers.put("platform", "android");
        headers.put("app-version", getAppVersion());
        headers.put("timezone-offset", Util.getCurrentZoneOffset());
        return headers;
    }

    /**
     * Body of the create-user call: the app's user ID and the SDK access ID, plus the device.
     */
    public HashMap<String, String> getCreateUserHashMap(String uniqueUserId, String accessId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("unique_user_id", uniqueUserId);
        params.put("access_id", accessId);
        params.put("platform", "android");
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        // String.valueOf turns a null model into the text "null" instead of throwing.
        params.put("device_model", String.valueOf(Build.MODEL));
        params.put("app_version", getAppVersion());
        params.put("timezone_offset", Util.getCurrentZoneOffset());
        return params;
    }

    private String getAppVersion() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName likewise becomes the text "null". Any failure reading the package
            // gives the empty string, which both maps then carry as the app version.
            return String.valueOf(packageInfo.versionName);
        } catch (Exception e) {
            return "";
        }
    }
}
