/*
 * Binds bitmap_layout_post_text_entry, a LinearLayout root holding a prompt TextView. bind casts
 * the root and looks up the prompt. It throws with the resource name if the prompt is missing, so
 * callers get either both fields set or an exception.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class BitmapLayoutPostTextEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the name root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvPrompt;

  private BitmapLayoutPostTextEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.root = root;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BitmapLayoutPostTextEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BitmapLayoutPostTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's LinearLayout; attaching with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.bitmap_layout_post_text_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BitmapLayoutPostTextEntryBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout, before any child
    // lookup runs.
    LinearLayout root = (LinearLayout) rootView;
    int id =
        R.id.tv_prompt;
    TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
    if (tvPrompt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes the root twice, so getRoot() and the root field return the same LinearLayout.
    return new BitmapLayoutPostTextEntryBinding((LinearLayout) rootView, root, tvPrompt);
  }
}
