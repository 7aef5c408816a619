/*
 * A singleton ProductItemState case with no data, distinct from HideProducts.
 */
package com.almerel.android.ui.common.model.product

object ProductItemLoadingFailed : ProductItemState()
