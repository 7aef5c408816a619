// Stand-in for com.sendbird.uikit.modules.ChannelModule (Sendbird UIKit v3, not served): the
// channel screen's parts, top to bottom: header, message list (with a loading indicator over
// it), message input.
package com.sendbird.uikit.modules

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.sendbird.uikit.interfaces.LoadingDialogHandler
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.modules.components.MessageListComponent

/**
 * There is no status component here for an empty or failed load, which the library's channel
 * module has beside these three.
 */
open class ChannelModule(private val context: Context) {

    val headerComponent = ChannelHeaderComponent()
    val messageListComponent = MessageListComponent()
    val messageInputComponent = MessageInputComponent()

    private var loadingDialogHandler: LoadingDialogHandler? = null
    private var progressBar: ProgressBar? = null

    fun setOnLoadingDialogHandler(handler: LoadingDialogHandler) {
        loadingDialogHandler = handler
    }

    internal fun onCreateView(onBack: View.OnClickListener, onSend: (String) -> Unit): View {
        val list = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
            addView(messageListComponent.onCreateView(context), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            ))
            progressBar = ProgressBar(context).apply { visibility = View.GONE }
            addView(progressBar, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headerComponent.onCreateView(context, onBack))
            addView(list)
            addView(messageInputComponent.onCreateView(context, onSend))
        }
    }

    /** Shows the indicator unless the loading dialog handler shows its own. */
    internal fun showLoading() {
        if (loadingDialogHandler?.shouldShowLoadingDialog() != true) progressBar?.visibility = View.VISIBLE
    }

    internal fun dismissLoading() {
        progressBar?.visibility = View.GONE
        loadingDialogHandler?.shouldDismissLoadingDialog()
    }
}
