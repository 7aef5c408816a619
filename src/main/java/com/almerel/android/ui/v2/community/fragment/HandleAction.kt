/*
 * Wraps a CommunityDetailsFragment as a one-argument function, so that invoking it with a
 * CommunityAction, which may be null, runs the fragment's handleAction.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.ui.v2.community.component.CommunityAction
import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleAction(receiver: Any) :
    FunctionReferenceImpl(1, receiver, CommunityDetailsFragment::class.java,
        "handleAction", "handleAction(Lcom/almerel/android/ui/v2/community/component/CommunityAction;)V", 0),
    Function1<CommunityAction?, Any?> {
    /**
     * The receiver is cast on every call and throws ClassCastException if it is not a
     * CommunityDetailsFragment.
     */
    override fun invoke(p1: CommunityAction?) = (receiver as CommunityDetailsFragment).handleAction(p1)
}
