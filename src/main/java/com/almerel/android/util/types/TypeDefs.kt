package com.almerel.android.util.types
