package com.almerel.android.ui.home.fragment

import java.util.regex.Pattern

/**
 * Matches # followed by word or non-ASCII characters. A lone # matches too.
 */
val hashTagPattern: Pattern = Pattern.compile("(#(?:[^\\x00-\\x7F]|\\w)*)")
