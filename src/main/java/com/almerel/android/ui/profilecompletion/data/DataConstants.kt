package com.almerel.android.ui.profilecompletion.data

import com.almerel.android.R

/**
 * Plain string keys. ASSET_DATA is keyed by ProfileCompletionType, not by these strings.
 */
const val BASIC_INFO = "BASIC_INFO"
const val HIRES = "HIRES"
const val REFERENCES = "REFERENCES"
const val DESIGN_POST = "DESIGN_POST"
const val REVIEWS = "REVIEWS"

/**
 * Display assets per step type. ASSET_DATA[type] returns null for any type without an entry, so
 * callers must handle a missing key. Each entry's stepType repeats its key, so keep the two equal
 * when editing. titleColor is a theme attribute rather than a colour resource, so it must be
 * resolved against the current theme. The four description fields cover successive fill stages:
 * initial, first filled, second filled and fully filled. BASIC_INFO uses the initial text for all
 * four stages, so its description never changes. HIRES and REFERENCES keep the initial text until
 * the final stage. Only NEW_POSTS and NEW_REVIEWS show distinct text at every stage.
 */
val ASSET_DATA = mapOf(
    ProfileCompletionType.BASIC_INFO to
        ProfileCompletionAssetData(
            headerIcon = R.drawable.ic_add_profile_details,
            title = R.string.profile_details_title,
            actionBtnTitle = R.string.profile_details_action,
            hiddenActionBtnTitle = R.string.profile_details_action_done,
            titleColor = com.almerel.android.dls.R.attr.fill_theme_secondary,
            description = R.string.profile_details_desc_initial,
            description1Filled = R.string.profile_details_desc_initial,
            description2Filled = R.string.profile_details_desc_initial,
            descriptionFilled = R.string.profile_details_desc_initial,
            stepType = ProfileCompletionType.BASIC_INFO
        ),
    ProfileCompletionType.NEW_POSTS to
        ProfileCompletionAssetData(
            headerIcon = R.drawable.ic_add_post,
            title = R.string.upload_posts_title,
            actionBtnTitle = R.string.upload_posts_action,
            hiddenActionBtnTitle = R.string.upload_posts_action_done,
            titleColor = com.almerel.android.dls.R.attr.fill_theme_primary,
            description = R.string.upload_posts_desc_initial,
            description1Filled = R.string.upload_posts_desc_1,
            description2Filled = R.string.upload_posts_desc_2,
            descriptionFilled = R.string.upload_posts_desc_final,
            stepType = ProfileCompletionType.NEW_POSTS
        ),
    ProfileCompletionType.NEW_REVIEWS to
        ProfileCompletionAssetData(
            headerIcon = R.drawable.ic_add_review,
            title = R.string.add_reviews_title,
            actionBtnTitle = R.string.add_reviews_action,
            hiddenActionBtnTitle = R.string.add_reviews_action_done,
            titleColor = com.almerel.android.dls.R.attr.fill_theme_secondary,
            description = R.string.add_reviews_desc_initial,
            description1Filled = R.string.add_reviews_desc_1,
            description2Filled = R.string.add_reviews_desc_2,
            descriptionFilled = R.string.add_reviews_desc_final,
            stepType = ProfileCompletionType.NEW_REVIEWS
        ),
    ProfileCompletionType.HIRES to
        ProfileCompletionAssetData(
            headerIcon = R.drawable.ic_check_requirements,
            title = R.string.check_requirements_title,
            actionBtnTitle = R.string.check_requirements_action,
            hiddenActionBtnTitle = R.string.check_requirements_action_complete,
            titleColor = com.almerel.android.dls.R.attr.fill_theme_primary,
            description = R.string.check_requirements_desc_initial,
            description1Filled = R.string.check_requirements_desc_initial,
            description2Filled = R.string.check_requirements_desc_initial,
            descriptionFilled = R.string.check_requirements_desc_complete,
            stepType = ProfileCompletionType.HIRES
        ),
    ProfileCompletionType.REFERENCES to
        ProfileCompletionAssetData(
            headerIcon = R.drawable.ic_profile_completion_step_add_reference,
            title = R.string.add_references,
            description = R.string.add_reference_step_desc,
            description1Filled = R.string.add_reference_step_desc,
            description2Filled = R.string.add_reference_step_desc,
            descriptionFilled = R.string.add_reference_milestone_reached,
            actionBtnTitle = R.string.add_references,
            hiddenActionBtnTitle = R.string.view_references,
            titleColor = com.almerel.android.dls.R.attr.fill_theme_secondary,
            stepType = ProfileCompletionType.REFERENCES
        )
)
