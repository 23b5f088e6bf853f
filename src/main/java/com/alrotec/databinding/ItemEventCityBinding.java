/*
 * Binds the item_event_city layout, whose root is a FrameLayout, to typed references for its check
 * image and its name text. Both inflate overloads end in bind, which looks up the two children by
 * id in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventCityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView eventCityCheckIv;

  public final TextView eventCityNameTv;

  private ItemEventCityBinding(FrameLayout rootView, ImageView eventCityCheckIv,
      TextView eventCityNameTv) {
    this.rootView = rootView;
    this.eventCityCheckIv = eventCityCheckIv;
    this.eventCityNameTv = eventCityNameTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemEventCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The layout is always inflated unattached
   * and added afterwards, so bind receives the layout's own root.
   */
  public static ItemEventCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventCityBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.event_city_check_iv;
      ImageView eventCityCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (eventCityCheckIv == null) {
        break missingId;
      }

      id = R.id.event_city_name_tv;
      TextView eventCityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventCityNameTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemEventCityBinding((FrameLayout) rootView, eventCityCheckIv, eventCityNameTv);
    }
    // If both children are absent, the message names event_city_check_iv, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
