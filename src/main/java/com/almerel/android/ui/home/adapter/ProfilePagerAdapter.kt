/*
 * Supplies the ViewPager2 pages. Page 0 is a BookmarkFragment for the user's id, and every later
 * page is a DetailsFragment for the session id. There are 2 pages when the user's professionId is
 * 13 and 3 otherwise.
 */
package com.almerel.android.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.fragment.BookmarkFragment
import com.almerel.android.ui.home.fragment.DetailsFragment
import com.almerel.android.ui.home.listener.ProfileParentListener

class ProfilePagerAdapter(
    fragment: Fragment,
    val user: User?,
    val sessionId: String,
    val listener: ProfileParentListener
) :
    FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int {
        // With a null user or a null professionId, neither let block returns, and execution falls
        // through to the final 3.
        user?.let {
            it.professionId?.let {

                return when(it){
                    13 -> 2
                    else -> 3
                }
            }
        }
        return 3
    }

    override fun createFragment(position: Int): Fragment =
        getHOFragmentForPosition(position)

    private fun getHOFragmentForPosition(position: Int): Fragment {
        return when (position) {
            0 -> BookmarkFragment.newInstance(user?.id)
            else -> DetailsFragment.newInstance(sessionId)
        }
    }
}
