/*
 * Callbacks for the result of a save action. Only onActionDone must be implemented; dismiss and
 * error do nothing by default.
 */
package com.almerel.android.ui.common.save

import com.almerel.android.domain.model.save.SavedCollectionDetails

interface SaveActionListeners {
    fun onActionDone(savedData: SavedCollectionDetails)

    fun onDismiss() {}

    fun onError() {}
}
