// Stand-in for com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks (WebEngage Android
// SDK, not served): registering it initialises the SDK with the application and its config, and
// it keeps the activity currently in front.
package com.webengage.sdk.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class WebEngageActivityLifeCycleCallbacks(
    application: Application,
    config: WebEngageConfig
) : Application.ActivityLifecycleCallbacks {

    private var resumed: WeakReference<Activity>? = null

    val currentActivity: Activity? get() = resumed?.get()

    init {
        WebEngage.get().init(application, config)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
