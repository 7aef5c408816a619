/*
 * Holds typed references to the five named views of the fragment_create_preview layout and offers
 * static factories that inflate that layout or attach to an existing view of it. The constructor
 * stores each view exactly as a subclass passes it. The non-deprecated inflate and bind overloads
 * forward to the deprecated ones with DataBindingUtil's default component, and those call the
 * ViewDataBinding helpers with R.layout.fragment_create_preview.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public abstract class FragmentCreatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView backButton;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ViewPager2 imgList;

  @NonNull
  public final TabLayout imgListTab;

  /**
   * A subclass must pass the views in this parameter order, since each is assigned by position to
   * a final field.
   */
  protected FragmentCreatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView backButton, FloatingActionButton fabNext, LinearLayout headerContainer,
      ViewPager2 imgList, TabLayout imgListTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fabNext = fabNext;
    this.headerContainer = headerContainer;
    this.imgList = imgList;
    this.imgListTab = imgListTab;
  }

  @NonNull
  public static FragmentCreatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePreviewBinding>inflateInternal(inflater, R.layout.fragment_create_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null root and false are passed, so the inflated root's XML layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<FragmentCreatePreviewBinding>inflateInternal(inflater, R.layout.fragment_create_preview, null, false, component);
  }

  public static FragmentCreatePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (FragmentCreatePreviewBinding)bind(component, view, R.layout.fragment_create_preview);
  }
}
