package com.almerel.android.ui.home.v2.feed.mixed.adapter

/**
 * A fractional count like 2.2 leaves part of the next post visible.
 */
private const val PORTRAIT_POSTS_PER_SCREEN = 2.2f

private const val LANDSCAPE_POSTS_PER_SCREEN = 1.16f

private const val MAX_CROP_ASPECT_RATIO = 1.5f

private const val IMAGE_MEDIA_TYPE = 0

private const val VIDEO_MEDIA_TYPE = 1

private const val ITEM_TYPE_IMAGE_POST = 1

private const val ITEM_TYPE_VIDEO_POST = 2
