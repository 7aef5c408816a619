/*
 * Defines the integer view-type codes shared across the app as compile-time constants in a
 * companion object, so callers read them as ViewTypes.VIEW_TYPE_X without creating an instance.
 * The values run from 0 to 40 in order, each used once. Code that tells item kinds apart by
 * comparing these numbers depends on every code being distinct.
 */
package com.almerel.android.constants

class ViewTypes {

    companion object {

        /**
         * Numbering starts at zero and goes up by one per entry, with no gaps and no repeats.
         */
        const val VIEW_TYPE_IMAGE_POST = 0
        const val VIEW_TYPE_VIDEO_POST = 1
        const val VIEW_TYPE_DISCUSSION = 2
        const val VIEW_TYPE_RATE_CARD = 3
        const val VIEW_TYPE_CATEGORY_FOLLOW_NUDGE = 4
        const val VIEW_TYPE_REQUIREMENTS_NUDGE = 5
        const val VIEW_TYPE_PROGRESSIVE_SIGNUP_NUDGE = 6
        const val VIEW_TYPE_TAB_DESCRIPTION = 7
        const val VIEW_TYPE_ANSWER_QNA = 8
        const val VIEW_TYPE_REQUIREMENT = 9
        const val VIEW_TYPE_QUESTION_QNA = 10
        const val VIEW_TYPE_EXPLORE_POSTS_NUDGE = 11

        const val VIEW_TYPE_GENERIC_IMAGE_NUDGE = 12

        const val VIEW_TYPE_PRODUCTS_HORIZONTAL = 13
        const val VIEW_TYPE_GENERIC_GRID = 14

        const val VIEW_TYPE_PRODUCT_ITEM = 15

        const val VIEW_TYPE_HORIZONTAL_NUDGE_IMAGE = 16
        const val VIEW_TYPE_HORIZONTAL_NUDGE_VIDEO = 17

        const val VIEW_TYPE_PROMOTED_POST = 18

        const val VIEW_TYPE_GENERIC_HORIZONTAL_SCROLL = 19

        const val VIEW_TYPE_PROFILE_INSIGHTS = 20

        const val VIEW_TYPE_SP_DASHBOARD_HEADER = 21

        const val VIEW_TYPE_COLLECTION_NUDGE = 22

        const val VIEW_TYPE_RECENT_SEARCHES = 23

        const val VIEW_TYPE_GENERIC_VIDEO = 24

        const val VIEW_TYPE_PROFESSIONAL = 25
        const val VIEW_TYPE_PROFESSIONALS_NUDGE = 26

        const val VIEW_TYPE_GENERIC_MULTI_IMAGE = 27

        const val VIEW_TYPE_AD = 28

        const val VIEW_TYPE_IMAGE_STAGGERED = 29

        const val VIEW_TYPE_VIDEO_STAGGERED = 30

        const val VIEW_TYPE_IMAGE_RATE = 31

        const val VIEW_TYPE_TEXT = 32

        const val VIEW_TYPE_GRID_LOADING = 33

        const val VIEW_TYPE_ERROR = 34

        const val VIEW_TYPE_EMPTY = 35

        const val VIEW_TYPE_CATEGORY_PAGE_TAGS_NUDGE = 36

        const val VIEW_TYPE_SINGLE_POST_NUDGE = 37

        const val VIEW_TYPE_PROJECT = 38

        const val VIEW_TYPE_MULTI_PROJECTS_NUDGE = 39

        /**
         * This is the highest code, 40, so the next free value that keeps every code unique is 41.
         */
        const val VIEW_TYPE_SELF_POST = 40
    }
}
