package com.ixlatro.androidSDK;

import android.app.Application;
import android.content.Context;

import com.ixlatro.androidSDK.common.SdkManagerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IxlaTroSDK extends Application {
    private static SdkManager sdkManager;
    private static ArrayList<String> triggersList;
    private static ArrayList<String> alltriggersList;
    private static JSONArray triggersListWithEvents;
    private static boolean isValidResponse = false;

    /*
        Returns the shared SdkManager, creating an SdkManagerImpl on first use.
     */
    public static SdkManager getSdkManager(Context context) {
        // Created on the first call; later calls return the same instance and ignore their
        // context.
        if (sdkManager == null) {
            sdkManager = new SdkManagerImpl(context);
        }

        return sdkManager;
    }

    public static void init(Context context, String apiId, boolean debug) {
        // Unlike getSdkManager, this always replaces any existing manager with a new one.
        sdkManager = new SdkManagerImpl(context);
        sdkManager.initializeIxlaTroSDK(context, apiId, debug);
    }

    @Override
    public void onCreate() {
        /*
         * Use ActivityLifecycleCallback to register activity callbacks
         *
         * @param this - reference to the current application used to register Activity callbacks
         */
        ActivityLifecycleCallback.register(this);
        super.onCreate();

    }

    public static void saveTriggerWithEvents(JSONArray result) {
        IxlaTroSDK.triggersListWithEvents = result;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getActiveTriggersList.
     */
    public static void saveActiveTriggers(ArrayList<String> result) {
        IxlaTroSDK.triggersList = result;
    }

    public static void saveAllTriggers(ArrayList<String> allTriggersList) {
        IxlaTroSDK.alltriggersList = allTriggersList;
    }

    public static void saveValidResponse(boolean validResponse) {
        IxlaTroSDK.isValidResponse = validResponse;
    }

    public static ArrayList<String> getActiveTriggersList() {
        return IxlaTroSDK.triggersList;
    }

    public static ArrayList<String> getAllTriggersList() {
        return IxlaTroSDK.alltriggersList;
    }

    public static boolean getValidResponse() {
        return IxlaTroSDK.isValidResponse;
    }

    /**
     * True only when the named trigger has a properties array and the map holds a key not listed
     * there. Example: properties [plan] with map {plan, city} gives true; map {plan} gives false.
     * An empty map, unknown trigger or trigger without properties gives false.
     * saveTriggerWithEvents must have run first.
     */
    public static Boolean checkNewPropertyInTrigger(String trigger_name, HashMap<String, Object> map) {
        if(map.size() == 0) return false;
        try {
            for (int i = 0; i < IxlaTroSDK.triggersListWithEvents.length(); i++) {
                JSONObject trigger = IxlaTroSDK.triggersListWithEvents.getJSONObject(i);
                if(trigger.getString("trigger_name").equals(trigger_name)) {
                    if(trigger.has("properties")) {
                        JSONArray jsonArray = trigger.getJSONArray("properties");
                        List<String> properties = new ArrayList<String>(jsonArray.length());
                        Set<String> keySet = map.keySet();
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject property = jsonArray.getJSONObject(j);
                            // Entries without property_name add no name, so they never match a
                            // key.
                            if (property.has("property_name")) {
                                properties.add(property.getString("property_name"));
                            }
                        }
                        for (String key: keySet) {
                            if(!properties.contains(key))  {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        } catch (JSONException ex) {
            // Malformed trigger JSON reaches the caller as an unchecked exception.
            throw new RuntimeException(ex);
        }
        return false;
    }




}
