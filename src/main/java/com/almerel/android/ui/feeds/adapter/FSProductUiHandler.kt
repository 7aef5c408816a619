/*
 * Shows and hides a feed item's product list from a toggle button and a dismiss view. bindProducts
 * must run first, because it stores the product state and the hide and show callbacks that
 * toggleProductsVisibility uses. Before binding, a show request displays nothing. Showing waits
 * until the hide callback signals that the controls are hidden, then passes the stored state to
 * ProductListingUiHandler. Hiding passes HideProducts and restores the controls at once.
 */
package com.almerel.android.ui.feeds.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.dls.button.toggle.ToggleButton
import com.almerel.android.ui.common.model.product.HideProducts
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.model.product.ProductItemState
import com.almerel.android.ui.home.v2.feed.component.ProductListingUiHandler
import com.almerel.android.util.makeGone

class FSProductUiHandler(
    private val items: ToggleButton,
    private val productsList: RecyclerView,
    private val dismissView: View,
    private val onSelect: (String) -> Unit,
    onProductsViewed: (List<String>) -> Unit,
    private val onToggleItems: (Boolean) -> Unit = {},
) {
    private val listUiHandler: ProductListingUiHandler = ProductListingUiHandler(
        productList = productsList,
        itemsView = items,
        additionalViews = listOf(dismissView),
        onProductViewed = onProductsViewed,
    )

    private var showControls: (() -> Unit)? = null
    private var hideControls: ((() -> Unit) -> Unit)? = null

    private var productItemState: ProductItemState? = null

    val isProductsVisible: Boolean
        get() = productsList.isVisible

    init {
        // The list stays hidden until the first toggle, and every bindProducts call hides it
        // again.
        productsList.makeGone()
        items.setOnToggleListener(object : ToggleButton.OnToggleListener {
            override fun onToggle(isEnabled: Boolean) {
                toggleProductsVisibility(showingProducts = isEnabled)
            }
        })

        dismissView.setOnClickListener {
            toggleProductsVisibility(showingProducts = false)
        }
    }

    fun bindProducts(
        state: ProductItemState?,
        hide: (onActionCompleted: () -> Unit) -> Unit,
        show: () -> Unit,
    ) {
        this.hideControls = hide
        this.showControls = show

        this.productItemState = state

        // Only a loaded state offers the items toggle, and each rebind collapses the list and
        // deselects the toggle, whatever was open before.
        items.isVisible = state is ProductItemLoaded
        productsList.isVisible = false
        items.isSelected = false
    }

    fun showProducts() {
        // The guard keeps repeated calls from hiding the controls again, and the toggle is marked
        // selected to match the opened list.
        if (!isProductsVisible) {
            toggleProductsVisibility(showingProducts = true)
            items.isSelected = true
        }
    }

    private fun toggleProductsVisibility(showingProducts: Boolean) {
        if (showingProducts) {
            // If the list is already visible, nothing is shown again, though onToggleItems still
            // fires below.
            if (!isProductsVisible) {
                // The list is shown once the controls have finished hiding
                hideControls?.invoke {
                    listUiHandler.setProductListState(
                        state = productItemState,
                        onClickProduct = onSelect
                    )
                }
            }
        } else {
            // Hiding runs even when the list is already gone, so every dismiss resets the list
            // state and restores the controls.
            listUiHandler.setProductListState(HideProducts, onSelect)
            showControls?.invoke()
        }

        // This is reported on both branches, including when a show request changed nothing.
        onToggleItems(showingProducts)
    }
}
