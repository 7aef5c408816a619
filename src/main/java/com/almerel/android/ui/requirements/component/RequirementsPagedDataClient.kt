/*
 * Contract for a paged requirement source. getRequirementData returns the next page and may throw
 * InvalidPageException, resetPage restarts paging, and getRequirementById looks up one item or
 * returns null.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.exception.InvalidPageException
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementData

interface RequirementsPagedDataClient {
  @Throws(InvalidPageException::class)
  suspend fun getRequirementData(): RequirementData

  suspend fun getRequirementById(requirementId: String): Requirement?

  fun resetPage()
}
