package com.almerel.android.photoview;

import android.view.View;

/**
 * Taps on a photo view: a confirmed single tap (also reported as a tap on the left or right half)
 * and a double tap, with the tap's coordinates in the view.
 */
public interface OnViewTapListener {
    void onViewTapLeft(View view);

    void onViewTapRight(View view);

    void onDoubleTap(View view, float x, float y);

    void onSingleTap(View view, float x, float y);
}
