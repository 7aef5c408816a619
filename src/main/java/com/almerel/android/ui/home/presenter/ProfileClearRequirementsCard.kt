/*
 * Clears the profile's requirements card by passing null to the view.
 */
package com.almerel.android.ui.home.presenter

fun clearRequirementsCardOnProfile(
  presenter: ProfileFragmentPresenter,
) {
  presenter.presenterView?.showRequirementsCard(null)
}
