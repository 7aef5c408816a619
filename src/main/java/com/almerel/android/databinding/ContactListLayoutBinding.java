/*
 * Declares the data-binding form of the contact list screen, with five public final views: a back
 * icon, a search container with its text field, the list and a progress bar. Every inflate and
 * bind entry point calls the library's inflateInternal or bind with R.layout.contact_list_layout,
 * passing DataBindingUtil's default component when the caller gives none.
 * ContactListLayoutBindingImpl supplies the view mapping and the rebinding logic.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public abstract class ContactListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView back;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RoundedCornerContainer seachView;

  @NonNull
  public final EditText searchEditText;

  /**
   * The subclass calls this with views it has already mapped from the layout, and it passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected ContactListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView back, RecyclerView contactList, ProgressBar loading,
      RoundedCornerContainer seachView, EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contactList = contactList;
    this.loading = loading;
    this.seachView = seachView;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so that callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<ContactListLayoutBinding>inflateInternal(inflater, R.layout.contact_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<ContactListLayoutBinding>inflateInternal(inflater, R.layout.contact_list_layout, null, false, component);
  }

  @NonNull
  public static ContactListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (ContactListLayoutBinding)bind(component, view, R.layout.contact_list_layout);
  }
}
