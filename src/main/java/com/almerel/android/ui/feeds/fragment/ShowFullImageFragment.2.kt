package com.almerel.android.ui.feeds.fragment

/**
 * Fragment argument bundle keys; the writer and the reader must use identical strings.
 */
private const val ARG_IMG_URL = "arg_img_url"
private const val ARG_USER = "arg_user"
private const val ARG_SOURCE = "arg_source"
