/*
 * Fixed messages, each naming data absent for a nudge, held as companion-object constants so
 * callers reach them through the class without creating an instance.
 */
package com.almerel.android.domain.dto.feed

class ErrorConstants{
    companion object{
        const val ITEMS_NOT_PRESENT = "Items not present for nudge"
        const val REQUIREMENTS_NOT_PRESENT = "Requirements not present for nudge"
        const val PRODUCTS_NOT_PRESENT = "Products not present for nudge"
        const val POSTS_NOT_PRESENT = "Posts not present for nudge"
        const val CATEGORIES_NOT_PRESENT = "Categories not present for nudge"
        const val IMAGE_NOT_PRESENT = "Image not present for nudge"
        const val IMAGE_DIMENSIONS_NOT_PRESENT = "Image dimensions not present for nudge"
        const val IMAGE_TITLE_NOT_PRESENT = "Image and Title not present for nudge"
    }
}
