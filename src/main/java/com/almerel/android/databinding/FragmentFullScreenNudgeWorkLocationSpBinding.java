/*
 * Holds final references to six required children of the
 * fragment_full_screen_nudge_work_location_sp layout and to its root, so callers reach them
 * without repeated lookups. The inflate overloads build that layout and pass its root to bind.
 * bind looks each child up by id and either returns a complete instance or throws, naming the
 * first id that was not found. Fields are assigned once in the private constructor, which ties an
 * instance to a single view tree.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class FragmentFullScreenNudgeWorkLocationSpBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 confirm;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final KoloButtonV2 getHelp;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final KoloIconView skipBtn;

  @NonNull
  public final KoloTextView title;

  private FragmentFullScreenNudgeWorkLocationSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 confirm, @NonNull KoloTextView desc, @NonNull KoloButtonV2 getHelp,
      @NonNull ImageView illustration, @NonNull KoloIconView skipBtn, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.desc = desc;
    this.getHelp = getHelp;
    this.illustration = illustration;
    this.skipBtn = skipBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenNudgeWorkLocationSpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenNudgeWorkLocationSpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params and bind gets the
    // layout's root. The view is then added by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_screen_nudge_work_location_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenNudgeWorkLocationSpBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the exception names the view that was absent. Lookups run in
    // field order, so if desc and title are both missing the message reports desc.
    int id;
    // Every failed lookup breaks to the throw below; reaching the return means all six children
    // were found.
    missingId: {
      id = R.id.confirm;
      KoloButtonV2 confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.get_help;
      KoloButtonV2 getHelp = ViewBindings.findChildViewById(rootView, id);
      if (getHelp == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      KoloIconView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentFullScreenNudgeWorkLocationSpBinding((ConstraintLayout) rootView, confirm,
          desc, getHelp, illustration, skipBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
