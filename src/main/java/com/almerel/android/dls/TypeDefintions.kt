package com.almerel.android.dls

// Use typealias instead of large lambda if there is a chance of reusing the signature to simplify the signature and easy to change things later

typealias onEnter = () -> Unit
