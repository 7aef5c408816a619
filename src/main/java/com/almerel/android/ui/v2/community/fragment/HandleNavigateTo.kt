/*
 * Wraps a CommunityDetailsFragment as a one-argument function, so that invoking it with a nullable
 * NavigationTo runs the fragment's handleNavigateTo.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.ui.common.model.navigation.NavigationTo
import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleNavigateTo(receiver: Any) :
    FunctionReferenceImpl(1, receiver, CommunityDetailsFragment::class.java,
        "handleNavigateTo",
        "handleNavigateTo(Lcom/almerel/android/ui/common/model/navigation/NavigationTo;)V", 0),
    Function1<NavigationTo?, Any?> {
    /**
     * Null is passed through unchanged. The cast of receiver throws if it is not a
     * CommunityDetailsFragment.
     */
    override fun invoke(p1: NavigationTo?) = (receiver as CommunityDetailsFragment).handleNavigateTo(p1)
}
