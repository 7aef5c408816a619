/*
 * Exposes typed references to every id'd view of the profile creation layout, plus three included
 * sub-layout bindings, and holds the BaseProfileViewModel bound to it. Callers get an instance
 * through the static inflate or bind factories, which hand
 * R.layout.fragment_on_board_profile_creation_layout to the data binding library. The library
 * builds the concrete subclass, which resolves each view and passes it into the protected
 * constructor. The view fields are final and set once there, so they can be read directly after
 * creation. The view model is stored by the subclass's setViewModel and read back through
 * getViewModel.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.input.KoloInputTextView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.onboard.viewmodel.BaseProfileViewModel;

/**
 * Abstract so that a concrete subclass supplies setViewModel and the binding logic, while this
 * type fixes the public view fields and factory methods that callers rely on.
 */
public abstract class FragmentOnBoardProfileCreationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final KoloIconView backButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextInputLayout bioTextInput;

  @NonNull
  public final MaterialButton buttonVerify;

  @NonNull
  public final TextView creationHintText;

  @NonNull
  public final TextInputLayout dropdownTextLayout;

  @NonNull
  public final TextInputEditText editTextBio;

  @NonNull
  public final TextInputEditText editTextCompany;

  @NonNull
  public final TextInputEditText editTextExperience;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final RecyclerView experienceList;

  /**
   * Binding of an included sub-layout rather than a plain view; the views inside that layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutEditJobBinding layoutEditJob;

  @NonNull
  public final LayoutEditLocationBinding layoutEditLocation;

  @NonNull
  public final KoloIconView profileBack;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FloatingActionButton profileImageEdit;

  @NonNull
  public final LayoutProgressFullscreenBinding progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final KoloInputTextView shopLocation;

  @NonNull
  public final TextInputLayout textInputExperience;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextView textUploadProfilePhoto;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Also an included sub-layout binding, reached the same way as layoutEditJob.
   */
  @NonNull
  public final UserSupportItemBinding userSupport;

  /**
   * Null until setViewModel is called; the subclass writes it and getViewModel returns the same
   * reference.
   */
  @Bindable
  protected BaseProfileViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track for change
   * callbacks; the remaining arguments are the views the subclass resolved, and each is stored in
   * the field of the same name, so the argument order must match the order the subclass passes
   * them.
   */
  protected FragmentOnBoardProfileCreationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, KoloIconView backButton, Barrier barrier,
      TextInputLayout bioTextInput, MaterialButton buttonVerify, TextView creationHintText,
      TextInputLayout dropdownTextLayout, TextInputEditText editTextBio, TextInputEditText editTextCompany,
      TextInputEditText editTextExperience, TextInputEditText editTextFirstName,
      TextInputEditText editTextLastName, RecyclerView experienceList,
      LayoutEditJobBinding layoutEditJob, LayoutEditLocationBinding layoutEditLocation,
      KoloIconView profileBack, ImageView profileImage, FloatingActionButton profileImageEdit,
      LayoutProgressFullscreenBinding progressView, NestedScrollView scrollView,
      KoloInputTextView shopLocation, TextInputLayout textInputExperience,
      TextInputLayout textInputFirstName, TextInputLayout textInputLastName,
      TextView textUploadProfilePhoto, KoloTextView title, Toolbar toolbar, TextView tvLogOut,
      UserSupportItemBinding userSupport) {
    // Java requires the base constructor to run first; it records the root view and sets up the
    // listener slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backButton = backButton;
    this.barrier = barrier;
    this.bioTextInput = bioTextInput;
    this.buttonVerify = buttonVerify;
    this.creationHintText = creationHintText;
    this.dropdownTextLayout = dropdownTextLayout;
    this.editTextBio = editTextBio;
    this.editTextCompany = editTextCompany;
    this.editTextExperience = editTextExperience;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.experienceList = experienceList;
    this.layoutEditJob = layoutEditJob;
    this.layoutEditLocation = layoutEditLocation;
    this.profileBack = profileBack;
    this.profileImage = profileImage;
    this.profileImageEdit = profileImageEdit;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.shopLocation = shopLocation;
    this.textInputExperience = textInputExperience;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textUploadProfilePhoto = textUploadProfilePhoto;
    this.title = title;
    this.toolbar = toolbar;
    this.tvLogOut = tvLogOut;
    this.userSupport = userSupport;
  }

  /**
   * Left abstract so the concrete binding decides what storing a new view model does.
   */
  public abstract void setViewModel(@Nullable BaseProfileViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public BaseProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters for the new view.
   */
  @NonNull
  public static FragmentOnBoardProfileCreationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit DataBindingComponent overload, passed as Object; inflateInternal inflates the layout
   * resource and returns the binding the library builds for it.
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardProfileCreationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardProfileCreationLayoutBinding>inflateInternal(inflater,R.layout.fragment_on_board_profile_creation_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentOnBoardProfileCreationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, leaving the returned view detached.
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardProfileCreationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardProfileCreationLayoutBinding>inflateInternal(inflater,R.layout.fragment_on_board_profile_creation_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentOnBoardProfileCreationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view was inflated from this layout resource.
   */
  @Deprecated
  public static FragmentOnBoardProfileCreationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnBoardProfileCreationLayoutBinding)bind(component, view, R.layout.fragment_on_board_profile_creation_layout);
  }
}
