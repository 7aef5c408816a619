package com.almerel.android.ui.customeviews
