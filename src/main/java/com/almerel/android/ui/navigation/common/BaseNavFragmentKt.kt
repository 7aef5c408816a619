package com.almerel.android.ui.navigation.common
