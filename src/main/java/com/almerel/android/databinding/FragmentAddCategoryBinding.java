/*
 * Declares the data-binding holder for fragment_add_category, with typed fields for the app bar,
 * toolbar, text input pair, two RecyclerViews and two nested layout bindings. A subclass does the
 * actual construction through the protected constructor. The static inflate and bind methods go
 * through ViewDataBinding, which finds the implementation by layout ID. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated overloads that
 * take a component hold the real logic.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;

public abstract class FragmentAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Included layouts appear as their own binding objects rather than raw views, so their children
   * are reached through a second holder.
   */
  @NonNull
  public final BottomPrimaryButtonBinding bottomBtnContainer;

  @NonNull
  public final RecyclerView headerRv;

  @NonNull
  public final RecyclerView searchSuggestionList;

  @NonNull
  public final UserSupportItemBlueThemeBinding supportItem;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sets how many observable field slots ViewDataBinding keeps for this binding;
   * the subclass in this package passes 0.
   */
  protected FragmentAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomPrimaryButtonBinding bottomBtnContainer, RecyclerView headerRv,
      RecyclerView searchSuggestionList, UserSupportItemBlueThemeBinding supportItem,
      TextInputEditText titleEditText, TextInputLayout titleInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomBtnContainer = bottomBtnContainer;
    this.headerRv = headerRv;
    this.searchSuggestionList = searchSuggestionList;
    this.supportItem = supportItem;
    this.titleEditText = titleEditText;
    this.titleInput = titleInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater here, unlike the view-binding classes, which
    // attach by hand after inflating.
    return ViewDataBinding.<FragmentAddCategoryBinding>inflateInternal(inflater, R.layout.fragment_add_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but never attaches and passes no parent, so no parent supplies
    // layout params.
    return ViewDataBinding.<FragmentAddCategoryBinding>inflateInternal(inflater, R.layout.fragment_add_category, null, false, component);
  }

  public static FragmentAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class's bind, which is keyed by R.layout.fragment_add_category
    // and a binding component that may be null.
    return (FragmentAddCategoryBinding)bind(component, view, R.layout.fragment_add_category);
  }
}
