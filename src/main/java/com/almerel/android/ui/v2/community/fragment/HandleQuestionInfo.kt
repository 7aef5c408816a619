/*
 * Wraps a CommunityDetailsFragment as a one-argument function, so that invoking it with a nullable
 * QuestionInfo runs the fragment's handleQuestionInfo.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.ui.v2.community.model.QuestionInfo
import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleQuestionInfo(receiver: Any) :
    FunctionReferenceImpl(1, receiver, CommunityDetailsFragment::class.java,
        "handleQuestionInfo", "handleQuestionInfo(Lcom/almerel/android/ui/v2/community/model/QuestionInfo;)V", 0),
    Function1<QuestionInfo?, Any?> {
    /**
     * The call is forwarded unchanged, null included. A receiver that is not a
     * CommunityDetailsFragment makes the cast throw.
     */
    override fun invoke(p1: QuestionInfo?) = (receiver as CommunityDetailsFragment).handleQuestionInfo(p1)
}
