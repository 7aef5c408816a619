/*
 * Full-screen nudge kinds, passed around by ordinal, so their order matters.
 */
package com.almerel.android.ui.common.nudge

enum class FullScreenNudgeType {
    WORK_LOCATION_SP
}
