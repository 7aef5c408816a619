/*
 * A ProductItemState case with no fields; as an object, every reference shares one instance.
 */
package com.almerel.android.ui.common.model.product

object HideProducts : ProductItemState()
