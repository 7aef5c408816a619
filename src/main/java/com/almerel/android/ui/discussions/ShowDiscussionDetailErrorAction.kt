/*
 * Maps a failed detail load to a screen: an HTTP not-found response shows the invalid-link screen,
 * and every other error shows the generic error screen.
 */
package com.almerel.android.ui.discussions

import com.almerel.android.util.ERROR_CODE_NOT_FOUND
import retrofit2.HttpException

internal class ShowDiscussionDetailErrorAction(private val presenter: DiscussionsDetailPresenter,
                                               private val e: Exception) {
  fun execute() {
    if(e is HttpException) {
      if(e.code() == ERROR_CODE_NOT_FOUND) {
        presenter.presenterView?.showInvalidLinkScreen()
      } else {
        presenter.presenterView?.showErrorScreen()
      }
    } else {
      presenter.presenterView?.showErrorScreen()
    }
  }
}
