/*
 * Takes the same ScreenUIState type as HandleAnswersState but routes it to handleScreenState, so
 * it matters which wrapper is attached to which source.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.ui.common.model.feed.ScreenUIState
import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleScreenState(receiver: Any) :
    FunctionReferenceImpl(1, receiver, CommunityDetailsFragment::class.java,
        "handleScreenState", "handleScreenState(Lcom/almerel/android/ui/common/model/feed/ScreenUIState;)V", 0),
    Function1<ScreenUIState?, Any?> {
    /**
     * Null is forwarded unchanged. The cast throws if the receiver is not a
     * CommunityDetailsFragment.
     */
    override fun invoke(p1: ScreenUIState?) = (receiver as CommunityDetailsFragment).handleScreenState(p1)
}
