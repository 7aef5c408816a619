/*
 * IO error for mixed-feed items of unsupported type, keeping the item and printing its ID.
 */
package com.almerel.android.exception

import com.almerel.android.ui.home.model.MixedFeedBase

import java.io.IOException

class InstanceNotSupportedException(val instance: MixedFeedBase) :
    IOException("this type of instance is not supported in Mixed Feed ${instance.id} :: $instance")
