/*
 * Presents a nudge as a full-screen PostActivity opened with the given Url.
 */
package com.almerel.android.ui.nudge

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.ncf.NudgeComponent
import com.almerel.android.ncf.NudgeLifecycleListener
import com.almerel.android.ui.home.activity.PostActivity

class KoloFullScreenNudge(
    private val activity: FragmentActivity,
    private val fullScreenNudgeUrl: Url,
) : NudgeComponent {
    override fun show() {
        val intent = Intent(activity, PostActivity::class.java)
        intent.putExtra("intent_url_data", fullScreenNudgeUrl)
        // Every launch is flagged as a closeable request.
        intent.putExtra("is_closeable_request", true)
        // The screen is started from the supplied activity, so it opens on top of that activity.
        activity.startActivity(intent)
    }

    override fun setLifecycleListener(listener: NudgeLifecycleListener) {
    }
}
