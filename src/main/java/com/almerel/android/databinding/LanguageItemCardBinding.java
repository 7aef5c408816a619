/*
 * Data-binding holder for the language_item_card layout. It keeps the card, its container, and the
 * title and subtitle text views. It also keeps three bindable values: a Language, an EventHandler
 * and a position. The abstract setters are implemented by a subclass that the data-binding library
 * produces. The getters only return the protected fields those setters fill. The inflate and bind
 * overloads all go to ViewDataBinding with this layout's id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.almerel.android.R;
import com.almerel.android.ui.common.recyclerView.EventHandler;
import com.almerel.android.ui.onboard.model.Language;

public abstract class LanguageItemCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView languageCard;

  @NonNull
  public final ConstraintLayout languageContainer;

  @NonNull
  public final TextView languageSubtitle;

  @NonNull
  public final TextView languageTitle;

  @Bindable
  protected Language mLanguageItem;

  @Bindable
  protected EventHandler mListener;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The four view arguments are stored as
   * the public fields.
   */
  protected LanguageItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView languageCard, ConstraintLayout languageContainer, TextView languageSubtitle,
      TextView languageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageCard = languageCard;
    this.languageContainer = languageContainer;
    this.languageSubtitle = languageSubtitle;
    this.languageTitle = languageTitle;
  }

  /**
   * A subclass stores the value in mLanguageItem, so getLanguageItem returns null until this has
   * been called.
   */
  public abstract void setLanguageItem(@Nullable Language languageItem);

  @Nullable
  public Language getLanguageItem() {
    return mLanguageItem;
  }

  public abstract void setListener(@Nullable EventHandler listener);

  @Nullable
  public EventHandler getListener() {
    return mListener;
  }

  /**
   * Position is a boxed Integer and may be null, which getPosition returns as well.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static LanguageItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, keeping the caller's root and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates language_item_card and returns the binding for it,
    // attaching to root when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.language_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the card's root to a
    // view tree.
    return ViewDataBinding.<LanguageItemCardBinding>inflateInternal(inflater, R.layout.language_item_card, null, false, component);
  }

  @NonNull
  public static LanguageItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout's id, then casts the result to this
    // type.
    return (LanguageItemCardBinding)bind(component, view, R.layout.language_item_card);
  }
}
