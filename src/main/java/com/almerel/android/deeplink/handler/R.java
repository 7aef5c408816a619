package com.almerel.android.deeplink.handler;

public final class R {
    private R() {}
}
