package com.almerel.android.ui.home.v2.profile.tabs.answers
