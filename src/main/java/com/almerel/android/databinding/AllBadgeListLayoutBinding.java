/*
 * Declares typed handles for the badge list layout (a back icon and a RecyclerView) and the static
 * ways to inflate or bind that layout. All inflate paths go through inflateInternal with
 * R.layout.all_badge_list_layout, and both bind paths use the same layout id. The library
 * therefore creates the concrete subclass that fills the two fields. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public abstract class AllBadgeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView back;

  @NonNull
  public final RecyclerView badgeRecycler;

  /**
   * The local field count comes from the subclass, which passes 0.
   */
  protected AllBadgeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView back, RecyclerView badgeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.badgeRecycler = badgeRecycler;
  }

  @NonNull
  public static AllBadgeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is non-null here, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllBadgeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AllBadgeListLayoutBinding>inflateInternal(inflater, R.layout.all_badge_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AllBadgeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllBadgeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attachment, so the returned root is detached and takes no layout
    // parameters from a container.
    return ViewDataBinding.<AllBadgeListLayoutBinding>inflateInternal(inflater, R.layout.all_badge_list_layout, null, false, bindingComponent);
  }

  public static AllBadgeListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllBadgeListLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's result for this layout's id.
    return (AllBadgeListLayoutBinding)bind(bindingComponent, view, R.layout.all_badge_list_layout);
  }
}
