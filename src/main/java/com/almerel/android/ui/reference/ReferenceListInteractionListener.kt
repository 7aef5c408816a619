/*
 * Callbacks a reference list raises for add, watch-video and remove-contact taps.
 */
package com.almerel.android.ui.reference

import com.almerel.android.ui.reference.data.ReferenceContact

interface ReferenceListInteractionListener {
    fun onClickAddReference()
    fun onClickWatchVideo()
    fun onRemoveReferenceContact(data: ReferenceContact)
}
