/*
 * Abstract binding for one search_item row. It holds the close icon and title views plus three
 * bindable variables: a SearchSuggestionModel, a SearchActions handler and the row position.
 * Subclasses store each variable and schedule a rebind, and the getters here return whatever was
 * last stored, possibly null. The static inflate and bind overloads all resolve to
 * R.layout.search_item through ViewDataBinding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.domain.model.SearchSuggestionModel;
import com.almerel.android.ui.search.adapter.SearchActions;

public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButtonImage;

  @NonNull
  public final TextView searchTextView;

  @Bindable
  protected SearchSuggestionModel mSearchItem;

  @Bindable
  protected SearchActions mListener;

  /**
   * Boxed so it can be null. The subclass hands it unchanged to the listener on each click.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Both views come from the subclass's bindings array, and the base keeps them for direct access.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButtonImage, TextView searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButtonImage = closeButtonImage;
    this.searchTextView = searchTextView;
  }

  public abstract void setSearchItem(@Nullable SearchSuggestionModel searchItem);

  @Nullable
  public SearchSuggestionModel getSearchItem() {
    return mSearchItem;
  }

  public abstract void setListener(@Nullable SearchActions listener);

  @Nullable
  public SearchActions getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal with
    // R.layout.search_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from search_item.
    return (SearchItemBinding)bind(component, view, R.layout.search_item);
  }
}
