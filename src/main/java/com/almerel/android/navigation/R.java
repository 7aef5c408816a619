package com.almerel.android.navigation;

/**
 * Empty stand-in for the module's generated R class.
 */
public final class R {
  private R() { }
}
