/*
 * Maps a network PageDetails into a CategoryPage and turns counts into strings through
 * PrettyCounter.apply.
 */
package com.almerel.android.domain.model.categories

import com.almerel.android.network.model.categories.PageDetails
import com.almerel.android.util.PrettyCounter

class CategoryPageDto {
    companion object{
        fun getDetailsCategoryPage(data: PageDetails):CategoryPage{
            // Copies fields one-to-one except noOfPosts, which becomes the PrettyCounter.apply
            // string, and isFollowed, where a null isFollowing becomes false.
            return CategoryPage(
                id = data.id,
                title = data.title,
                image = data.image,
                deeplink = data.deeplink,
                noOfFollowers = data.noOfFollowers,
                logo = data.logo,
                noOfPosts = PrettyCounter.apply(data.noOfPosts),
                isFollowed = data.isFollowing ?: false
            )
        }

        /**
         * Applies the same PrettyCounter.apply conversion to a bare follower count.
         */
        fun getNumberOfFollowersString(followers:Long):String{
            return PrettyCounter.apply(followers)
        }
    }
}
