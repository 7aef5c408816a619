/*
 * Declares two file-private constants, a -1 position value and a log tag.
 */
package com.almerel.android.ui.v2.community.viewmodels

private const val WRONG_POSITION: Int = -1

private const val TAG = "StackTraceString"
