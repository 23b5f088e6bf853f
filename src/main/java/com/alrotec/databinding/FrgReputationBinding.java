/*
 * Wraps the reputation layout, a LinearLayout root holding one list and one toolbar, in typed
 * final references. Both inflate methods end in bind, which looks up the two children by ID and
 * throws if either is missing, so every instance holds two non-null views.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;

public final class FrgReputationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView reputationRv;

  public final Toolbar reputationToolbar;

  private FrgReputationBinding(LinearLayout rootView, RecyclerView reputationRv,
      Toolbar reputationToolbar) {
    this.rootView = rootView;
    this.reputationRv = reputationRv;
    this.reputationToolbar = reputationToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgReputationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgReputationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; addView below does the attaching, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_reputation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgReputationBinding bind(View rootView) {
    int id;
    missingId: {
      // The list is checked first, so if both views are missing the message names reputation_rv
      // and the toolbar is never looked up.
      id = R.id.reputation_rv;
      RecyclerView reputationRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reputationRv == null) {
        break missingId;
      }

      id = R.id.reputation_toolbar;
      Toolbar reputationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (reputationToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found.
      return new FrgReputationBinding((LinearLayout) rootView, reputationRv, reputationToolbar);
    }
    // id still holds whichever of the two IDs failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
