/*
 * Binds the item_event_medium_placeholder layout, a ConstraintLayout root with five children typed
 * only as View: date, price, secondary title, image and main title blocks. Because each field is a
 * plain View, bind accepts any view class under these ids and only checks that each one exists. It
 * checks them in the order event_date, event_price, event_title_secondary, image, title_main, and
 * a missing one ends in a NullPointerException naming it.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventMediumPlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so a caller that needs a specific widget type must cast it.
   */
  public final View eventDate;

  public final View eventPrice;

  public final View eventTitleSecondary;

  public final View image;

  public final View titleMain;

  private ItemEventMediumPlaceholderBinding(ConstraintLayout rootView, View eventDate,
      View eventPrice, View eventTitleSecondary, View image, View titleMain) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventPrice = eventPrice;
    this.eventTitleSecondary = eventTitleSecondary;
    this.image = image;
    this.titleMain = titleMain;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEventMediumPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  public static ItemEventMediumPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_medium_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventMediumPlaceholderBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.event_date;
      View eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_price;
      View eventPrice = ViewBindings.findChildViewById(rootView, id);
      if (eventPrice == null) {
        break missingId;
      }

      id = R.id.event_title_secondary;
      View eventTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleSecondary == null) {
        break missingId;
      }

      // Short ids such as image are looked up only beneath the root given to bind, so a view with
      // the same id elsewhere on screen is not picked up.
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_main;
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemEventMediumPlaceholderBinding((ConstraintLayout) rootView, eventDate,
          eventPrice, eventTitleSecondary, image, titleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
