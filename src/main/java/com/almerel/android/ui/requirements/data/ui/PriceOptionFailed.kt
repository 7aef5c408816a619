/*
 * A singleton PriceOptions case that carries no data, so one shared instance serves every use.
 */
package com.almerel.android.ui.requirements.data.ui

object PriceOptionFailed : PriceOptions()
