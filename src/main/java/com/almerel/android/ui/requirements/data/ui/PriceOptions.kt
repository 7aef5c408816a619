/*
 * A sealed root, so a `when` over it needs no else branch once every subclass is covered.
 */
package com.almerel.android.ui.requirements.data.ui

sealed class PriceOptions
