/*
 * Callback for a collection row tap, given the full displayed list and the tapped index.
 */
package com.almerel.android.ui.common.save

import com.almerel.android.domain.model.save.SaveCollectionData

interface CollectionListeners {
    fun onCollectionClicked(data: List<SaveCollectionData>, position: Int)
}
