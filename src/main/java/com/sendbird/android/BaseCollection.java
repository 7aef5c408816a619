/*
 * Binds a collection to an Android lifecycle owner. On resume it builds three handler objects
 * around this collection under its three ids and then calls the subclass onResume. On pause it
 * runs unregisterHandlers with those same ids and then calls onPause. On destroy it clears active
 * and unregisters the same way. Subclasses must supply onResume, onPause and onReset, and may
 * override the empty message callbacks.
 */
package com.sendbird.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import d.o.a.c3;
import d.o.a.f2;
import d.o.a.m5;
import d.o.a.r6.f;
import d.o.a.t0;
import d.o.a.u0;
import d.o.a.v0;
import d.o.a.w0;

import java.util.List;
import java.util.UUID;

public abstract class BaseCollection implements LifecycleObserver {
    /**
     * Ids carry a random unique suffix so each collection registers its own separate handlers.
     */
    public final String connectionHandlerId = "COLLECTION_CONNECTION_HANDLER_ID" + UUID.randomUUID();
    public final String channelHandlerId = "COLLECTION_CHANNEL_HANDLER_ID" + UUID.randomUUID();
    public final String messageLifecycleHandlerId = "COLLECTION_MESSAGE_LIFECYCLE_HANDLER_ID" + UUID.randomUUID();

    /**
     * Starts true and is set false only by destroy; nothing here sets it back.
     */
    public boolean active = true;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroyEvent() {
        destroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResumeEvent() {
        m5.c(connectionHandlerId, new t0(this));
        f2 lifecycleManager = f2.m.a;
        String handlerId = this.messageLifecycleHandlerId;
        u0 messageLifecycleHandler = new u0(this);
        // the handler is only registered under a non-empty id
        if (handlerId != null && handlerId.length() != 0) {
            lifecycleManager.c_3.put(handlerId, messageLifecycleHandler);
        }
        m5.b(channelHandlerId, new v0(this));
        // Runs after all three handlers are in place, so subclass resume logic sees them set.
        onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPauseEvent() {
        // Handlers are dropped before the subclass onPause runs.
        unregisterHandlers();
        onPause();
    }

    public void destroy() {
        active = false;
        unregisterHandlers();
    }

    public void unregisterHandlers() {
        m5.r(connectionHandlerId);
        m5.q(channelHandlerId);
        f2 lifecycleManager = f2.m.a;
        String handlerId = this.messageLifecycleHandlerId;
        // The id is final and built from a non-empty prefix, so this check always passes.
        if (handlerId != null && handlerId.length() != 0) {
            lifecycleManager.c_3.remove(handlerId);
        }
    }

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onReset();

    /**
     * Each default does nothing, so a subclass overrides only the events it handles.
     */
    public void onMessageReceived(f channel, c3 message) {}
    public void onMessageUpdated(f channel, c3 message) {}

    public void onMessageRead(f channel, c3 message, long timestamp) {}

    public void onMessageDeleted(f channel, c3 message, w0 deleteReason) {}

    public void onMessagesLoaded(f channel, List<c3> messages) {}
    public void onMessageChanged(f channel, c3 message, w0 deleteReason) {}
}
