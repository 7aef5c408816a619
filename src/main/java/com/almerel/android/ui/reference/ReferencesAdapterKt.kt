package com.almerel.android.ui.reference
