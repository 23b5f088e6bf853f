/*
 * Wraps the settings layout, a LinearLayout root with a toolbar and a settings block whose own
 * views sit behind a nested binding. Both inflate methods end in bind, which finds both children,
 * wraps the settings block and throws if either ID is missing.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;

public final class FrgSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the settings controls are reached through its fields.
   */
  public final FrgSettingsContentBinding settings;

  public final Toolbar toolbar;

  private FrgSettingsBinding(LinearLayout rootView, FrgSettingsContentBinding settings,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.settings;
      // Kept as a plain View because the included layout sets its type; it is passed whole to the
      // nested bind below.
      View settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so any check it makes happens first.
      FrgSettingsContentBinding binding_settings = FrgSettingsContentBinding.bind(settings);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both the settings block and the toolbar were
      // found.
      return new FrgSettingsBinding((LinearLayout) rootView, binding_settings, toolbar);
    }
    // If settings is missing, id still holds R.id.settings, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
