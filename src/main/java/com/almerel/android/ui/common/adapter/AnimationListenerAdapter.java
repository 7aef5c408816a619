package com.almerel.android.ui.common.adapter;

import android.view.animation.Animation;

/**
 * An {@link Animation.AnimationListener} whose callbacks do nothing, so a listener overrides only
 * the events it needs (its callers override onAnimationEnd).
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
