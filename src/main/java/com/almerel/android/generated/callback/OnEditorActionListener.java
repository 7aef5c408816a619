/*
 * Forwards TextView editor actions to a shared Listener with the source id fixed at construction.
 * The Listener's boolean is returned unchanged; in Android, a true result marks the action as
 * handled.
 */
package com.almerel.android.generated.callback;

public final class OnEditorActionListener implements android.widget.TextView.OnEditorActionListener {

    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        boolean _internalCallbackOnEditorAction(int sourceId, android.widget.TextView view, int actionId, android.view.KeyEvent event);
    }

    public OnEditorActionListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        return mListener._internalCallbackOnEditorAction(mSourceId , view, actionId, event);
    }
}
