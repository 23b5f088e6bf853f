/*
 * Holds typed references to the views of the item_event_small layout, whose root is a CardView.
 * Callers either inflate the layout or pass an existing root to bind. inflate creates the root
 * detached and adds it to a parent only on request. bind resolves the date, image and two title
 * views by ID and constructs the object only when all four are found, so every public field is
 * non-null after a successful call.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventSmallBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView eventSmallDateTv;

  public final ImageView eventSmallImageIv;

  public final TextView eventSmallTitleMainTv;

  public final TextView eventSmallTitleSecondaryTv;

  private ItemEventSmallBinding(CardView rootView, TextView eventSmallDateTv,
      ImageView eventSmallImageIv, TextView eventSmallTitleMainTv,
      TextView eventSmallTitleSecondaryTv) {
    this.rootView = rootView;
    this.eventSmallDateTv = eventSmallDateTv;
    this.eventSmallImageIv = eventSmallImageIv;
    this.eventSmallTitleMainTv = eventSmallTitleMainTv;
    this.eventSmallTitleSecondaryTv = eventSmallTitleSecondaryTv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  public static ItemEventSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEventSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent. addView
    // below then attaches it, which keeps bind pointed at the right view.
    View root = inflater.inflate(R.layout.item_event_small, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventSmallBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.event_small_date_tv;
      TextView eventSmallDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventSmallDateTv == null) {
        break missingId;
      }

      id = R.id.event_small_image_iv;
      ImageView eventSmallImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventSmallImageIv == null) {
        break missingId;
      }

      id = R.id.event_small_title_main_tv;
      TextView eventSmallTitleMainTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventSmallTitleMainTv == null) {
        break missingId;
      }

      id = R.id.event_small_title_secondary_tv;
      TextView eventSmallTitleSecondaryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventSmallTitleSecondaryTv == null) {
        break missingId;
      }

      return new ItemEventSmallBinding((CardView) rootView, eventSmallDateTv, eventSmallImageIv,
          eventSmallTitleMainTv, eventSmallTitleSecondaryTv);
    }
    // id was set before each lookup, so here it still holds the ID of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
