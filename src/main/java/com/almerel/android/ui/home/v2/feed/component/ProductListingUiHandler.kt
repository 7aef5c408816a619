/*
 * Drives a horizontal product RecyclerView from a ProductItemState and shows or hides the list,
 * the outer itemsView and the additional views together. It also passes the ids of completely
 * visible products to onProductViewed. setProductListState is the entry point: every non-null
 * state first attaches the adapter and a new horizontal layout manager. A loading state then shows
 * three placeholder items, while a loaded state measures one sample cell off-screen before the
 * real products are submitted. Visibility is reported after the first layout and each time
 * scrolling comes to rest, reading the adapter's current list.
 */
package com.almerel.android.ui.home.v2.feed.component

import android.view.View
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ProductItemLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.common.adapter.ProductItemDiffCallback
import com.almerel.android.ui.common.adapter.ProductListAdapter
import com.almerel.android.ui.common.model.product.HideProducts
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.model.product.ProductItemLoading
import com.almerel.android.ui.common.model.product.ProductItemLoadingFailed
import com.almerel.android.ui.common.model.product.ProductItemState
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemData
import com.almerel.android.ui.home.v2.feed.mixed.data.ProductListItemLoading
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.resetItemDecoration
import com.almerel.android.util.text.wrapText

/**
 * Handler class to display a horizontal list of products and control the views tied to it
 *
 * @param productList view of the products
 * @param itemsView view outside of the list which is shown and selected when products are loaded
 * @param additionalViews views which are shown / hidden together with the products list
 * @param onProductViewed called with the ids of the completely visible products
 */
class ProductListingUiHandler(
    private val productList: RecyclerView,
    private val itemsView: View?,
    private val additionalViews: List<View>? = null,
    private val onProductViewed: (List<String>) -> Unit,
) {
    /**
     * Stays null until the list has been laid out once; reportVisibleItems does nothing while it
     * is null, and ensureAdapter only refreshes it after it has been captured.
     */
    private var layoutManager: LinearLayoutManager? = null
    private val spacing8x =
        productList.context.getDimension(R.attr.spacing_8x).toInt()
    private var binding: ProductItemLayoutBinding? = null
    private var productListAdapter: ProductListAdapter? = null
    private var loadingItems: List<ProductListItemLoading>? = null
    private val itemDecoration =
        LinearDividerItemDecoration(spacing8x, true, spacing8x, spacing8x)

    /**
     * If the list is already laid out, the manager is captured and reported at once; otherwise the
     * first layout change does it.
     */
    init {
        // to be able to get initial visible items
        if (ViewCompat.isLaidOut(productList) && !productList.isLayoutRequested) {
            layoutManager = productList.layoutManager as? LinearLayoutManager
            reportVisibleItems()
        } else {
            productList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so only the first layout triggers a report
                    // here; later reports come from the scroll listener.
                    v.removeOnLayoutChangeListener(this)
                    layoutManager = productList.layoutManager as? LinearLayoutManager
                    reportVisibleItems()
                }
            })
        }
        productList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reporting only at idle gives one report per fling or drag rather than one per
                // scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems()
                }
            }
        })
    }

    /**
     * Set products item state to recyclerView controlling views outside of product list
     *
     * @param state item's state
     * @param onClickProduct lambda to listen to the click on the product
     */
    fun setProductListState(
        state: ProductItemState?,
        onClickProduct: (String) -> Unit,
    ) {
        // A null state also hides itemsView, as the loading-failed state does; HideProducts only
        // deselects it.
        if (state == null) {
            hideProducts()
            itemsView?.makeGone()
            return
        }

        // Runs for every non-null state, so each call installs a fresh horizontal
        // LinearLayoutManager.
        ensureAdapter()

        when (state) {
            HideProducts -> {
                hideProducts()
            }

            ProductItemLoadingFailed -> {
                showProductListError()
            }

            is ProductItemLoaded -> {
                // Products reach the adapter only when measuring finishes, which may happen later
                // after async inflation, so the list can become visible before its items arrive.
                measureCellHeight(state.products)
                itemsView?.let {
                    it.makeVisible()
                    it.isSelected = true
                }
                productList.makeVisible()
                // The adapter passes a nullable url, and null urls never reach onClickProduct.
                productListAdapter?.setOnClickListener { url -> url?.let(onClickProduct) }
                additionalViews?.forEach { it.makeVisible() }
            }

            is ProductItemLoading -> {
                // The placeholder list is built once, so repeated loading states submit the same
                // list instance.
                ensureEmptyItems()
                productList.makeVisible()
                productListAdapter?.submitList(loadingItems)
            }
        }
    }

    private fun showProductListError() {
        hideProducts()
        itemsView?.makeGone()
    }

    private fun ensureAdapter() {
        if (productListAdapter == null) {
            productListAdapter = ProductListAdapter(ProductItemDiffCallback())
        }
        if (productList.adapter == null) {
            productList.adapter = productListAdapter
        }
        productList.layoutManager =
            LinearLayoutManager(productList.context, LinearLayoutManager.HORIZONTAL, false)
        // Before the first layout this stays null, and the one-shot layout listener picks up the
        // new manager instead.
        if (layoutManager != null) {
            layoutManager = productList.layoutManager as? LinearLayoutManager
        }
        productList.resetItemDecoration(itemDecoration)
    }

    private fun ensureEmptyItems() {
        if (loadingItems == null) {
            loadingItems =
                arrayOf(
                    ProductListItemLoading,
                    ProductListItemLoading,
                    ProductListItemLoading
                ).asList()
        }
    }

    private fun hideProducts() {
        additionalViews?.forEach { it.makeGone() }
        productList.makeGone()
        itemsView?.isSelected = false
    }

    private fun reportVisibleItems() {
        if (layoutManager == null) return
        var firstVisibleItem =
            layoutManager?.findFirstCompletelyVisibleItemPosition() ?: return
        val lastVisibleItem = layoutManager?.findLastCompletelyVisibleItemPosition() ?: return
        // A position of -1 means no item is completely visible, so nothing is reported.
        if (firstVisibleItem < 0 || lastVisibleItem < 0) return
        val idsViewed = mutableListOf<String>()
        // Example: if positions 2 to 4 are completely visible, items 2, 3 and 4 are checked. Only
        // ProductListItemData entries add an id, so loading placeholders are skipped.
        while (firstVisibleItem <= lastVisibleItem) {
            // A position past the end of the current list ends the method without reporting any of
            // the ids already collected.
            val item = productListAdapter?.currentList?.getOrNull(firstVisibleItem) ?: return
            if (item is ProductListItemData) {
                idsViewed.add(item.productInfo.id)
            }
            firstVisibleItem++
        }
        if (idsViewed.isNotEmpty()) {
            onProductViewed(idsViewed)
        }
    }

    private fun measureCellHeight(products: List<ProductListItemData>) {
        // The sample layout is inflated off the main thread only once. Its callback stores the
        // binding and measures, and later calls reuse that binding.
        if (binding == null) {
            AsyncLayoutInflater(productList.context).inflate(
                com.almerel.android.R.layout.product_item_layout,
                null
            ) { view, _, _ ->
                binding = ProductItemLayoutBinding.bind(view)
                measureWithValuesSet(products)
            }
        } else {
            measureWithValuesSet(products)
        }
    }

    private fun measureWithValuesSet(products: List<ProductListItemData>) {
        // Requires a non-empty list, since the first product is read unconditionally.
        var title: String? = products[0].productInfo.title
        var price = products[0].productInfo.price
        var discount: String? = null
        // The first product with a non-blank discount becomes the sample, so the measured height
        // includes the discount line whenever any product shows one. If none has a discount, the
        // first product is used with the discount view gone.
        for (product in products) {
            if (product.productInfo.discount?.isNotNullOrBlank() == true) {
                title = product.productInfo.title
                price = product.productInfo.price
                discount = product.productInfo.discount
                break
            }
        }

        binding?.apply {
            // A null title returns from the whole method, so neither the cell height nor the
            // products are set.
            title ?: return
            productTitle.text = wrapText(title, 15)
            productPrice.text = price
            if (discount == null) {
                productDiscount.makeGone()
            } else {
                productDiscount.makeVisible()
                productDiscount.text = discount
            }
        }

        // Measuring without size limits gives the cell's natural height for the sample values.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        binding?.root?.measure(measureSpec, measureSpec)
        productListAdapter?.apply {
            binding?.root?.let {
                // The cell height is set before submitList, so the newly bound items use it.
                setCellHeight(it.measuredHeight)
                submitList(products)
            }
        }
    }
}
