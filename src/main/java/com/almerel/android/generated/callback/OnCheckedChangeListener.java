/*
 * Adapts a CompoundButton check-change listener to a shared Listener. Each change is forwarded
 * together with the fixed source id given at construction, so one Listener can tell several
 * buttons apart.
 */
package com.almerel.android.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton button, boolean isChecked);
    }

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , button, isChecked);
    }
}
