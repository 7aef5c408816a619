/*
 * Shows four user counters as plain numbers.
 */
package com.almerel.android.ui.customeviews.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.databinding.SpStatsLayoutBinding
import com.almerel.android.network.model.UserStatMetrics

class SPStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = SpStatsLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setStats(stats: UserStatMetrics?) {
        with(binding) {
            // A null stats object or a null field shows 0, so every bind overwrites all four
            // texts. The designs value goes into postCount.
            followerCount.text = (stats?.followers ?: 0).toString()
            postCount.text = (stats?.designs ?: 0).toString()
            reviewCount.text = (stats?.reviews ?: 0).toString()
            hiredCount.text = (stats?.hires ?: 0).toString()
        }
    }
}
