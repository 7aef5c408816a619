/*
 * Turns the SDK's public calls into REST requests through the composition root's endpoints and
 * shows survey dialogs built from the responses. Most calls do nothing until an auth token is
 * stored; createUser gets one after the initialize method's background task has saved the access
 * ID, then loads the trigger lists and records an event. A trigger call checks an event against
 * the stored active-trigger list, fetches survey questions for a match and hands them to
 * SurveyFormDialog, or registers an unknown event as a new trigger. Activity and fragment
 * lifecycle callbacks keep a static current activity and a flag telling the dialog whether the
 * screen changed while a survey was pending.
 */
package com.ixlatro.androidSDK.common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlatro.androidSDK.ActivityLifecycleCallback;
import com.ixlatro.androidSDK.IxlaTroSDK;
import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.SdkInitialisationSuccessCallback;
import com.ixlatro.androidSDK.SdkManager;
import com.ixlatro.androidSDK.networking.ApiEndpoints;
import com.ixlatro.androidSDK.networking.ApiResponse;
import com.ixlatro.androidSDK.networking.EndpointCallback;
import com.ixlatro.androidSDK.networking.Endpoints;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.networking.models.survey.IntroTheme;
import com.ixlatro.androidSDK.networking.models.survey.submitSurvey.SubmitResponse;
import com.ixlatro.androidSDK.utility.DeviceInfo;
import com.ixlatro.androidSDK.utility.Logger;
import com.ixlatro.androidSDK.utility.Util;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is both the SdkManager and the activity and fragment lifecycle listener, so the
 * object that fetches surveys also learns which activity is current and when fragments change.
 */
public class SdkManagerImpl extends FragmentManager.FragmentLifecycleCallbacks implements SdkManager, ActivityLifecycleCallback.ActivityCallbacks {
    /**
     * Tag for the Log.d trace points below; it is public, static and not final, so a change
     * applies to all instances.
     */
    public static String DEBUG_TAG = "BLITZ_TAG";
    /**
     * Current activity, shared by all instances; set on activity create and start and read when
     * survey dialogs or the intro banner are shown and when a submitted response updates the
     * dialog. Pause and destroy do not clear it.
     */
    private static AppCompatActivity mActivity;
    private final Context context;
    private final DeviceInfo deviceInfo;
    private CompositionRoot compositionRoot;
    /**
     * Reset to false by each trigger call that passes its auth and status checks, and set to true
     * by onFragmentStopped when another fragment stops while no survey dialog is showing; its
     * value when the dialog is shown goes to SurveyFormDialog.show.
     */
    private boolean isDismissCalledInBetween = false;
    /**
     * Simple class name of the most recently resumed fragment; it starts empty, so before any
     * resume every stopped fragment counts as a different one.
     */
    private String fragmentTag = "";
    /**
     * Static foreground flag: true after any activity starts, false after any activity pauses; it
     * is read only by the lifecycle registration check.
     */
    private static boolean appForeground;
    /**
     * Future of the task that saves the access ID; createUser waits on it. It stays null until the
     * initialize method runs, and then createUser does not wait.
     */
    private Future initializationTask;

    /**
     * Keeps the context for lazy composition-root creation, builds the device info used for
     * request headers, then hooks this instance into activity lifecycle dispatch; a null context
     * skips that last step.
     */
    public SdkManagerImpl(Context context) {
        this.context = context;
        this.deviceInfo = new DeviceInfo(context);
        validationApplicationLifecycleCallback(context);
    }

    /**
     * Shows a toast naming the configured Application class, or says it could not be found; any
     * exception, including one from reading the access ID, is swallowed.
     */
    private void checkApplicationClass(Context context) {
        try {
            String appClassName = context.getApplicationInfo().className;
            if (appClassName != null && !appClassName.isEmpty()) {
                Util.showToast(context, !this.getCompositionRoot().getAccessID().isEmpty() ? "Access ID Tag missing from Manifest" : "Application Class is " + appClassName);
            } else {
                Util.showToast(context, "Unable to determine Application Class");
                Logger.i("Unable to determine Application Class");
            }
        } catch (Exception e) {
        }
    }

    //CreateTrigger API
    private void createTrigger(String eventName) {
        // Registers an event name as a new trigger on the server, then refreshes the trigger
        // lists. It does nothing without an auth token or when the name is already in the stored
        // all-triggers list; a null or empty list lets the request go out.
        try {
            //Checking if user has registered
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                Log.d(DEBUG_TAG, "IMPL_1100");
                return;
            }
            if (IxlaTroSDK.getAllTriggersList() != null && !IxlaTroSDK.getAllTriggersList().isEmpty()) {
                if (IxlaTroSDK.getAllTriggersList().contains(eventName)) {
                    Log.d(DEBUG_TAG, "IMPL_1107");
                    return;
                }
            }
            // The platform defaults to "android", and a non-empty stored target platform overrides
            // it, so setPlatform also affects trigger registration.
            String platform = "android";
            if (compositionRoot.getTargetPlatform() != null && !compositionRoot.getTargetPlatform().isEmpty()) {
                Log.d(DEBUG_TAG, "IMPL_1115");
                platform = compositionRoot.getTargetPlatform();
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("trigger", eventName);
            params.put("platform", platform);
            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().post(ApiEndpoints.CREATE_TRIGGERS, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Log.d(DEBUG_TAG, "IMPL_1128");
                    // Refetches the trigger lists so the new trigger is picked up; the null
                    // callback means nobody is notified of the result.
                    getTriggerList(null);
                    Logger.i("CreateTrigger Success ");

                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Log.d(DEBUG_TAG, "IMPL_1135");
                    Logger.i("CreateTrigger Failure ");
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Fetches the current triggers, all triggers and trigger-with-events data for the target
     * platform and stores them in the SDK's static lists. scb gets onSuccess only after all three
     * are parsed and saved, and onFailure on a parse error, a failed request or an exception while
     * sending. Without an auth token it returns before either, so scb is never called.
     */
    private void getTriggerList(SdkInitialisationSuccessCallback scb) {
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                Log.d(DEBUG_TAG, "IMPL_1022");
                return;
            }
            final CompositionRoot compositionRoot = this.getCompositionRoot();
            String targetPlatform = "android";
            if (compositionRoot.getTargetPlatform() != null && !compositionRoot.getTargetPlatform().isEmpty()) {
                targetPlatform = compositionRoot.getTargetPlatform();
            }
            // With no stored platform the URL is FETCH_TRIGGERS + "?platform=android"; no body is
            // sent.
            compositionRoot.getEndpoints().get(ApiEndpoints.FETCH_TRIGGERS + "?platform=" + targetPlatform, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Log.d(DEBUG_TAG, "IMPL_1036");
                    Logger.i("FETCH_TRIGGERS Success");
                    // The survey status goes back to "t" as soon as the fetch succeeds, before
                    // parsing, so a malformed body still reopens it.
                    compositionRoot.saveCanShowSurvey("t");
                    try {
                        Log.d(DEBUG_TAG, "IMPL_1041");
                        JSONObject dataObject = new JSONObject(apiResponse.getResponse());
                        // On Android's org.json, getString renders a nested object as JSON text,
                        // so "data" may arrive as an object or as a string holding JSON.
                        JSONObject apiDataObject = new JSONObject(dataObject.getString("data"));
                        JSONArray cTriggersArray = apiDataObject.getJSONArray("triggers");
                        Log.d("triggers", cTriggersArray.toString());
                        // All three arrays must be present; a missing key throws JSONException
                        // into the catch before any list is saved.
                        JSONArray aTriggersArray = apiDataObject.getJSONArray("all_triggers");
                        JSONArray triggerEventsArray = apiDataObject.getJSONArray("trigger_with_events");
                        //Saving Trigger List
                        ArrayList<String> currentTriggersList = new ArrayList<>(cTriggersArray.length());
                        ArrayList<String> allTriggerList = new ArrayList<>(aTriggersArray.length());

                        for (int i = 0; i < cTriggersArray.length(); i++) {
                            // String.valueOf turns each element into text, so a numeric trigger
                            // name is stored in its string form.
                            currentTriggersList.add(String.valueOf(cTriggersArray.get(i)));
                        }
                        for (int i = 0; i < aTriggersArray.length(); i++) {
                            allTriggerList.add(String.valueOf(aTriggersArray.get(i)));
                        }

                        // The lists are stored before scb.onSuccess, so a callback that reads them
                        // sees the new values.
                        IxlaTroSDK.saveActiveTriggers(currentTriggersList);
                        IxlaTroSDK.saveAllTriggers(allTriggerList);
                        IxlaTroSDK.saveTriggerWithEvents(triggerEventsArray);
                        if (scb != null) {
                            Log.d(DEBUG_TAG, "IMPL_1063");
                            scb.onSuccess();
                        }
                    } catch (Exception e) {
                        Log.d(DEBUG_TAG, "IMPL_1068");
                        e.printStackTrace();
                        if (scb != null) {
                            Log.d(DEBUG_TAG, "IMPL_1071");
                            scb.onFailure();
                        }
                    }
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("FETCH_TRIGGERS Failure");
                    if (scb != null) {
                        scb.onFailure();
                    }
                }
            });
        } catch (Exception ex) {
            if (scb != null) {
                scb.onFailure();
            }
        }


    }

    private static boolean isAppForeground() {
        return appForeground;
    }

    /**
     * Posts a record-event call at most once per window. It skips without an auth token or when
     * Util.findDifference on the stored last-call time is from 0 to 23: a result of 5 skips, while
     * 24 or a negative value posts. The time is saved only on success, so a failed post is tried
     * again on the next call.
     */
    private void recordEvent() {
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                Log.d(DEBUG_TAG, "IMPL_596");
                return;
            }
            if (!this.getCompositionRoot().getLastApiCallDateTime().isEmpty() && Util.findDifference(this.getCompositionRoot().getLastApiCallDateTime()) > -1 && Util.findDifference(this.getCompositionRoot().getLastApiCallDateTime()) < 24) {
                Log.d(DEBUG_TAG, "IMPL_602");
                return;
            }

            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().post(ApiEndpoints.RECORD_EVENT, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Log.d(DEBUG_TAG, "IMPL_613");
                    compositionRoot.saveLastApiCallDateTime(Util.getCurrentDate());
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {

                }
            });
        } catch (Exception ex) {

        }

    }

    private void saveAccessId(String acessId) {
        this.getCompositionRoot().saveAccessID(acessId);
    }

    private static void setAppForeground(boolean applicationState) {
        appForeground = applicationState;
    }

    /**
     * Shows the fetched survey on the static current activity, after the survey's trigger_delay in
     * milliseconds when that is positive. A dialog that is already showing suppresses the new one.
     * When the response or its data is null, the survey status goes back to "t" so later triggers
     * are not blocked.
     */
    private void setSurveyFormsUI(String triggerName, GetSurveyQuestions surveyQuestions, OnSurveyCompletionListener oncompleteListener) {
        Log.d(DEBUG_TAG, "IMPL_494");
        if (surveyQuestions != null && surveyQuestions.getData() != null) {
            Log.d(DEBUG_TAG, "IMPL_496");
            // A missing survey object or a delay of 0 or less shows at once. Example:
            // trigger_delay 3000 schedules the show 3 seconds later, and the already-showing check
            // runs at that time, not now.
            if (surveyQuestions.getData().getSurvey() != null && surveyQuestions.getData().getSurvey().getTrigger_delay() > 0) {
                try {
                    Log.d(DEBUG_TAG, "IMPL_500");
                    // new Handler() binds to the calling thread's Looper; on a thread without one
                    // the constructor throws and the catch below drops the survey.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        try {
                            if (!SurveyFormDialog.isDialogShowing()) {
                                Log.d(DEBUG_TAG, "IMPL_504");
                                // The lambda reads mActivity and isDismissCalledInBetween when it
                                // runs, so an activity switch or fragment stop during the delay
                                // changes what is passed.
                                SurveyFormDialog.show(mActivity, triggerName, surveyQuestions, isDismissCalledInBetween, oncompleteListener);
                            }
                        } catch (Exception ignore) {
                        }
                    }, surveyQuestions.getData().getSurvey().getTrigger_delay());
                } catch (Exception e) {
                    Log.d(DEBUG_TAG, "IMPL_514");
                }

            } else {
                try {
                    Log.d(DEBUG_TAG, "IMPL_518");
                    if (!SurveyFormDialog.isDialogShowing()) {
                        Log.d(DEBUG_TAG, "IMPL_520");
                        SurveyFormDialog.show(mActivity, triggerName, surveyQuestions, isDismissCalledInBetween, oncompleteListener);
                    }
                } catch (Exception ignore) {
                }
            }
        } else {
            // No data means there is no survey to show, so the status is reopened for the next
            // trigger.
            this.getCompositionRoot().saveCanShowSurvey("t");
        }
    }

    /**
     * Same flow as setSurveyFormsUI, but it shows on the given activity instead of the static one
     * and passes no completion listener; the delay, already-showing and empty-response rules are
     * the same.
     */
    private void setSurveyFormsUIWithActivity(Activity activity, String triggerName, GetSurveyQuestions surveyQuestions) {
        if (surveyQuestions != null && surveyQuestions.getData() != null) {
            if (surveyQuestions.getData().getSurvey() != null && surveyQuestions.getData().getSurvey().getTrigger_delay() > 0) {
                try {

                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        try {
                            if (!SurveyFormDialog.isDialogShowing()) {
                                SurveyFormDialog.show(activity, triggerName, surveyQuestions, isDismissCalledInBetween, null);
                            }
                        } catch (Exception ignore) {
                        }
                    }, surveyQuestions.getData().getSurvey().getTrigger_delay());
                } catch (Exception e) {
                }

            } else {
                try {
                    if (!SurveyFormDialog.isDialogShowing()) {
                        SurveyFormDialog.show(activity, triggerName, surveyQuestions, isDismissCalledInBetween, null);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            this.getCompositionRoot().saveCanShowSurvey("t");
        }
    }

    /**
     * Themes the inflated intro banner and wires its clicks: the CTA button only removes the
     * banner, while a tap on the banner body removes it and opens the survey dialog if none is
     * showing. Each colour string goes through Color.parseColor, which throws
     * IllegalArgumentException for text it cannot parse.
     */
    private void setUiForIntroPrompt(View view,IntroTheme introTheme,String introTitle,String ctaText,GetSurveyQuestions surveyQuestions,String trigger,WindowManager windowManager){
        RelativeLayout mIntroPrompt = view.findViewById(R.id.rvParentIntro);
        mIntroPrompt.setBackgroundColor(Color.parseColor(introTheme.getBgColor()));

        TextView cta = view.findViewById(R.id.btnGo);
        cta.setText(ctaText);
        cta.setTextColor(Color.parseColor(introTheme.getCta_text_color()));
        cta.setOnClickListener(v -> {
            // Removal is skipped once the static activity is null or finishing.
            if (mActivity != null && !mActivity.isFinishing()) {
                windowManager.removeView(view);
            }
        });
        mIntroPrompt.setOnClickListener(v -> {
            if (mActivity != null && !mActivity.isFinishing()) {
                windowManager.removeView(view);
                if(!SurveyFormDialog.isDialogShowing()){
                    SurveyFormDialog.show(mActivity,trigger,surveyQuestions,isDismissCalledInBetween,null);
                }
            }
        });
        // The CTA background must be a StateListDrawable whose first child is a GradientDrawable,
        // or the casts throw ClassCastException; only that first child's fill colour is changed.
        StateListDrawable stateList = (StateListDrawable) cta.getBackground();
        DrawableContainer.DrawableContainerState containerState = (DrawableContainer.DrawableContainerState) stateList.getConstantState();
        Drawable[] children = containerState.getChildren();
        GradientDrawable gradientDrawable = (GradientDrawable) children[0];
        gradientDrawable.setColor(Color.parseColor(introTheme.getCta_bg_color()));

        TextView introHeading = view.findViewById(R.id.tvIntroText);
        introHeading.setText(introTitle);
        introHeading.setTextColor(Color.parseColor(introTheme.getText_color()));
    }

    /**
     * Adds a full-width banner, as tall as the 70dp dimension resource, at the bottom of the
     * screen through WindowManager, then themes it only when the survey theme has an intro
     * section; otherwise the banner keeps its layout defaults. mActivity must be set.
     */
    private void showIntroPrompt(GetSurveyQuestions surveyQuestions, String triggers) {
        int height=mActivity.getResources().getDimensionPixelSize(R.dimen.dimen_70dp);
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_intro_prompt,null);
        final WindowManager.LayoutParams params;
        // Android O moved app overlays to TYPE_APPLICATION_OVERLAY, so the window type is chosen
        // by SDK level; FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the windows
        // behind it.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            params= new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height,
                    WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
        }else {
            params= new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
        }

        params.gravity=Gravity.BOTTOM;
        windowManager.addView(view,params);
        // getData() and getSurvey() are dereferenced without checks, so the caller must pass a
        // response that has both.
        if(surveyQuestions.getData().getSurvey().getSurveyTheme()!=null&&surveyQuestions.getData().getSurvey().getSurveyTheme().getIntro()!=null){
            setUiForIntroPrompt(view,surveyQuestions.getData().getSurvey().getSurveyTheme().getIntro(),surveyQuestions.getData().getSurvey().getIntroCardTitle(),surveyQuestions.getData().getSurvey().getIntroCardCta(),surveyQuestions,triggers,windowManager);

        }
    }


    /*
     * This is our check for if the developer registered the lifecycle callback or not
     * If so, we won't need to show the warning.
     */
    private void validationApplicationLifecycleCallback(Context context) {
        if (null == context) {
            return;
        }
        // The flag is read before initActivityLifecycle(this) receives this instance, and register
        // runs only when it was false, so a host that already registered is not registered again.
        boolean lifecycleCallbackRegistered = ActivityLifecycleCallback.registered;
        ActivityLifecycleCallback.initActivityLifecycle(this);
        if (!lifecycleCallbackRegistered) {
            // The application context is cast to Application, which holds for a normal app
            // context.
            ActivityLifecycleCallback.register((Application) context.getApplicationContext());
        }

        try {
            // The warning shows only if registration is still missing and no activity has started;
            // appForeground is static, so an activity started under any instance suppresses it.
            if (!ActivityLifecycleCallback.registered && !SdkManagerImpl.isAppForeground()) {
                Log.v("validation", "\"Activity Lifecycle Callback not registered. Either set the android:name in your AndroidManifest.xml application tag to com.ixlatro.androidSDK.SdkApplication, \\n or, \"\n                            +\n                            \"if you have a custom Application class, call ActivityLifecycleCallback.register(this); before super.onCreate() in your class\");");
                Util.showToast(context, "Activity Lifecycle Callback not registered. Either set the android:name in your AndroidManifest.xml application tag to com.ixlatro.androidSDK.SdkApplication, \n or, if you have a custom Application class, call ActivityLifecycleCallback.register(this); before super.onCreate() in your class");
            }
            checkApplicationClass(context);
        } catch (Exception ignored) {
        }
    }

    //Complete Survey
    public void completeSurvey(String surveyId, String groupId, OnSurveyCompletionListener surveyCompletionListener, String mTrigger) {
        // Tells the server a survey finished; on success it reopens the survey status and hands
        // survey_id, group_id and the trigger name as event_name to the listener. A null listener
        // throws inside the ignored try, so the success log still runs. Without an auth token
        // nothing is sent.
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("group_id", groupId);
            params.put("survey_id", surveyId);
            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().post(ApiEndpoints.COMPLETE_SURVEY, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    getCompositionRoot().saveCanShowSurvey("t");

                    try {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("survey_id", surveyId);
                        params.put("group_id", groupId);
                        params.put("event_name", mTrigger);
                        surveyCompletionListener.onSurveyCompleted(params);
                    } catch (Exception ignored) {
                    }
                    Logger.i("CompleteSurveyResponse Success");
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("CompleteSurveyResponse Failure");
                }
            });
        } catch (Exception e) {

        }
    }

    //CreateUser API
    @Override
    public void createUser(String userId) {
        // Delegates with no callback; the two-argument form already catches its own errors.
        try {
            createUser(userId, null);
        } catch (Exception e) {
            Logger.i("createUser Failure");
        }
    }

    @Override
    public void createUser(String userId, SdkInitialisationSuccessCallback scb) {
        // Work runs on the composition root's executor so the wait below does not block the
        // caller. Order: wait for initialization, require a saved access ID, then either reuse an
        // existing auth token or create the user to get one; both ways end in getTriggerList(scb)
        // and recordEvent.
        try {
            Log.d(DEBUG_TAG, "IMPL_217");
            getCompositionRoot().getExecutorService().submit(() -> {
                // initializeIxlaTroSDK saves the access ID inside initializationTask, so this
                // wait keeps user creation from reading an access ID that has not been stored yet.
                if (this.initializationTask != null && !this.initializationTask.isDone()) {
                    try {
                        Log.d(DEBUG_TAG, "IMPL_221");
                        // Block until the initialization task has finished
                        initializationTask.get();
                    } catch (InterruptedException | ExecutionException e) {
                        Log.d(DEBUG_TAG, "IMPL_224");
                        // An interrupted or failed initialization ends this task here, before any
                        // request is made.
                        throw new RuntimeException(e);
                    }
                }
                // With no access ID saved, the task returns without calling scb.
                if (getCompositionRoot().getAccessID() == null || getCompositionRoot().getAccessID().isEmpty()) {
                    Log.d(DEBUG_TAG, "IMPL_229");
                    return;
                }

                // An auth token means the user already exists, so the profile call is skipped and
                // only the trigger lists and event record are refreshed.
                if (!this.getCompositionRoot().getAuthToken().isEmpty()) {
                    Log.d(DEBUG_TAG, "IMPL_234");
                    getTriggerList(scb);
                    recordEvent();
                    return;
                }
                // Blank ids and "0" count as no user and end the task without calling scb; userId
                // must not be null, since trim on null throws inside the task.
                if (userId.trim().isEmpty() || userId.equalsIgnoreCase("0")) {
                    Log.d(DEBUG_TAG, "IMPL_241");
                    return;
                }
                final CompositionRoot compositionRoot = this.getCompositionRoot();


                // The auth token is still empty here, so the headers carry an empty token; the
                // body carries the user id and the saved access ID.
                compositionRoot.getEndpoints().post(ApiEndpoints.CREATE_AND_UPDATE_USER_PROFILE, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), deviceInfo.getCreateUserHashMap(userId, compositionRoot.getAccessID()), new EndpointCallback() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        Logger.i("CreateUser Success");
                        try {
                            Log.d(DEBUG_TAG, "IMPL_255");
                            JSONObject dataObject = new JSONObject(apiResponse.getResponse());
                            JSONObject apiDataObject = new JSONObject(dataObject.getString("data"));
                            // The token must sit at data.auth_token; it is saved before
                            // getTriggerList, which returns early without one.
                            String authToken = apiDataObject.getString("auth_token");
                            compositionRoot.saveAuthToken(authToken);
                            getTriggerList(scb);
                            recordEvent();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (scb != null) {
                                scb.onFailure();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiResponse apiResponse) {
                        Log.d(DEBUG_TAG, "IMPL_272");
                        Logger.i("createUser Failure");
                        if (scb != null) {
                            scb.onFailure();
                        }
                    }
                });
            });
        } catch (Exception e) {
            // Reached only if handing the task to the executor throws, for example after the
            // executor is shut down; failures inside the task do not come here.
            Log.d(DEBUG_TAG, "IMPL_281");
            if (scb != null) {
                scb.onFailure();
            }
        }
    }

    //Dismiss Survey
    public void dismissSurvey(String surveyId, String groupId, final Dialog dialog) {
        // Reports a dismissed survey and closes the dialog only after the server accepts; on
        // failure the dialog stays open. Success also reopens the survey status with "t".
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("group_id", groupId);
            params.put("survey_id", surveyId);

            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().post(ApiEndpoints.DISMISS_SURVEY, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    getCompositionRoot().saveCanShowSurvey("t");
                    Logger.i("DismissSurveyResponse Success");
                    dialog.dismiss();
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("DismissSurveyResponse Failure");
                }
            });


        } catch (Exception e) {

        }
    }

    /**
     * Created lazily from the constructor's context on first use and reused afterwards; it is also
     * reached from executor tasks.
     */
    public CompositionRoot getCompositionRoot() {
        if (compositionRoot == null) {
            compositionRoot = new CompositionRoot(context);
        }
        return compositionRoot;
    }

    @Override
    public void getUser() {
        // Posts to the create/update profile endpoint with no body and replaces the saved auth
        // token with data.auth_token from the reply; parse errors are only printed and a failed
        // request is ignored.
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().post(ApiEndpoints.CREATE_AND_UPDATE_USER_PROFILE, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    try {
                        JSONObject dataObject = new JSONObject(apiResponse.getResponse());
                        JSONObject apiDataObject = new JSONObject(dataObject.getString("data"));
                        String authToken = apiDataObject.getString("auth_token");
                        compositionRoot.saveAuthToken(authToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {

                }
            });
        } catch (Exception ignored) {
        }
    }

    //Initialisation
    @Override
    public void initializeIxlaTroSDK(Context context, String BlitzAccessID, boolean enableLogging) {
        try {

            // The Future is kept so createUser can wait until the access ID is saved; a later call
            // replaces it.
            this.initializationTask = getCompositionRoot().getExecutorService().submit(() -> {
                String authorizationID = "";
                // A non-empty access ID from the manifest wins over the argument; without one the
                // passed ID is saved as is, even when empty.
                if (this.deviceInfo.fetchAccessIdFromManifest() != null && !this.deviceInfo.fetchAccessIdFromManifest().isEmpty()) {
                    authorizationID = this.deviceInfo.fetchAccessIdFromManifest();
                } else {
                    authorizationID = BlitzAccessID;
                }
                this.saveAccessId(authorizationID);

                // Logging is INFO when enabled and OFF otherwise, set globally through Util.
                final int debugLevel = (enableLogging ? Util.LogLevel.INFO : Util.LogLevel.OFF).intValue();
                Util.setDebugLevel(debugLevel);
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void logout() {
        if (this.getCompositionRoot() == null) {
            return;
        }
        // Clears the SDK data kept in shared preferences through the composition root.
        this.getCompositionRoot().getSdkSharedPreference().clearDataOnLogout();

    }

    //LifeCycle Classes
    @Override
    public void onActivityCreated(final AppCompatActivity activity) {
        try {

            // The activity is stored before fragment registration, so it is available for surveys
            // even if registration throws.
            mActivity = activity;

//            Register for fragment lifecycle events
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // false limits the callbacks to fragments of the activity's own manager, not fragments
            // nested inside them.
            fragmentManager.registerFragmentLifecycleCallbacks(this, false);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityDestroy(AppCompatActivity activity) {
    }

    @Override
    public void onActivityPaused(AppCompatActivity activity) {
        // Any activity pausing clears the static foreground flag; the next activity start sets it
        // again.
        SdkManagerImpl.setAppForeground(false);
    }

    @Override
    public void onActivityResumed(AppCompatActivity activity) {
    }

    @Override
    public void onActivityStarted(final AppCompatActivity mActivity) {
        try {

            SdkManagerImpl.setAppForeground(true);
            // The started activity becomes the survey host; the parameter shadows the static
            // field, hence the class-qualified assignment.
            SdkManagerImpl.mActivity = mActivity;

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
        try {
//            Set this fragment as live
            if (!f.getClass().getSimpleName().isEmpty()) {
                fragmentTag = f.getClass().getSimpleName();
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
        super.onFragmentStopped(fm, fragment);
        try {
//            Mark that another fragment stopped while no survey was showing
            if (!fragment.getClass().getSimpleName().isEmpty() && !fragment.getClass().getSimpleName().equalsIgnoreCase(fragmentTag)) {
                if (!SurveyFormDialog.isDialogShowing()) {
                    isDismissCalledInBetween = true;
                }
            }
        } catch (Exception ignored) {
        }
    }
    //Set Platform

    @Override
    public void setPlatform(String platform) {
        try {

            // The stored platform is used by the trigger fetch, trigger creation and
            // triggerEventWithActivity; triggerEvent's survey URL always sends android.
            this.getCompositionRoot().saveTargetPlatform(platform);
        } catch (Exception ignored) {
        }
    }

    //Set Language
    @Override
    public void setSurveyLanguage(String lang_code) {
        try {
            // Sent as lang_code on every survey fetch.
            this.getCompositionRoot().savePreferredLanguage(lang_code);
        } catch (Exception ignored) {
        }
    }

    //Set Theme
    @Override
    public void setSurveyTheme(String theme) {
        try {
            // Sent as theme on every survey fetch.
            this.getCompositionRoot().savePreferredTheme(theme);
        } catch (Exception ignored) {
        }
    }

    //SetUserAttribute
    @Override
    public void setUserAttribute(String attributeName, String attributeValue, String valueType) {
        // Work runs on the executor. It skips without an auth token, with a blank name or value,
        // or when the saved attribute map already holds the same value for this name, compared
        // ignoring case: a stored {"plan":"Gold"} makes ("plan","gold") a no-op. valueType is sent
        // as data_type as given.
        try {
            getCompositionRoot().getExecutorService().submit(() -> {
                if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                    return;
                }
                if (attributeName.trim().isEmpty() || attributeValue.trim().isEmpty()) {
                    return;
                }

                if (!this.getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
                    try {
                        JSONObject data = new JSONObject(this.getCompositionRoot().getLastUpdatedAttribute());
                        if (data.has(attributeName) && data.getString(attributeName).equalsIgnoreCase(attributeValue)) {
                            return;
                        }
                    } catch (JSONException e) {
                        // An unreadable saved map is only printed, and the request still goes out.
                        e.printStackTrace();
                    }

                }

                HashMap<String, String> params = new HashMap<>();
                params.put("filter", attributeName);
                params.put("filter_value", attributeValue);
                params.put("data_type", valueType);
                final CompositionRoot compositionRoot = this.getCompositionRoot();
                compositionRoot.getEndpoints().put(ApiEndpoints.UPDATE_USER_ATTRIBUTE, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        Logger.i("SetUserAttribute Success");
                        try {
                            // Success merges into the saved map instead of replacing it, so other
                            // attributes keep their last values; the map is read again here, so it
                            // includes writes made while the request was pending.
                            JSONObject lastSavedAttribute = new JSONObject();
                            if (!getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
                                lastSavedAttribute = new JSONObject(getCompositionRoot().getLastUpdatedAttribute());
                            }
                            lastSavedAttribute.put(attributeName, attributeValue);
                            compositionRoot.saveLastUpdatedAttribute(lastSavedAttribute);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(ApiResponse apiResponse) {
                        Logger.i("SetUserAttribute Failure");
                    }
                });
            });
        } catch (Exception e) {

        }
    }

    //Set User Email
    @Override
    public void setUserEmail(String userEmail) {
        // Runs on the calling thread, unlike setUserAttribute. It skips when the saved {"email":
        // ...} object holds the same address ignoring case, and success replaces that object
        // whole.
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            if (!this.getCompositionRoot().getLastUpdatedEmail().isEmpty()) {
                try {
                    JSONObject data = new JSONObject(this.getCompositionRoot().getLastUpdatedEmail());
                    if (data.has("email") && data.getString("email").equalsIgnoreCase(userEmail)) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            HashMap<String, String> params = new HashMap<>();
            params.put("user_email", userEmail);
            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().put(ApiEndpoints.UPDATE_USER_EMAIL, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("SetUserEmail Success");
                    JSONObject attributeObject = new JSONObject();
                    try {
                        attributeObject.put("email", userEmail);
                        compositionRoot.saveLastUpdatedEmail(attributeObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("SetUserEmail Failure");
                }
            });
        } catch (Exception e) {

        }

    }

    //Set User Name
    @Override
    public void setUserName(String userName) {
        // Same rules as setUserEmail, using a saved {"name": ...} object and the user_name
        // parameter.
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            if (!this.getCompositionRoot().getLastUpdatedName().isEmpty()) {
                try {
                    JSONObject data = new JSONObject(this.getCompositionRoot().getLastUpdatedName());
                    if (data.has("name") && data.getString("name").equalsIgnoreCase(userName)) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            HashMap<String, String> params = new HashMap<>();
            params.put("user_name", userName);
            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().put(ApiEndpoints.UPDATE_USER_NAME, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("SetUserName Success");
                    JSONObject attributeObject = new JSONObject();
                    try {
                        attributeObject.put("name", userName);
                        compositionRoot.saveLastUpdatedName(attributeObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("SetUserName Failure");
                }
            });
        } catch (Exception e) {

        }

    }

    //Update User Properties
    @Override
    public void setUserProperties(Map<String, String> attributes) {
        // Sends the whole map as one JSON string under "properties", without comparing it to
        // earlier values, and saves that JSON object after success. Example: {"age":"30"} sends
        // properties={"age":"30"}.
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            final JSONObject userPropertiesObject = new JSONObject(attributes);

            HashMap<String, String> params = new HashMap<>();
            params.put("properties", userPropertiesObject.toString());

            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().put(ApiEndpoints.UPDATE_USER_PROPERTIES, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("UPDATE_USER_PROPERTIES Success");
                    compositionRoot.saveUserPropertiesAttribute(userPropertiesObject);
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("UPDATE_USER_PROPERTIES Failure");
                }
            });
        } catch (Exception e) {

        }

    }

    //SubmitResponse
    public void submitSurveyResponse(HashMap<String, String> surveyResponse, final Dialog dialog, int type, int currentItem, long currentQuestionStartTime) {
        // Adds response_duration to the caller's map in place before posting; the value is the
        // current time minus currentQuestionStartTime in milliseconds, so a start of 1000 and a
        // current time of 4500 give "3500". On success it records a true valid-response flag, then
        // updates the dialog.
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            if (!Objects.isNull(currentQuestionStartTime)) {
                surveyResponse.put("response_duration", String.valueOf(System.currentTimeMillis() - currentQuestionStartTime));
            }

            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().post(ApiEndpoints.SUBMIT_SURVEY_RESPONSE, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), surveyResponse, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("SubmitSurveyResponse Success");

                    SubmitResponse submitResponse = new Gson().fromJson(apiResponse.getResponse(), SubmitResponse.class);
                    // Only a true flag is saved; a false result leaves any value stored earlier.
                    if (submitResponse.getData().isValidResponse()) {
                        IxlaTroSDK.saveValidResponse(submitResponse.getData().isValidResponse());
                    }

                    // type and currentItem are passed to SurveyFormDialog unchanged, together with
                    // the static current activity.
                    SurveyFormDialog.updateDialog(dialog, type, currentItem, mActivity);

                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("SubmitSurveyResponse Failure");
                }
            });


        } catch (Exception e) {

        }
    }

    //TriggerEvent API
    @Override
    public void triggerEvent(String eventName) {
        // Shortcut with an empty property map and no listener; the full form repeats the auth
        // check.
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                Log.d(DEBUG_TAG, "IMPL_372");
                return;
            }
            triggerEvent(eventName, new HashMap<>(), null);
        } catch (Exception e) {

        }
    }

    @Override
    public void triggerEvent(String eventName, HashMap<String, Object> properties) {
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            triggerEvent(eventName, properties, null);
        } catch (Exception e) {

        }
    }

    @Override
    public void triggerEvent(String eventName, HashMap<String, Object> properties, OnSurveyCompletionListener oncompleteListener) {
        // Returns without an auth token or while the stored survey status is "f", then resets the
        // fragment-change flag. A known active trigger, or an event whose properties
        // checkNewPropertyInTrigger reports as new, fetches a survey; any other event goes to
        // createTrigger.
        try {

            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                Log.d(DEBUG_TAG, "IMPL_306");
                return;
            }
            if (!this.getCompositionRoot().getSurveyStatus().isEmpty() && this.getCompositionRoot().getSurveyStatus().equals("f")) {
                Log.d(DEBUG_TAG, "IMPL_311");
                return;
            }
            // The flag restarts at false for each trigger, so only fragment changes after this
            // call affect the survey shown for it.
            this.isDismissCalledInBetween = false;

            boolean hasNewProps = IxlaTroSDK.checkNewPropertyInTrigger(eventName, properties);
            // && binds tighter than ||, so this branch runs when the active list is non-empty or
            // new properties were found.
            if (IxlaTroSDK.getActiveTriggersList() != null && !IxlaTroSDK.getActiveTriggersList().isEmpty() || hasNewProps) {
                Log.d(DEBUG_TAG, "IMPL_320");
                if (IxlaTroSDK.getActiveTriggersList().contains(eventName) || hasNewProps) {
                    //Get Questions
                    final CompositionRoot compositionRoot = this.getCompositionRoot();
                    // The status is set to "f" before the request, so later triggers are turned
                    // away until it clears: the failure path, an empty survey, completion and
                    // dismissal each store "t" again.
                    Endpoints endpoints = compositionRoot.getEndpoints();

//                    SET SURVEY STATUS AS FALSE
                    this.getCompositionRoot().saveCanShowSurvey("f");
                    JSONObject propsObject = new JSONObject(properties);
                    // Example: event "checkout" with no properties requests FETCH_SURVEY +
                    // "checkout?lang_code=<lang>&properties=%7B%7D&platform=android&theme=<theme>";
                    // only the properties JSON is URL-encoded.
                    endpoints.get(ApiEndpoints.FETCH_SURVEY + eventName + "?lang_code=" + compositionRoot.getPreferredLanguage() + "&properties=" + URLEncoder.encode(propsObject.toString(), "utf-8") + "&platform=android&theme=" + compositionRoot.getPreferredTheme(), deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                        @Override
                        public void onSuccess(ApiResponse apiResponse) {
                            Log.d(DEBUG_TAG, "IMPL_335");
                            GetSurveyQuestions surveyQuestions = new Gson().fromJson(apiResponse.getResponse(), GetSurveyQuestions.class);
                            setSurveyFormsUI(eventName, surveyQuestions, oncompleteListener);
                        }

                        @Override
                        public void onFailure(ApiResponse apiResponse) {
                            Log.d(DEBUG_TAG, "IMPL_344");
                            // Reopens the status so a failed fetch does not block later triggers.
                            compositionRoot.saveCanShowSurvey("t");
                            Logger.i("TriggerEvent Failure ");
                        }
                    });
                } else {
                    Log.d(DEBUG_TAG, "IMPL_349");
                    // An active list that lacks this name sends it to createTrigger, which skips
                    // names already in the all-triggers list.
                    createTrigger(eventName);
                }

            } else {
                createTrigger(eventName);
            }
        } catch (Exception e) {
            Log.d(DEBUG_TAG, "IMPL_356");
        }

    }

    /**
     * Forwards with an empty property map.
     */
    @Override
    public void triggerEventWithActivity(Activity activity, String eventName) {
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            triggerEventWithActivity(activity, eventName, new HashMap<>());
        } catch (Exception ignored) {

        }
    }

    @Override
    public void triggerEventWithActivity(Activity activity, String eventName, HashMap<String, Object> properties) {
        // Gates like triggerEvent, but the survey shows on the passed activity with no completion
        // listener, the request uses the stored target platform, and the status becomes "f" only
        // after a successful fetch, so a failure leaves it unchanged.
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            if (!this.getCompositionRoot().getSurveyStatus().isEmpty() && this.getCompositionRoot().getSurveyStatus().equals("f")) {
                return;
            }

            this.isDismissCalledInBetween = false;

//          CHECK FOR NEW PROPERTY

            boolean hasNewProps = IxlaTroSDK.checkNewPropertyInTrigger(eventName, properties);
            if (IxlaTroSDK.getActiveTriggersList() != null && !IxlaTroSDK.getActiveTriggersList().isEmpty() || hasNewProps) {

                if (IxlaTroSDK.getActiveTriggersList().contains(eventName) || hasNewProps) {
                    //Get Questions
                    final CompositionRoot compositionRoot = this.getCompositionRoot();
                    Endpoints endpoints = compositionRoot.getEndpoints();
                    JSONObject propsObject = new JSONObject(properties);
                    String targetPlatform = "android";
                    if (compositionRoot.getTargetPlatform() != null && !compositionRoot.getTargetPlatform().isEmpty()) {
                        targetPlatform = compositionRoot.getTargetPlatform();
                    }
                    // With no stored platform this is FETCH_SURVEY +
                    // "checkout?lang_code=<lang>&platform=android&theme=<theme>&properties=%7B%7D"
                    // for event "checkout" with no properties.
                    endpoints.get(ApiEndpoints.FETCH_SURVEY + eventName + "?lang_code=" + compositionRoot.getPreferredLanguage() + "&platform=" + targetPlatform + "&theme=" + compositionRoot.getPreferredTheme() + "&properties=" + URLEncoder.encode(propsObject.toString(), "utf-8"), deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                        @Override
                        public void onSuccess(ApiResponse apiResponse) {
//                            SET SURVEY STATUS AS FALSE
                            getCompositionRoot().saveCanShowSurvey("f");
                            Logger.i("TriggerEvent Success ");
                            GetSurveyQuestions surveyQuestions = new Gson().fromJson(apiResponse.getResponse(), GetSurveyQuestions.class);
                            setSurveyFormsUIWithActivity(activity, eventName, surveyQuestions);
                        }

                        @Override
                        public void onFailure(ApiResponse apiResponse) {
                            Logger.i("TriggerEvent Failure ");
                        }
                    });
                } else {
                    createTrigger(eventName);
                }

            } else {
                createTrigger(eventName);
            }
        } catch (Exception ignored) {
        }
    }


    //UserShownSurvey
    public void userShownSurvey(String surveyId, String groupId) {
        // Reports that a survey was shown, sending group_id and survey_id; the result is only
        // logged and no state changes.
        try {
            if (this.getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("group_id", groupId);
            params.put("survey_id", surveyId);
            final CompositionRoot compositionRoot = this.getCompositionRoot();
            compositionRoot.getEndpoints().post(ApiEndpoints.USER_SHOWN, deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), params, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("UserShownSurvey Success");
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("UserShownSurvey Failure");
                }
            });
        } catch (Exception ignored) {
        }

    }

}
