// Stand-in for com.sendbird.uikit.modules.ChannelListModule (Sendbird UIKit v3, not served): the
// channel list screen's parts, an optional header over the channel list, in the params' theme.
package com.sendbird.uikit.modules

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.sendbird.uikit.modules.components.ChannelListComponent

open class ChannelListModule @JvmOverloads constructor(
    context: Context,
    val params: Params = Params(context)
) {

    class Params @JvmOverloads constructor(val context: Context, val themeResId: Int = 0) {
        var useHeader = true
    }

    private val component = ChannelListComponent()

    open fun getChannelListComponent(): ChannelListComponent = component

    /** What getChannelListComponent gives, a subclass's override included. */
    val channelListComponent: ChannelListComponent
        @JvmName("channelListComponentOf") get() = getChannelListComponent()

    private val themedContext: Context =
        if (params.themeResId != 0) ContextThemeWrapper(context, params.themeResId) else context

    internal fun onCreateView(): View = LinearLayout(themedContext).apply {
        orientation = LinearLayout.VERTICAL
        // The header is one fixed text with no buttons here; the library's channel list header has
        // a title with left and right buttons.
        if (params.useHeader) {
            addView(TextView(themedContext).apply {
                text = "Channels"
                textSize = 20f
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
            })
        }
        addView(
            channelListComponent.onCreateView(themedContext),
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
        )
    }
}
