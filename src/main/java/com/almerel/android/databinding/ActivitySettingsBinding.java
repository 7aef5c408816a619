/*
 * Gives typed access to the settings screen's views: the toolbar, the container of all settings,
 * and the data saver row with its label and switch. The static factory pair inflates
 * activity_settings unattached, optionally adds it to a parent, and hands the tree to bind. bind
 * checks five required ids in a fixed order and builds the binding only when every one is found.
 * Because the fields are final, the views are resolved once and never swapped.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for activity_settings. SettingsActivity: all settings, or the data saver mode switch alone.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allSettings;

  @NonNull
  public final KoloTextView dataSaverMode;

  @NonNull
  public final LinearLayout dataSaverModeSettings;

  @NonNull
  public final SwitchMaterial switchDataSaver;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allSettings, @NonNull KoloTextView dataSaverMode, @NonNull LinearLayout dataSaverModeSettings, @NonNull SwitchMaterial switchDataSaver, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allSettings = allSettings;
    this.dataSaverMode = dataSaverMode;
    this.dataSaverModeSettings = dataSaverModeSettings;
    this.switchDataSaver = switchDataSaver;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while not attaching lets it generate layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so only the earliest missing id is reported. For example, if
      // all_settings and toolbar are both absent, the message names all_settings.
      id = R.id.all_settings;
      LinearLayout allSettings = ViewBindings.findChildViewById(rootView, id);
      if (allSettings == null) {
        break missingId;
      }

      id = R.id.data_saver_mode;
      KoloTextView dataSaverMode = ViewBindings.findChildViewById(rootView, id);
      if (dataSaverMode == null) {
        break missingId;
      }

      id = R.id.data_saver_mode_settings;
      LinearLayout dataSaverModeSettings = ViewBindings.findChildViewById(rootView, id);
      if (dataSaverModeSettings == null) {
        break missingId;
      }

      id = R.id.switch_data_saver;
      // The type is inferred from the assignment. A view with this id that is not a SwitchMaterial
      // throws ClassCastException here instead of yielding null.
      SwitchMaterial switchDataSaver = ViewBindings.findChildViewById(rootView, id);
      if (switchDataSaver == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root cast requires activity_settings to
      // have a LinearLayout root.
      return new ActivitySettingsBinding((LinearLayout) rootView, allSettings, dataSaverMode, dataSaverModeSettings, switchDataSaver, toolbar);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
