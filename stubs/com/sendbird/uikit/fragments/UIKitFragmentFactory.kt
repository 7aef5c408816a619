// Stand-in for com.sendbird.uikit.fragments.UIKitFragmentFactory (Sendbird UIKit v3, not served):
// makes the fragments of the UIKit screens; an app swaps in its own through SendbirdUIKit.
package com.sendbird.uikit.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Only these two screens are made here; the library's factory makes many more.
 */
open class UIKitFragmentFactory {

    open fun newChannelFragment(channelUrl: String, args: Bundle): Fragment =
        ChannelFragment.Builder(channelUrl).build().apply { requireArguments().putAll(args) }

    open fun newChannelListFragment(args: Bundle): Fragment =
        ChannelListFragment().apply { arguments = args }
}
