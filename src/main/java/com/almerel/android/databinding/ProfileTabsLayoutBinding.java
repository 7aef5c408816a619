/*
 * Binds the profile tabs layout, a ConstraintLayout root holding a ViewPager2 and a TabLayout that
 * are found by id below it. inflate builds the tree from the layout resource and passes it to
 * bind, which throws naming the first missing id. Nothing here links the tabs to the pager, so
 * that wiring has to be done by whoever uses the binding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;

public final class ProfileTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 profilePager;

  @NonNull
  public final TabLayout profileTabs;

  private ProfileTabsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 profilePager, @NonNull TabLayout profileTabs) {
    this.rootView = rootView;
    this.profilePager = profilePager;
    this.profileTabs = profileTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than the parent. Attaching is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTabsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break out of this block jumps to the throw, with id set to whichever lookup came back
    // null.
    missingId: {
      // profile_pager is checked before profile_tabs, so when both are missing the message names
      // profile_pager.
      id = R.id.profile_pager;
      ViewPager2 profilePager = ViewBindings.findChildViewById(rootView, id);
      if (profilePager == null) {
        break missingId;
      }

      id = R.id.profile_tabs;
      TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the tree's root is not a
      // ConstraintLayout.
      return new ProfileTabsLayoutBinding((ConstraintLayout) rootView, profilePager, profileTabs);
    }
    // For example, a tree lacking profile_tabs produces a message ending in id/profile_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
