/*
 * Names the two actions an empty-screen call-to-action can trigger.
 */
package com.almerel.android.ui.common.model.feed

enum class EmptyScreenCtaAction {
    CREATE_REQ,
    CHECK_REQ
}
