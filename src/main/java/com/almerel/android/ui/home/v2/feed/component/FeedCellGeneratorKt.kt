package com.almerel.android.ui.home.v2.feed.component
