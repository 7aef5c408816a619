package com.almerel.android.utils;

public final class R {

  private R() {}
}
