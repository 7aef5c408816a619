/*
 * Binds a layout made of an AppCompatImageView, a KoloTextView, a plain View and an EditText under
 * a ConstraintLayout root. inflate builds the tree, then bind resolves the four children by id and
 * hands them to the private constructor. If a child is missing, bind throws NullPointerException
 * with the resource name of the first missing one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutMobileInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearBtn;

  @NonNull
  public final KoloTextView countryCodeText;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editTextMobile;

  private LayoutMobileInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearBtn, @NonNull KoloTextView countryCodeText,
      @NonNull View divider, @NonNull EditText editTextMobile) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.countryCodeText = countryCodeText;
    this.divider = divider;
    this.editTextMobile = editTextMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns this layout's root. A requested attachment
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileInputBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in id.
    int id;
    missingId: {
      // Checked in the order clear_btn, country_code_text, divider, edit_text_mobile. The first
      // null ends the search, so later ids are never reported together with it.
      id = R.id.clear_btn;
      AppCompatImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.country_code_text;
      KoloTextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text_mobile;
      EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      // All four children were found. The root is cast, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutMobileInputBinding((ConstraintLayout) rootView, clearBtn, countryCodeText,
          divider, editTextMobile);
    }
    // id holds the value from the lookup that broke out, for example R.id.divider, which becomes a
    // name of the form package:id/divider in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
