package com.almerel.android.ui.home.presenter

import com.almerel.android.ui.common.model.string.StringData

internal fun showUserInfoSnackbar(self: HomeActivityPresenter, text: StringData) {
    // Forwarded as is when a view exists.
    self.presenterView?.showSnackbar(text)
}
