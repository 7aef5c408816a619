/*
 * A PriceOptions case holding one required option and an optional cross-sell option that may be
 * null.
 */
package com.almerel.android.ui.requirements.data.ui

class PriceOptionsData(
        val price: PriceOption,
        val crossSell: PriceOption?
) : PriceOptions()
