package com.ixlatro.androidSDK;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlatro.androidSDK.utility.Logger;

/**
 * Helper class for handling various application states.
 */

public final class ActivityLifecycleCallback {
    /**
     * Set once the listener is attached, so later register calls return early instead of attaching
     * a second listener that would report every event twice.
     */
    public static boolean registered = false;
    private static ActivityCallbacks mActivityCallback;

    /**
     * Must be called before register, since the listener calls mActivityCallback on each event
     * without a null check.
     */
    public static void initActivityLifecycle(ActivityCallbacks activityCallback) {
        mActivityCallback = activityCallback;
    }

    public static synchronized void register(Application application) {
        registerCallback(application);
    }

    /**
     * Synchronized with the registered flag so two threads cannot both pass the check and register
     * twice. A null application leaves registered false, so a later call can still succeed.
     */
    public static synchronized void registerCallback(Application application) {
        if (application == null) {
            Logger.i("Application instance is null/system API is too old");
            return;
        }
        if (registered) {
            Logger.v("Lifecycle callbacks have already been registered");
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only AppCompatActivity instances are forwarded; other activities are ignored for
                // every event.
                if (activity instanceof AppCompatActivity) {
                    mActivityCallback.onActivityCreated((AppCompatActivity) activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity instanceof AppCompatActivity) {
                    mActivityCallback.onActivityStarted((AppCompatActivity) activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof AppCompatActivity) {
                    mActivityCallback.onActivityResumed((AppCompatActivity) activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activity instanceof AppCompatActivity) {
                    mActivityCallback.onActivityPaused((AppCompatActivity) activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof AppCompatActivity) {
                    mActivityCallback.onActivityDestroy((AppCompatActivity) activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }
        });
        Logger.i("Activity Lifecycle Callback successfully registered");
    }
    public interface ActivityCallbacks{
        void onActivityCreated(AppCompatActivity appCompatActivity);
        void onActivityStarted(AppCompatActivity appCompatActivity);
        void onActivityResumed(AppCompatActivity appCompatActivity);
        void onActivityPaused(AppCompatActivity appCompatActivity);
        void onActivityDestroy(AppCompatActivity appCompatActivity);
    }

}
