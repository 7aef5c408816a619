/*
 * Holds typed references to the search history views: a back icon, the clear and last-searched
 * labels, the search field with its layout, and the history list. It also holds two bindable
 * variables, a keyboard action listener and a SearchSuggestionViewModel. The setters are abstract,
 * so the concrete binding decides how to mark its state and rebind. The getters return the last
 * value set, which may be null. All static inflate and bind overloads resolve to the
 * fragment_search_history layout, using DataBindingUtil's default component unless one is passed.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.search.fragment.KeyBoardActionListener;
import com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView backButton;

  @NonNull
  public final TextView clearHistoryTextView;

  @NonNull
  public final TextView lastSearchedTextView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final TextInputLayout searchTextView;

  @NonNull
  public final LinearLayout searchView;

  /**
   * The subclass reads this field each time the search field reports an editor action. While it is
   * null, the action is reported as not handled.
   */
  @Bindable
  protected KeyBoardActionListener mKeyBoardActionListener;

  /**
   * The subclass forwards back and clear-history clicks to this field. While it is null, those
   * clicks do nothing.
   */
  @Bindable
  protected SearchSuggestionViewModel mViewModel;

  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KoloIconView backButton, TextView clearHistoryTextView,
      TextView lastSearchedTextView, TextInputEditText searchEditText,
      RecyclerView searchHistoryRv, TextInputLayout searchTextView, LinearLayout searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearHistoryTextView = clearHistoryTextView;
    this.lastSearchedTextView = lastSearchedTextView;
    this.searchEditText = searchEditText;
    this.searchHistoryRv = searchHistoryRv;
    this.searchTextView = searchTextView;
    this.searchView = searchView;
  }

  /**
   * The implementation in this codebase stores the value, sets a dirty bit, notifies observers and
   * requests a rebind.
   */
  public abstract void setKeyBoardActionListener(@Nullable KeyBoardActionListener keyBoardActionListener);

  @Nullable
  public KeyBoardActionListener getKeyBoardActionListener() {
    return mKeyBoardActionListener;
  }

  public abstract void setViewModel(@Nullable SearchSuggestionViewModel viewModel);

  @Nullable
  public SearchSuggestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the root's layout_ attributes have no
    // parent to apply to.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }

  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_search_history inflation.
    return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
  }
}
