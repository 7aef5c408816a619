// Stand-in for com.sendbird.uikit.SendbirdUIKit (Sendbird UIKit v3, not served): holds the fragment
// factory the UIKit screens use.
package com.sendbird.uikit

import com.sendbird.uikit.fragments.UIKitFragmentFactory

object SendbirdUIKit {

    @Volatile
    private var fragmentFactory = UIKitFragmentFactory()

    @JvmStatic
    fun setUIKitFragmentFactory(factory: UIKitFragmentFactory) {
        fragmentFactory = factory
    }

    @JvmStatic
    fun getFragmentFactory(): UIKitFragmentFactory = fragmentFactory
}
