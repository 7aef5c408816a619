package com.almerel.android.ui.common.badge
