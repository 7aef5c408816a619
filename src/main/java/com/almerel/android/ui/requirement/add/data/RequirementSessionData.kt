/*
 * Wraps an optional Requirement, which defaults to null when none is given.
 */
package com.almerel.android.ui.requirement.add.data

import com.almerel.android.ui.requirements.data.Requirement

class RequirementSessionData(val requirement: Requirement? = null)
