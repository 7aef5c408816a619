/*
 * Lists the three modes a comment composer can be in.
 */
package com.almerel.android.ui.customeviews.widget

enum class CreateCommentState { ANSWER, COMMENT, REPLY }
