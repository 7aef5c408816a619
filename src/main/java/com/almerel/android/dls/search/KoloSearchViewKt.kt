package com.almerel.android.dls.search
