package com.ixlatro.androidSDK;

import android.app.Activity;
import android.content.Context;

import com.ixlatro.androidSDK.common.OnSurveyCompletionListener;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK contract; IxlaTroSDK hands out an SdkManagerImpl as its shared implementation.
 */
public interface SdkManager {
    /*
        init method to initialize the SDK with its sdk_api_id.
     */
    void initializeIxlaTroSDK(Context context, String sdkApiId, boolean debug);

    void getUser();

    /*
        createUser:
            Create the user who has logged in the system.
        parameter
            uniqueUserId: Unique user Id of the user.
     */
    void createUser(String uniqueUserId);

    /*
        createUser:
            Create the user who has logged in the system.
        parameter
            uniqueUserId: Unique user Id of the user.
            callback: notified on success or failure.

     */
    void createUser(String uniqueUserId, SdkInitialisationSuccessCallback callback);


    /*
        setUserName:
            Set user's name.
        parameter
            user_name: Name of the user.
     */
    void setUserName(String user_name);

    /*
        setUserEmail:
            Set user's email id.
        parameter
            user_email: Email of the user.
     */
    void setUserEmail(String user_email);

    /*
        setPlatform:
            Set the platform ID.
        parameter
            platform_id: Platform Id.
     */
    void setPlatform(String platform_id);

    /*
        setUserAttribute:
            Use for adding an attribute to the user
        parameter
            key: name of the attribute
            value: attribute value
            dataType: data type of the attribute value
    */
    void setUserAttribute(String key, String value, String dataType);

    /*
        setUserProperties:
            Use for adding properties of a user.
        parameter
            userProperties: Map of user properties
    */
    void setUserProperties(Map<String, String> userProperties);

    /*
        triggersEvent:
            Use if you want to  trigger a particular event of that project.
        parameter
            eventName: Name of the event.
            activity: Activity of the UI
            extra_attributes_map: Optional arguments of passing parameters as a hashmap.
            callback: OnSurveyCompletionListener notified when the user's survey is completed
     */
    void triggerEventWithActivity(Activity activity, String eventName);
    /**
     * IxlaTroSDK.checkNewPropertyInTrigger takes a map of this same type and reports keys
     * missing from a trigger's property list.
     */
    void triggerEventWithActivity(Activity activity, String eventName, HashMap<String, Object> extra_attributes_map);

    /**
     * Only this triggerEvent overload accepts an OnSurveyCompletionListener; the others take no
     * listener.
     */
    void triggerEvent(String eventName, HashMap<String, Object> extra_attributes_map, OnSurveyCompletionListener callback);
    void triggerEvent(String eventName, HashMap<String, Object> extra_attributes_map);
    /**
     * Shortest form: the event name alone, with no attributes or listener.
     */
    void triggerEvent(String eventName);

    void setSurveyLanguage(String language);
    void setSurveyTheme(String theme);

    void logout();

}
