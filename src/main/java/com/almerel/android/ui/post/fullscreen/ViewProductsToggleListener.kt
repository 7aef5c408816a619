/*
 * Toggle listener that reads the fragment's viewModel on each toggle and passes the enabled flag
 * to onToggleViewProducts.
 */
package com.almerel.android.ui.post.fullscreen

import com.almerel.android.dls.button.toggle.ToggleButton

class ViewProductsToggleListener(private val fragment: PostFullscreenFragment) : ToggleButton.OnToggleListener {
    override fun onToggle(isEnabled: Boolean) {
        fragment.viewModel.onToggleViewProducts(isEnabled)
    }
}
