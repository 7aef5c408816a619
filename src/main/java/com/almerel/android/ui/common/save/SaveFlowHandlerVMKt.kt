/*
 * Source tags for callSaveApi's isFrom, returned with postSaved.
 */
package com.almerel.android.ui.common.save

const val FROM_SAVE_SHEET = "fromSaveSheet"

const val FROM_CREATE_COLLECTION_SHEET = "fromCreateCollectionSheet"
