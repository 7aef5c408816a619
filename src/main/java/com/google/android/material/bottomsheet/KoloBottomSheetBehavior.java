/*
 * Extends BottomSheetBehavior without changing how it behaves. It adds a getter and setter for
 * nestedScrollingChildRef, a from lookup that insists on this subclass, and a callback type named
 * under this class.
 */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * The app's BottomSheetBehavior. It sits in material's package so that it can name the view the
 * sheet's nested scrolling follows (BottomSheetBehavior keeps that reference package-private),
 * for sheets whose scrolling child is not found by the behavior's own search.
 */
public class KoloBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public KoloBottomSheetBehavior() {
        super();
    }

    /**
     * The constructor CoordinatorLayout uses when the behavior is named in a layout attribute.
     */
    public KoloBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The scrolling child whose scroll position decides whether a drag moves the sheet.
     */
    @Nullable
    public WeakReference<View> getNestedScrollingChild() {
        // Returns the base class's reference itself, not a copy; it may be null or point to a view
        // that has been collected.
        return nestedScrollingChildRef;
    }

    public void setNestedScrollingChild(@Nullable WeakReference<View> nestedScrollingChild) {
        // The reference is weak, so setting it does not keep the view alive.
        nestedScrollingChildRef = nestedScrollingChild;
    }

    /**
     * The KoloBottomSheetBehavior of a child of a CoordinatorLayout.
     *
     * @throws IllegalArgumentException if the view is not in a CoordinatorLayout or its behavior
     *                                  is not a KoloBottomSheetBehavior
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> KoloBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // A sheet given a plain BottomSheetBehavior fails here, since the check is for this
        // subclass.
        if (!(behavior instanceof KoloBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with KoloBottomSheetBehavior");
        }
        // The cast cannot check V at run time, hence the suppressed unchecked warning.
        return (KoloBottomSheetBehavior<V>) behavior;
    }

    /**
     * The sheet's state callbacks (BottomSheetBehavior's, under this class's name).
     */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }
}
