/*
 * Two-valued direction, LEFT or RIGHT, used to place a parent category.
 */
package com.almerel.android.domain.model.categories

enum class ParentDirection {
    LEFT,
    RIGHT
}
