package com.almerel.android.tools;

public final class R {
    private R() {
    }
}
