/*
 * Binds a User, a list position and an EventHandler onto a list row that has a profile image, a
 * name, a verified badge, profession and location text, and a follow button. Each setter stores
 * its value, marks a dirty bit and requests a rebind. executeBindings later takes the dirty bits
 * under a lock and pushes the user-derived values into the views. The click callbacks read the
 * current user, position and listener when they fire, so only user changes need view work. Row
 * clicks and follow button clicks differ only in the ActionItem they report.
 */
package com.almerel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almerel.android.R;

public class EngagementUserItemBindingImpl extends EngagementUserItemBinding implements com.almerel.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included-layout table and no id table for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's six views into an array before the private constructor
     * reads them by index; index 0 is the root ConstraintLayout.
     */
    public EngagementUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EngagementUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields with the base class. This matches onFieldChange,
        // which always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been found, and setRootTag then
        // ties the root to this binding.
        this.followButton.setTag(null);
        this.jobDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.userName.setTag(null);
        this.verifiedKolo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.almerel.android.generated.callback.OnClickListener(this, 1);
        // These source ids are what _internalCallbackOnClick switches on: 1 for the row root and 2
        // for the follow button.
        mCallback26 = new com.almerel.android.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 starting value of mDirtyFlags with the full-bind bit and schedules the
        // first bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for everything. executeBindings tests 0xc (user or all) to update
                // view content and tests 0x8 alone to attach the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: 12 is position, 8 is listener and 14 is user. Any other id is left
        // alone and reported with false. A value of the wrong type throws ClassCastException at
        // the cast.
        if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.almerel.android.ui.common.recyclerView.EventHandler) variable);
        }
        else if (14 == variableId) {
            setUser((com.almerel.android.network.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks position. No view reads it in executeBindings, because the row and
            // button clicks read mPosition when they fire. The resulting pass therefore only
            // clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.almerel.android.ui.common.recyclerView.EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener. Like position, it needs no view update, because the
            // clicks read mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.almerel.android.network.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 marks the user. It is part of the 0xc mask that drives every view update in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs after this
        // point keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String userFollowTxt = null;
        com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
        java.lang.String userProfileImage = null;
        com.almerel.android.network.model.User user = mUser;

        int userFollowBgColor = 0;
        boolean userIsFollowing = false;
        int userFollowTextColor = 0;
        int userIsSelfPostVal = 0;
        boolean userIsSelfPost = false;
        int userIsCheckVerifiedIntVal = 0;
        int userFollowStrokeColor = 0;
        boolean userIsCheckVerified = false;
        java.lang.String userProfession = null;
        java.lang.String userLocationStroUtilsResult = null;
        java.lang.String userName = null;
        java.lang.CharSequence userLocationStr = null;
        java.lang.CharSequence userLocationStroEmpty = null;
        java.lang.String userLocationStr2 = null;

        // Example: after setUser alone, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so this block
        // runs. After setPosition alone, it is 0x1, and 0x1 & 0xc is zero, so no user value is
        // recomputed.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null user, every read is skipped and the locals keep their defaults: not
                // following, not a self post, and null name, image URL, profession and location.
                // The location, a CharSequence, is later turned into a String (or left null) and
                // passed with the profession and the root's context to getProfessionAreaText for
                // jobDetails.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.profileImageUrl
                    userProfileImage = user.getProfileImageUrl();
                    // read user.followingUser
                    userIsFollowing = user.getFollowingUser();
                    // read user.isSelfPost
                    userIsSelfPost = user.isSelfPost();
                    // read user.profession
                    userProfession = user.getProfession();
                    // read user.locationStr
                    userLocationStr = user.getLocationStr();
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(userIsFollowing) {
                            dirtyFlags |= 0xa280L;
                    }
                    else {
                            dirtyFlags |= 0x5140L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(userIsSelfPost) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read com.almerel.android.util.UserKt.checkVerified(user)
                userIsCheckVerified = com.almerel.android.util.UserKt.checkVerified(user);
            // checkVerified is called even when the user is null. Its result picks VISIBLE or GONE
            // for verifiedKolo.
            if((dirtyFlags & 0xcL) != 0) {
                if(userIsCheckVerified) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read user.followingUser ? @color/black : @color/white
                userFollowTextColor = (userIsFollowing) ? (getColorFromResource(followButton, R.color.black)) : (getColorFromResource(followButton, R.color.white));
                // read user.followingUser ? @color/white : @color/colorPrimary
                userFollowBgColor = (userIsFollowing) ? (getColorFromResource(followButton, R.color.white)) : (getColorFromResource(followButton, R.color.colorPrimary));
                // read user.followingUser ? @string/following : @string/follow
                userFollowTxt = (userIsFollowing) ? (followButton.getResources().getString(R.string.following)) : (followButton.getResources().getString(R.string.follow));
                // read user.followingUser ? @color/bookmark_background : @color/orange_boarder
                userFollowStrokeColor = getColorFromResource(followButton, (userIsFollowing) ? (R.color.bookmark_background) : (R.color.orange_boarder));
                // read user.isSelfPost ? View.GONE : View.VISIBLE
                userIsSelfPostVal = (userIsSelfPost) ? (View.GONE) : (View.VISIBLE);
                // read checkVerified(user) ? View.VISIBLE : View.GONE
                userIsCheckVerifiedIntVal = (userIsCheckVerified) ? (View.VISIBLE) : (View.GONE);
                // read user.locationStr
                userLocationStroEmpty = userLocationStr;
                // read (user.locationStr).toString()
                userLocationStr2 = (userLocationStroEmpty) != null ? (userLocationStroEmpty).toString() : null;
                // read com.almerel.android.util.TextUtils_tsKt.getProfessionAreaText(root.context, user.profession, user.locationStr.toString())
                userLocationStroUtilsResult = com.almerel.android.util.TextUtils_tsKt.getProfessionAreaText(getRoot().getContext(), userProfession, userLocationStr2);
        }

        // A user who is not followed, or a null user, gives the button white text on colorPrimary,
        // an orange_boarder stroke and the follow string. A followed user gives black text on
        // white, a bookmark_background stroke and the following string. A self post hides the
        // button with GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            // The background tint is applied only on API 21 and above. Older builds keep the
            // layout's background, but text, text color, stroke and visibility still update.
            if (getBuildSdkInt() >= 21) {
                this.followButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(userFollowBgColor));
            }
            this.followButton.setVisibility(userIsSelfPostVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, userFollowTxt);
            this.followButton.setTextColor(userFollowTextColor);
            this.followButton.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(userFollowStrokeColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetails, userLocationStroUtilsResult);
            // loadProfileImage receives both the image URL and the user name, and either may be
            // null when the user is null.
            com.almerel.android.util.ImageUrlUtilsKt.loadProfileImage(this.profileImage, userProfileImage, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userName);
            this.verifiedKolo.setVisibility(userIsCheckVerifiedIntVal);
        }
        // Only a full bind (bit 0x8) attaches the listeners. They are the same two objects for the
        // binding's whole lifetime, so later user, position or listener changes need not reattach
        // them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.followButton.setOnClickListener(mCallback26);
            this.mboundView0.setOnClickListener(mCallback25);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the row root and reports LIST_ITEM; source 2 is the follow button and
        // reports COMPONENT_1. Both pass the current user, position and clicked view, and do
        // nothing while no listener is set.
        switch(sourceId) {
            case 1: {
                // localize variables
                // user
                com.almerel.android.network.model.User user = mUser;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(user, position, com.almerel.android.ui.common.recyclerView.ActionItem.LIST_ITEM, false, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables
                // user
                com.almerel.android.network.model.User user = mUser;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.almerel.android.ui.common.recyclerView.EventHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(user, position, com.almerel.android.ui.common.recyclerView.ActionItem.COMPONENT_1, false, callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the User object does not trigger a
        // rebind. Only calling setUser again refreshes the row.
        return false;
    }
}
