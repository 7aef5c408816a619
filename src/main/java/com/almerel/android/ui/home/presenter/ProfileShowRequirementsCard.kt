/*
 * Shows the given requirement on the profile's requirements card, while
 * clearRequirementsCardOnProfile passes null instead.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.ui.requirements.data.RequirementData

fun showRequirementsCardOnProfile(
  presenter: ProfileFragmentPresenter,
  requirement: RequirementData,
) {
  presenter.presenterView?.showRequirementsCard(requirement)
}
