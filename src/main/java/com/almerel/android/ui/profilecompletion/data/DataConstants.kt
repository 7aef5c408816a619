/*
 * Defines string step keys and a read-only map from ProfileCompletionType to the drawable, string
 * and theme-attribute resources used to render each step. Callers look a type up in ASSET_DATA,
 * and a type with no entry yields null from get. Because mapOf keeps insertion order, iterating
 * the map runs basic info, posts, reviews, hires, then references.
 */
package com.almerel.android.ui.profilecompletion.data

import com.almerel.android.R

/**
 * Plain string keys, separate from ASSET_DATA, which is keyed by ProfileCompletionType values.
 * None of these names is read anywhere in this file.
 */
const val BASIC_INFO = "BASIC_INFO"
const val HIRES = "HIRES"
const val REFERENCES = "REFERENCES"
const val DESIGN_POST = "DESIGN_POST"
const val REVIEWS = "REVIEWS"

/**
 * Each entry's type field repeats its key. bgColor is a theme attribute id from the dls module, so
 * it must be resolved against the current theme before it can be used as a color. In entry order
 * it alternates secondary, primary, secondary, primary, secondary. Only NEW_POSTS and NEW_REVIEWS
 * have four distinct descriptions. BASIC_INFO uses one string for all four stages, and HIRES
 * repeats its initial text for both partial stages. REFERENCES uses one text for the initial and
 * partial stages, and the same string for both title and action.
 */
val ASSET_DATA = mapOf(
    ProfileCompletionType.BASIC_INFO to
        ProfileCompletionAssetData(
            icon = R.drawable.ic_add_profile_details,
            title = R.string.profile_details_title,
            action = R.string.profile_details_action,
            actionComplete = R.string.profile_details_action_done,
            bgColor = com.almerel.android.dls.R.attr.fill_theme_secondary,
            descInitial = R.string.profile_details_desc_initial,
            descPartial1 = R.string.profile_details_desc_initial,
            descPartial2 = R.string.profile_details_desc_initial,
            descComplete = R.string.profile_details_desc_initial,
            type = ProfileCompletionType.BASIC_INFO
        ),
    ProfileCompletionType.NEW_POSTS to
        ProfileCompletionAssetData(
            icon = R.drawable.ic_add_post,
            title = R.string.upload_posts_title,
            action = R.string.upload_posts_action,
            actionComplete = R.string.upload_posts_action_done,
            bgColor = com.almerel.android.dls.R.attr.fill_theme_primary,
            descInitial = R.string.upload_posts_desc_initial,
            descPartial1 = R.string.upload_posts_desc_1,
            descPartial2 = R.string.upload_posts_desc_2,
            descComplete = R.string.upload_posts_desc_final,
            type = ProfileCompletionType.NEW_POSTS
        ),
    ProfileCompletionType.NEW_REVIEWS to
        ProfileCompletionAssetData(
            icon = R.drawable.ic_add_review,
            title = R.string.add_reviews_title,
            action = R.string.add_reviews_action,
            actionComplete = R.string.add_reviews_action_done,
            bgColor = com.almerel.android.dls.R.attr.fill_theme_secondary,
            descInitial = R.string.add_reviews_desc_initial,
            descPartial1 = R.string.add_reviews_desc_1,
            descPartial2 = R.string.add_reviews_desc_2,
            descComplete = R.string.add_reviews_desc_final,
            type = ProfileCompletionType.NEW_REVIEWS
        ),
    ProfileCompletionType.HIRES to
        ProfileCompletionAssetData(
            icon = R.drawable.ic_check_requirements,
            title = R.string.check_requirements_title,
            action = R.string.check_requirements_action,
            actionComplete = R.string.check_requirements_action_complete,
            bgColor = com.almerel.android.dls.R.attr.fill_theme_primary,
            descInitial = R.string.check_requirements_desc_initial,
            descPartial1 = R.string.check_requirements_desc_initial,
            descPartial2 = R.string.check_requirements_desc_initial,
            descComplete = R.string.check_requirements_desc_complete,
            type = ProfileCompletionType.HIRES
        ),
    ProfileCompletionType.REFERENCES to
        ProfileCompletionAssetData(
            icon = R.drawable.ic_profile_completion_step_add_reference,
            title = R.string.add_references,
            descInitial = R.string.add_reference_step_desc,
            descPartial1 = R.string.add_reference_step_desc,
            descPartial2 = R.string.add_reference_step_desc,
            descComplete = R.string.add_reference_milestone_reached,
            action = R.string.add_references,
            actionComplete = R.string.view_references,
            bgColor = com.almerel.android.dls.R.attr.fill_theme_secondary,
            type = ProfileCompletionType.REFERENCES
        )
)
