/*
 * Wraps one private SharedPreferences file that holds the SDK's string settings under fixed keys.
 * Every getter returns "" when its key is absent, so callers cannot tell an unset value from a
 * stored empty string. Every save opens its own editor and calls apply, which updates the
 * in-memory copy at once and writes to disk in the background. clearDataOnLogout removes eight of
 * the eleven keys in one batch.
 */
package com.ixlatro.androidSDK.common;

import android.content.Context;
import android.content.SharedPreferences;

class SdkSharedPreference {
    /**
     * The file name and key strings below are what gets persisted; renaming any of them leaves
     * values already stored under the old name unreachable.
     */
    private static final String PREFERENCES = "sdkprefrence";
    private static final String ACCESS_ID = "ACCESS_ID";
    private static final String AUTH_TOKEN = "AUTH_TOKEN";
    private static final String LAST_API_CALL_DATE_TIME = "LAST_API_CALL_DATE_TIME";
    private static final String LAST_UPDATED_NAME = "LAST_UPDATED_NAME";
    private static final String LAST_UPDATED_EMAIL = "LAST_UPDATED_EMAIL";
    private static final String LAST_UPDATED_ATTRIBUTE = "LAST_UPDATED_ATTRIBUTE";
    private static final String USER_PROPERTIES_ATTRIBUTE = "USER_PROPERTIES_ATTRIBUTE";
    private static final String CAN_SHOW_SURVEY = "CAN_SHOW_SURVEY";
    private static final String PREFERRED_LANGUAGE = "PREFERRED_LANGUAGE";
    private static final String TARGET_PLATFROM = "TARGET_PLATFROM";
    private static final String SURVEY_THEME = "SURVEY_THEME";

    private final SharedPreferences sharedpreferences;

    SdkSharedPreference(Context context) {
        // MODE_PRIVATE limits the file to this app; SharedPreferences for one name is a single
        // instance per process, so any other code opening the same name sees these writes.
        this.sharedpreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Removes the account and user-data keys in one editor so they disappear together;
     * CAN_SHOW_SURVEY, TARGET_PLATFROM and SURVEY_THEME are left in place and survive a logout.
     */
    public void clearDataOnLogout() {

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.remove(AUTH_TOKEN);
        editor.remove(ACCESS_ID);
        editor.remove(LAST_API_CALL_DATE_TIME);
        editor.remove(LAST_UPDATED_NAME);
        editor.remove(LAST_UPDATED_EMAIL);
        editor.remove(LAST_UPDATED_ATTRIBUTE);
        editor.remove(USER_PROPERTIES_ATTRIBUTE);
        editor.remove(PREFERRED_LANGUAGE);
        // apply rather than commit: readers in this process see the removals immediately, but no
        // success result is returned and the disk write happens later.
        editor.apply();
    }

    String getAccessID() {
        return sharedpreferences.getString(ACCESS_ID, "");
    }

    String getAuthToken() {
        return sharedpreferences.getString(AUTH_TOKEN, "");
    }

    String getLastRecordEventApiCallDateTime() {
        return sharedpreferences.getString(LAST_API_CALL_DATE_TIME, "");
    }

    String getLastUpdatedAttribute() {
        return sharedpreferences.getString(LAST_UPDATED_ATTRIBUTE, "");
    }

    String getLastUpdatedEmail() {
        return sharedpreferences.getString(LAST_UPDATED_EMAIL, "");
    }

    String getLastUpdatedName() {
        return sharedpreferences.getString(LAST_UPDATED_NAME, "");
    }

    public String getPreferredLanguage() {
        // Returned as stored; CompositionRoot lowercases on read, so "EN" saved here reads back
        // there as "en".
        return sharedpreferences.getString(PREFERRED_LANGUAGE, "");
    }

    public String getPreferredTheme() {
        return sharedpreferences.getString(SURVEY_THEME, "");
    }

    public String getSurveyLiveStatus() {
        return sharedpreferences.getString(CAN_SHOW_SURVEY, "");
    }

    public String getTargetPlatform() {
        return sharedpreferences.getString(TARGET_PLATFROM, "");
    }

    String getUserPropertiesAttribute() {
        return sharedpreferences.getString(USER_PROPERTIES_ATTRIBUTE, "");
    }

    public void saveSurveyLiveStatus(String status) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Stored under CAN_SHOW_SURVEY, the same key getSurveyLiveStatus reads, although the
        // method names differ.
        editor.putString(CAN_SHOW_SURVEY, status);
        editor.apply();
    }

    /**
     * As with every save here, the new value is visible to the getters at once, before it reaches
     * disk.
     */
    void saveAccessID(String accessID) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(ACCESS_ID, accessID);
        editor.apply();
    }

    void saveAuthToken(String authToken) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(AUTH_TOKEN, authToken);
        editor.apply();
    }

    void saveLastRecordEventApiCallDateTime(String dateTime) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(LAST_API_CALL_DATE_TIME, dateTime);
        editor.apply();
    }

    void saveLastUpdatedAttribute(String attribute) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(LAST_UPDATED_ATTRIBUTE, attribute);
        editor.apply();
    }

    void saveLastUpdatedEmail(String email) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(LAST_UPDATED_EMAIL, email);
        editor.apply();
    }

    void saveLastUpdatedName(String name) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(LAST_UPDATED_NAME, name);
        editor.apply();
    }

    public void savePreferredLanguage(String languageCode) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(PREFERRED_LANGUAGE, languageCode);
        editor.apply();
    }

    public void savePreferredTheme(String theme) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SURVEY_THEME, theme);
        editor.apply();
    }

    public void saveTargetPlatform(String platform) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Uses the TARGET_PLATFROM key exactly as spelled, matching getTargetPlatform; any other
        // spelling would write a separate entry.
        editor.putString(TARGET_PLATFROM, platform);
        editor.apply();
    }

    void saveUserPropertiesAttribute(String attribute) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(USER_PROPERTIES_ATTRIBUTE, attribute);
        editor.apply();
    }
}
