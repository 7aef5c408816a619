package com.almerel.android.ui.home.adapter.viewholders.gridfeed
