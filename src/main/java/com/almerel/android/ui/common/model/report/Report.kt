/*
 * The sealed base for report kinds, so a when over its subtypes can be exhaustive.
 */
package com.almerel.android.ui.common.model.report

sealed class Report
