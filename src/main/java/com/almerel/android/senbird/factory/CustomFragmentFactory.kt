/*
 * Supplies UIKit with the app's own chat and channel-list fragments, each built fresh with the
 * given Bundle as its arguments.
 */
package com.almerel.android.senbird.factory

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.almerel.android.senbird.ui.SendBirdChannelListFragment
import com.almerel.android.senbird.ui.SendBirdChatFragment
import com.sendbird.uikit.fragments.UIKitFragmentFactory

class CustomFragmentFactory : UIKitFragmentFactory() {

    override fun newChannelFragment(channelUrl: String, args: Bundle): Fragment {
        // This writes into the caller's Bundle itself, which then becomes the fragment's
        // arguments, so the URL can be read back under this key.
        args.putString("KEY_CHANNEL_URL", channelUrl)
        return SendBirdChatFragment.newInstance().apply {
            arguments = args
        }
    }

    override fun newChannelListFragment(args: Bundle): Fragment {
        return SendBirdChannelListFragment.newInstance().apply {
            arguments = args
        }
    }

}
