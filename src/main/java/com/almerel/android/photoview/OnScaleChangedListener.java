package com.almerel.android.photoview;

/**
 * Zoom changes of a photo view: every step of a pinch, and once per pinch when it starts changing
 * the zoom.
 */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);

    void onScaleChangedOnce();
}
