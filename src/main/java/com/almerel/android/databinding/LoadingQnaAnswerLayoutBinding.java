/*
 * Binds the loading placeholder for a Q&A answer: a ConstraintLayout root with plain View blocks
 * for the answer, company and name, three dividers and a RoundedCornerContainer for the profile
 * image. bind requires all seven children and looks them up in declaration order. The first one
 * missing stops the search, and its resource name goes into the exception.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class LoadingQnaAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View answer;

  @NonNull
  public final View company;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View name;

  @NonNull
  public final RoundedCornerContainer profileImage;

  private LoadingQnaAnswerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View answer,
      @NonNull View company, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View name, @NonNull RoundedCornerContainer profileImage) {
    this.rootView = rootView;
    this.answer = answer;
    this.company = company;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.name = name;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingQnaAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingQnaAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_qna_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingQnaAnswerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for the error: if both divider_2 and name are absent, control breaks at
    // divider_2 and only that id is reported.
    missingId: {
      id = R.id.answer;
      View answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.company;
      View company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      // The layout ids use underscores while the fields are camelCase; divider_1 maps to divider1,
      // and the same holds for the other dividers and profile_image.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // findChildViewById is generic, so the cast to RoundedCornerContainer happens at this
      // assignment; a view of another type under this id throws ClassCastException rather than
      // counting as missing.
      RoundedCornerContainer profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new LoadingQnaAnswerLayoutBinding((ConstraintLayout) rootView, answer, company,
          divider1, divider2, divider3, name, profileImage);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
