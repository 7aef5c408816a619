/*
 * ShowOptions case holding a nullable user id and an Int title.
 */
package com.almerel.android.ui.requirement.add.data

class ShowPostRequirementSuccess(val userId: String?, val title: Int): ShowOptions()
