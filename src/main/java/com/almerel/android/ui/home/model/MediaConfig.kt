/*
 * Pairs a media width percentage with an aspect ratio; neither value is range-checked here.
 */
package com.almerel.android.ui.home.model

data class MediaConfig(val mediaWidthPercent: Float, val mediaAspectRatio: Float)
