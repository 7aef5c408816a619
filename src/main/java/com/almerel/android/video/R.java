package com.almerel.android.video;

public final class R {

  private R() {}
}
