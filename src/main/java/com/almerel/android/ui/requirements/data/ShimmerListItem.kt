package com.almerel.android.ui.requirements.data

/**
 * A stateless ListItem singleton, so every reference points to this one shared instance.
 */
object ShimmerListItem:ListItem()
