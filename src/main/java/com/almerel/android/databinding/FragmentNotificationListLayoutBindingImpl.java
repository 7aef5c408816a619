/*
 * Concrete binding for the notification list layout. mapBindings fills a 20-slot view array; the
 * constructor passes the views that have public fields to the parent and privately keeps the root,
 * a content container and eight shimmer placeholder bindings. setVariable stores nothing and
 * onFieldChange watches nothing, so executeBindings has no view updates to apply. The only state
 * is mDirtyFlags, which invalidateAll sets and executeBindings clears, each under the instance
 * lock.
 */
package com.almerel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public class FragmentNotificationListLayoutBindingImpl extends FragmentNotificationListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table: the included layouts are bound below from their slots in the mapped
        // array.
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings fills. Example: R.id.toolbar
        // goes to slot 12, which the constructor casts to Toolbar. Slots 0, 1 and 3 to 10 are not
        // listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEmptyNotification, 2);
        sViewsWithIds.put(R.id.layoutNoInternetError, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.notificationCountBadge, 13);
        sViewsWithIds.put(R.id.unread_count, 14);
        sViewsWithIds.put(R.id.swipeToRefreshView, 15);
        sViewsWithIds.put(R.id.notificationList, 16);
        sViewsWithIds.put(R.id.emptyNotification, 17);
        sViewsWithIds.put(R.id.shimmer, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }
    /**
     * 0x1 means a rebind is pending and 0 means none is; hasPendingBindings reads it.
     */
    private long mDirtyFlags;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootBoundView;
    @NonNull
    private final android.widget.LinearLayout contentBoundView;
    /**
     * One binding per slot from 3 to 10, each null when its slot holds no view.
     */
    @Nullable
    private final NotificationsShimmerLayoutBinding shimmerLayout11;
    @Nullable
    private final NotificationsShimmerLayoutBinding shimmerLayout12;
    @Nullable
    private final NotificationsShimmerLayoutBinding shimmerLayout13;
    @Nullable
    private final NotificationsShimmerLayoutBinding shimmerLayout14;
    @Nullable
    private final NotificationsShimmerLayoutBinding shimmerLayout15;
    @Nullable
    private final NotificationsShimmerLayoutBinding shimmerLayout16;
    @Nullable
    private final NotificationsShimmerLayoutBinding shimmerLayout17;
    @Nullable
    private final NotificationsShimmerLayoutBinding shimmerLayout18;

    public FragmentNotificationListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, covering indexes 0 to 19 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The included layouts at slots 2 and 11 are bound only when the slot
        // holds a view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , bindings[2] != null ? LayoutEmptyNotificationsBinding.bind((View) bindings[2]) : null
            , bindings[11] != null ? LayoutNoInternetBinding.bind((View) bindings[11]) : null
            , (com.almerel.android.ui.customeviews.container.RoundedCornerContainer) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.almerel.android.dls.textview.KoloTextView) bindings[14]
            );
        // Starts with all bits set; invalidateAll at the end of the constructor narrows this to
        // 0x1.
        this.mDirtyFlags = -1L;
        this.rootBoundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both containers are captured first, then their tags are set to null.
        this.rootBoundView.setTag(null);
        this.contentBoundView = (android.widget.LinearLayout) bindings[1];
        this.contentBoundView.setTag(null);
        Object mboundView3 = bindings[3];
        this.shimmerLayout11 = mboundView3 != null ? NotificationsShimmerLayoutBinding.bind((View) mboundView3) : null;
        Object mboundView4 = bindings[4];
        this.shimmerLayout12 = mboundView4 != null ? NotificationsShimmerLayoutBinding.bind((View) mboundView4) : null;
        Object mboundView5 = bindings[5];
        this.shimmerLayout13 = mboundView5 != null ? NotificationsShimmerLayoutBinding.bind((View) mboundView5) : null;
        Object mboundView6 = bindings[6];
        this.shimmerLayout14 = mboundView6 != null ? NotificationsShimmerLayoutBinding.bind((View) mboundView6) : null;
        Object mboundView7 = bindings[7];
        this.shimmerLayout15 = mboundView7 != null ? NotificationsShimmerLayoutBinding.bind((View) mboundView7) : null;
        Object mboundView8 = bindings[8];
        this.shimmerLayout16 = mboundView8 != null ? NotificationsShimmerLayoutBinding.bind((View) mboundView8) : null;
        Object mboundView9 = bindings[9];
        this.shimmerLayout17 = mboundView9 != null ? NotificationsShimmerLayoutBinding.bind((View) mboundView9) : null;
        Object mboundView10 = bindings[10];
        this.shimmerLayout18 = mboundView10 != null ? NotificationsShimmerLayoutBinding.bind((View) mboundView10) : null;
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then asks for executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read in step with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
