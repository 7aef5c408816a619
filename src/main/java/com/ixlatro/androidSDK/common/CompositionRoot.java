/*
 * Builds and caches the SDK's shared collaborators for one Context: a preference store, a
 * four-thread pool and a main-looper Handler, each created on first use and reused afterwards. Its
 * public getters and savers forward straight to the preference store, converting JSON arguments to
 * their text form on save and lowercasing the language on read. getEndpoints hands the pool and
 * Handler to a new EndpointImpl, so network work runs off the main thread and results come back on
 * it.
 */
package com.ixlatro.androidSDK.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixlatro.androidSDK.networking.EndpointImpl;
import com.ixlatro.androidSDK.networking.Endpoints;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class CompositionRoot {

    /**
     * Used only to open the preference store lazily; no other member reads it.
     */
    private final Context context;
    private SdkSharedPreference sharedPreference;

    private Handler mainThreadHandler;
    private ExecutorService executorService;

    public CompositionRoot(Context context) {
        this.context = context;
    }

    public String getAccessID() {
        return getSdkSharedPreference().getAccessID();
    }

    public String getAuthToken() {
        return getSdkSharedPreference().getAuthToken();
    }

    /**
     * Each call makes a new EndpointImpl, but all of them share this object's single pool and
     * Handler, so at most four requests run at once across them and the rest wait in the queue.
     */
    public Endpoints getEndpoints() {
        return new EndpointImpl(getExecutorService(), getHandler());
    }

    protected ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(4);
        }
        return executorService;
    }

    protected Handler getHandler() {
        if (mainThreadHandler == null)
            mainThreadHandler = new Handler(Looper.getMainLooper());
        return mainThreadHandler;
    }

    public String getLastApiCallDateTime() {
        return getSdkSharedPreference().getLastRecordEventApiCallDateTime();
    }

    public String getLastUpdatedAttribute() {
        return getSdkSharedPreference().getLastUpdatedAttribute();
    }

    public String getLastUpdatedEmail() {
        return getSdkSharedPreference().getLastUpdatedEmail();
    }

    public String getLastUpdatedName() {
        return getSdkSharedPreference().getLastUpdatedName();
    }

    public String getPreferredLanguage() {
        // Lowercases with the default locale; an unset value comes back from the store as "", so
        // the result is "" too.
        return getSdkSharedPreference().getPreferredLanguage().toLowerCase();
    }

    public String getPreferredTheme() {
       return getSdkSharedPreference().getPreferredTheme();
    }

    protected SdkSharedPreference getSdkSharedPreference() {

        if (sharedPreference == null) {
            sharedPreference = new SdkSharedPreference(context);
        }

        return sharedPreference;
    }

    public String getSurveyStatus() {
        return getSdkSharedPreference().getSurveyLiveStatus();
    }

    public String getTargetPlatform() {
        return getSdkSharedPreference().getTargetPlatform();
    }

    public String getUserPropertiesAttribute() {
        return getSdkSharedPreference().getUserPropertiesAttribute();
    }

    public void saveAccessID(String accessID) {
        getSdkSharedPreference().saveAccessID(accessID);
    }

    public void saveAuthToken(String authToken) {
        getSdkSharedPreference().saveAuthToken(authToken);
    }

    /**
     * Writes the same key that getSurveyStatus reads.
     */
    public void saveCanShowSurvey(String status) {
        getSdkSharedPreference().saveSurveyLiveStatus(status);
    }

    public void saveLastApiCallDateTime(String dateTime) {
        getSdkSharedPreference().saveLastRecordEventApiCallDateTime(dateTime);
    }

    /**
     * Stores the JSON text form; a null argument throws NullPointerException here before anything
     * is written.
     */
    public void saveLastUpdatedAttribute(JSONObject attribute) {
        getSdkSharedPreference().saveLastUpdatedAttribute(attribute.toString());
    }

    public void saveLastUpdatedEmail(JSONObject email) {
        getSdkSharedPreference().saveLastUpdatedEmail(email.toString());
    }

    public void saveLastUpdatedName(JSONObject name) {
        getSdkSharedPreference().saveLastUpdatedName(name.toString());
    }

    public void savePreferredLanguage(String language) {
        getSdkSharedPreference().savePreferredLanguage(language);
    }

    public void savePreferredTheme(String theme) {
         getSdkSharedPreference().savePreferredTheme(theme);
    }

    public void saveTargetPlatform(String platform) {
        getSdkSharedPreference().saveTargetPlatform(platform);
    }

    public void saveUserPropertiesAttribute(JSONObject userProperties) {
        getSdkSharedPreference().saveUserPropertiesAttribute(userProperties.toString());
    }
}
