/*
 * Three ordered completion levels, each mapped by OwnProfileUi to a rating, colour and
 * collapsibility.
 */
package com.almerel.android.ui.home.v2.profile.data

enum class CompletionType {
    Poor, Average, Complete
}
