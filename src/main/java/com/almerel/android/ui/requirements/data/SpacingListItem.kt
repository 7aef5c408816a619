/*
 * A stateless ListItem singleton, so every use refers to this one shared instance.
 */
package com.almerel.android.ui.requirements.data

object SpacingListItem:ListItem()
