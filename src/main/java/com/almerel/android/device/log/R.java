package com.almerel.android.device.log;

public final class R {
    private R() {}
}
