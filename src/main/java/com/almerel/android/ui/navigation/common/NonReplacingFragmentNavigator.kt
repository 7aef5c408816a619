/*
 * navigate runs one fragment transaction per back-stack entry. Each transaction creates the
 * destination's fragment, hides the fragment of the current top entry, and adds the new one tagged
 * with its entry id. The entry is then pushed onto the navigator state. Fragments are found again
 * through those tags, so the tag and the back-stack record name must both equal the entry id.
 * popBackStack lets the base class pop, then marks the revealed entry's transition complete.
 */
package com.almerel.android.ui.navigation.common

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * A FragmentNavigator that adds each destination on top of the one shown and hides that one,
 * instead of replacing it, so a screen under the top keeps its view (and its scroll state) and
 * stays in the host's fragment list. Named "fragment" so the graph's <fragment> destinations use
 * it once it is added to the controller's navigator provider. Popping goes through the parent's
 * popBackStack: the FragmentManager reverses the add and the hide.
 */
@Navigator.Name("fragment")
class NonReplacingFragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // A transaction after the state is saved would be lost, as in FragmentNavigator.
        if (fragmentManager.isStateSaved) return
        for (entry in entries) {
            navigate(entry, navOptions)
        }
    }

    private fun navigate(entry: NavBackStackEntry, navOptions: NavOptions?) {
        // Read before the push below. The first entry on an empty stack is added without a
        // FragmentManager back-stack record.
        val initialNavigation = state.backStack.value.isEmpty()
        val destination = entry.destination as Destination
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
        fragment.arguments = entry.arguments
        val transaction = fragmentManager.beginTransaction()
        navOptions?.let {
            // An unset animation id (-1) becomes 0, which setCustomAnimations treats as no
            // animation.
            transaction.setCustomAnimations(
                it.enterAnim.takeIf { anim -> anim != -1 } ?: 0,
                it.exitAnim.takeIf { anim -> anim != -1 } ?: 0,
                it.popEnterAnim.takeIf { anim -> anim != -1 } ?: 0,
                it.popExitAnim.takeIf { anim -> anim != -1 } ?: 0
            )
        }
        // The fragment shown now is the one tagged with the id of the top entry; a navigate right
        // after setGraph finds its add still pending, so that add is run first.
        state.backStack.value.lastOrNull()
            ?.let { fragmentManager.findFragmentByTag(it.id) ?: fragmentManager.run { executePendingTransactions(); findFragmentByTag(it.id) } }
            ?.let { transaction.hide(it) }
        transaction.add(containerId, fragment, entry.id)
        // As primary navigation fragment, its child fragment manager gets back presses first.
        transaction.setPrimaryNavigationFragment(fragment)
        // Lets the FragmentManager optimise the hide and the add together.
        transaction.setReorderingAllowed(true)
        if (!initialNavigation) {
            // The record carries the entry id, the same string as the fragment's tag.
            transaction.addToBackStack(entry.id)
        }
        transaction.commit()
        // Pushed after commit; this entry becomes the top that the next navigate hides.
        state.push(entry)
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        super.popBackStack(popUpTo, savedState)
        // The screen shown again was only hidden, so its view gets no new resume that would end
        // its transition; it is ended here.
        state.backStack.value.lastOrNull()?.let { state.markTransitionComplete(it) }
    }
}
