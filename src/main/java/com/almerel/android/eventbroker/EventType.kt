/*
 * Names the kinds of event a MessageEvent carries. Because publish hands every message to every
 * subscriber, subscribers tell events apart by this value.
 */
package com.almerel.android.eventbroker

enum class EventType{
    ScreenShotEvent,
    FeedSwipedAt3Event,
    FeedSwipedAt10Event,
    StorageRequestEvent,
    SignupNudgeEvent,
    LocationUpdateEvent,
    CreateDiscussionEvent,
    SaveAnimationEvent,
    MixedFeedSaveTooltipEvent,
    SaveScreenShotTooltipEvent,
    PDPScreenShotEvent


}
