/*
 * Presenter that applies the stored language to a context and owns at most one screenshot
 * detector, created on demand, running on the injected UI coroutine context.
 */
package com.almerel.android.base.mvp

import android.content.Context
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.locale.LocaleManager
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.permission.hasStoragePermission
import com.almerel.android.util.screenshot.ScreenshotDetector
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class BaseActivityPresenter @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    private val localeManager: LocaleManager,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper
) : BaseCoroutinePresenter<BaseActivityMvp.View>(uiContext), BaseActivityMvp.Presenter {

    /**
     * Null until setUpScreenShotDetector succeeds; nothing resets it, so later setup calls return
     * false.
     */
    private var screenshotDetector : ScreenshotDetector ? = null

    override fun setUpLocale(context: Context?) {
        // Nothing changes unless both the context and the value stored under language_key are
        // non-null.
        val currentLanguage = kvStorage.getString("language_key")
        context?.let { ctx ->
            currentLanguage?.let {
                localeManager.setNewLocale(ctx, it)
            }
        }
    }

    override fun setUpScreenShotDetector(context: Context, isEager: Boolean) : Boolean{
        // Builds a detector only with storage permission and none existing, starting it at once
        // when isEager is true.
        if (hasStoragePermission(context) && screenshotDetector == null) {

            screenshotDetector = ScreenshotDetector(context, analyticsHelper)

            if (isEager) {
                screenshotDetector?.start()
            }
            return true
        }
        return false
    }

    override fun startScreenShotDetector(context: Context) {
        // Either builds and starts a new detector, or starts the existing one; with neither
        // permission nor detector nothing happens.
        if (!setUpScreenShotDetector(context, true)) {
            screenshotDetector?.start()
        }
    }

    override fun stopScreenShotDetector(context: Context) {
        screenshotDetector?.stop()
    }
}
