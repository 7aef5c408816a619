package com.almerel.android.events.sync;

public final class R {
    private R() {
    }
}
