/*
 * Subclasses the Sendbird UIKit channel list module; its component getter just returns the
 * parent's component unchanged.
 */
package com.almerel.android.senbird.ui.component

import android.content.Context
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.modules.components.ChannelListComponent

class CustomChannelListModule(context: Context) : ChannelListModule(context) {

  override fun getChannelListComponent(): ChannelListComponent {
    return super.getChannelListComponent()
  }
}
