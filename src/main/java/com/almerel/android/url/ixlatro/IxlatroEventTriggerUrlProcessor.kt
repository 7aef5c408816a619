package com.almerel.android.url.ixlatro

import com.almerel.android.deeplink.annotation.DeepLink
import com.almerel.android.deeplink.url.UrlType

/**
 * Pairs the /survey path with UrlType.IXLATRO_EVENT_TRIGGER; the class has no body.
 */
@DeepLink("/survey", UrlType.IXLATRO_EVENT_TRIGGER)
class IxlatroEventTriggerUrlProcessor
