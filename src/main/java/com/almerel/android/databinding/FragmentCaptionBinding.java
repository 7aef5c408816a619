/*
 * Wraps the caption layout, whose root is a ConstraintLayout, exposing twenty-four child views and
 * one included fullscreen-progress layout as final fields. The inflate overloads only build the
 * view tree. bind then resolves every field by id in a fixed sequence and either builds the holder
 * through the private constructor or throws with the name of the first missing id. Fields are set
 * once and never reassigned, so a holder stays tied to the view tree it was bound to.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public final class FragmentCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText caption;

  /**
   * Both separators are declared as plain View, so bind accepts any view type under these ids and
   * callers get no widget-specific API.
   */
  @NonNull
  public final View categoryBottomSeparator;

  @NonNull
  public final View categoryTopSeparator;

  /**
   * general and question are looked up on their own, apart from postType; bind does not check that
   * they are children of that RadioGroup.
   */
  @NonNull
  public final RadioButton general;

  /**
   * Guidelines are found and cast like any other child, so a layout that drops either guideline
   * fails bind even if nothing reads these fields.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout hashTagHeaderContainer;

  @NonNull
  public final TextView hashTagPreviewTv;

  @NonNull
  public final TextView hashTagsDirectionTv;

  @NonNull
  public final KoloIconView imgBack;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final FrameLayout imgPreviewContainer;

  /**
   * Nested binding over the included layout's root rather than a raw view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final LayoutProgressFullscreenBinding layoutProgressFullscreen;

  @NonNull
  public final View locationBottomSeparator;

  @NonNull
  public final ImageView multiImageIcon;

  @NonNull
  public final RadioGroup postType;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RadioButton question;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvHashTagsSuggestions;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLocality;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private FragmentCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull EditText caption,
      @NonNull View categoryBottomSeparator, @NonNull View categoryTopSeparator,
      @NonNull RadioButton general, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout hashTagHeaderContainer,
      @NonNull TextView hashTagPreviewTv, @NonNull TextView hashTagsDirectionTv,
      @NonNull KoloIconView imgBack, @NonNull ImageView imgCategory, @NonNull ImageView imgLocation,
      @NonNull ImageView imgPreview, @NonNull FrameLayout imgPreviewContainer,
      @NonNull LayoutProgressFullscreenBinding layoutProgressFullscreen,
      @NonNull View locationBottomSeparator, @NonNull ImageView multiImageIcon,
      @NonNull RadioGroup postType, @NonNull ImageView profileImage,
      @NonNull RadioButton question, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvHashTagsSuggestions, @NonNull TextView textView,
      @NonNull TextView tvLocality) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.caption = caption;
    this.categoryBottomSeparator = categoryBottomSeparator;
    this.categoryTopSeparator = categoryTopSeparator;
    this.general = general;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hashTagHeaderContainer = hashTagHeaderContainer;
    this.hashTagPreviewTv = hashTagPreviewTv;
    this.hashTagsDirectionTv = hashTagsDirectionTv;
    this.imgBack = imgBack;
    this.imgCategory = imgCategory;
    this.imgLocation = imgLocation;
    this.imgPreview = imgPreview;
    this.imgPreviewContainer = imgPreviewContainer;
    this.layoutProgressFullscreen = layoutProgressFullscreen;
    this.locationBottomSeparator = locationBottomSeparator;
    this.multiImageIcon = multiImageIcon;
    this.postType = postType;
    this.profileImage = profileImage;
    this.question = question;
    this.rvCategories = rvCategories;
    this.rvHashTagsSuggestions = rvHashTagsSuggestions;
    this.textView = textView;
    this.tvLocality = tvLocality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once at construction.
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only supplies layout params; attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it is still in scope for the error path after a
    // break.
    int id;
    // Every lookup assigns id first, so a break leaves id holding the lookup that failed. For
    // example, if caption and general are both missing, the block exits at caption and the error
    // names only caption.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so the cast to MaterialButton happens at this assignment; a
      // view of another type under btn_next throws ClassCastException instead of the missing-view
      // error.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.caption;
      EditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.category_bottom_separator;
      View categoryBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (categoryBottomSeparator == null) {
        break missingId;
      }

      id = R.id.category_top_separator;
      View categoryTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (categoryTopSeparator == null) {
        break missingId;
      }

      id = R.id.general;
      RadioButton general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.hash_tag_header_container;
      ConstraintLayout hashTagHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (hashTagHeaderContainer == null) {
        break missingId;
      }

      id = R.id.hash_tag_preview_tv;
      TextView hashTagPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (hashTagPreviewTv == null) {
        break missingId;
      }

      id = R.id.hash_tags_direction_tv;
      TextView hashTagsDirectionTv = ViewBindings.findChildViewById(rootView, id);
      if (hashTagsDirectionTv == null) {
        break missingId;
      }

      id = R.id.img_back;
      // imgBack is typed KoloIconView, so a plain ImageView under img_back makes this assignment
      // throw ClassCastException.
      KoloIconView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_preview_container;
      FrameLayout imgPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewContainer == null) {
        break missingId;
      }

      id = R.id.layout_progress_fullscreen;
      // The include is located by the include's id; its inner views are resolved by
      // LayoutProgressFullscreenBinding.bind on the following line.
      View layoutProgressFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressFullscreen == null) {
        break missingId;
      }
      // Runs before the later lookups, so a view missing further down still fails after this
      // nested binding was built; nothing here undoes it.
      LayoutProgressFullscreenBinding binding_layoutProgressFullscreen = LayoutProgressFullscreenBinding.bind(layoutProgressFullscreen);

      id = R.id.location_bottom_separator;
      View locationBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationBottomSeparator == null) {
        break missingId;
      }

      id = R.id.multiImageIcon;
      ImageView multiImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiImageIcon == null) {
        break missingId;
      }

      id = R.id.post_type;
      RadioGroup postType = ViewBindings.findChildViewById(rootView, id);
      if (postType == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.question;
      RadioButton question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Both lists are checked only for presence and type; no adapter or layout manager is set
      // here.
      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_hashTags_Suggestions;
      RecyclerView rvHashTagsSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvHashTagsSuggestions == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all twenty-five ids resolved.
      id = R.id.tv_locality;
      TextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      // The root cast assumes the top view is a ConstraintLayout; a different root type throws
      // ClassCastException here after every lookup has succeeded.
      return new FragmentCaptionBinding((ConstraintLayout) rootView, btnNext, caption,
          categoryBottomSeparator, categoryTopSeparator, general, guidelineEnd, guidelineStart,
          hashTagHeaderContainer, hashTagPreviewTv, hashTagsDirectionTv, imgBack, imgCategory,
          imgLocation, imgPreview, imgPreviewContainer, binding_layoutProgressFullscreen,
          locationBottomSeparator, multiImageIcon, postType, profileImage, question, rvCategories,
          rvHashTagsSuggestions, textView, tvLocality);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; callers
    // that handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
