/*
 * Gives typed access to the views of the fragment_profile_creation layout through one final field
 * per view that has an id, each set once in the constructor. Callers get an instance only through
 * the static inflate and bind methods. These hand the layout resource to the data binding runtime,
 * which builds the concrete subclass, and that subclass supplies the views. The overloads without
 * a component pass DataBindingUtil's default component, so each inflate or bind call ends in the
 * deprecated variant that takes the component as an Object.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.input.KoloInputTextView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

/**
 * Abstract because the runtime always returns a generated subclass; that subclass finds the views
 * and runs the binding cycle, while this class only exposes them.
 */
public abstract class FragmentProfileCreationBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView back;

  @NonNull
  public final KoloInputTextView bio;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final KoloInputTextView city;

  @NonNull
  public final KoloInputTextView company;

  @NonNull
  public final KoloButtonV2 doneButton;

  @NonNull
  public final ImageView editProfileImage;

  @NonNull
  public final KoloInputTextView experience;

  @NonNull
  public final RecyclerView experienceList;

  @NonNull
  public final KoloInputTextView firstName;

  @NonNull
  public final KoloButtonV2 getHelp;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final KoloInputTextView lastName;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final ImageView profileImage;

  /**
   * This field holds a nested binding for the included progress layout rather than a raw View, so
   * the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutProgressFullscreenBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final KoloInputTextView shopLocation;

  @NonNull
  public final KoloIconView shopLocationRightIcon;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView uploadProfilePhoto;

  /**
   * The views arrive in alphabetical field order, not layout order, and the subclass must match
   * each argument to its slot. _localFieldCount is the number of observed fields, and it goes
   * straight to ViewDataBinding.
   */
  protected FragmentProfileCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KoloIconView back, KoloInputTextView bio, BottomAppBar bottomAppBar,
      KoloInputTextView city, KoloInputTextView company, KoloButtonV2 doneButton,
      ImageView editProfileImage, KoloInputTextView experience, RecyclerView experienceList,
      KoloInputTextView firstName, KoloButtonV2 getHelp, ConstraintLayout header,
      KoloInputTextView lastName, LinearLayout nameContainer, ImageView profileImage,
      LayoutProgressFullscreenBinding progressView, ScrollView scrollView,
      KoloInputTextView shopLocation, KoloIconView shopLocationRightIcon, KoloTextView title,
      KoloTextView uploadProfilePhoto) {
    // The super call has to come first; it stores the component and root that later rebinds depend
    // on.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bio = bio;
    this.bottomAppBar = bottomAppBar;
    this.city = city;
    this.company = company;
    this.doneButton = doneButton;
    this.editProfileImage = editProfileImage;
    this.experience = experience;
    this.experienceList = experienceList;
    this.firstName = firstName;
    this.getHelp = getHelp;
    this.header = header;
    this.lastName = lastName;
    this.nameContainer = nameContainer;
    this.profileImage = profileImage;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.shopLocation = shopLocation;
    this.shopLocationRightIcon = shopLocationRightIcon;
    this.title = title;
    this.uploadProfilePhoto = uploadProfilePhoto;
  }

  @NonNull
  public static FragmentProfileCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that any binding adapters registered with DataBindingUtil
    // apply to this inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile_creation and returns the binding the
    // runtime builds for it; the explicit type argument only fixes the return type.
    return ViewDataBinding.<FragmentProfileCreationBinding>inflateInternal(inflater, R.layout.fragment_profile_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to anything and the caller must add
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCreationBinding>inflateInternal(inflater, R.layout.fragment_profile_creation, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProfileCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id tells the runtime which generated binding to build for the view; the
    // cast is needed because the runtime returns the general ViewDataBinding type.
    return (FragmentProfileCreationBinding)bind(component, view, R.layout.fragment_profile_creation);
  }
}
