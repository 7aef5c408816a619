/*
 * Names six requirement page kinds; no behaviour is attached to them.
 */
package com.almerel.android.ui.requirements.data

enum class RequirementPageType {
    ALL, USER_REQUIREMENTS, USER_HIRES, USER_UNLOCK_REQ, SYSTEM_COLLECTION_REQ, SYSTEM_COLLECTION_INTERESTS
}
