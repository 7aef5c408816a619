/*
 * Pairs an optional User with an integer view type for use as an adapter item.
 */
package com.almerel.android.ui.home.adapter.model

import com.almerel.android.network.model.User

data class ProfessionalItem(val data: User?, val viewType: Int)
