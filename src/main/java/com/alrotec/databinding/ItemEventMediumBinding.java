/*
 * Binds the item_event_medium layout, a CardView root, to typed references for its image, bookmark
 * image, main and secondary names, and date, price and rating texts. Both inflate overloads
 * inflate without attaching, add the root to the parent only when asked, and pass it to bind. bind
 * looks up the seven children by id in a fixed order. On the first one missing, it throws a
 * NullPointerException carrying that id's resource name.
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

public final class ItemEventMediumBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Like every public field here, this is set once from bind's checked lookups, so it is never
   * null in a built instance.
   */
  public final ImageView eventBookmarkBtn;

  public final TextView eventDateTv;

  public final ImageView eventImageIv;

  public final TextView eventNameMainTv;

  public final TextView eventNameSecondaryTv;

  public final TextView eventPriceTv;

  public final TextView eventRatingTv;

  private ItemEventMediumBinding(CardView rootView, ImageView eventBookmarkBtn,
      TextView eventDateTv, ImageView eventImageIv, TextView eventNameMainTv,
      TextView eventNameSecondaryTv, TextView eventPriceTv, TextView eventRatingTv) {
    this.rootView = rootView;
    this.eventBookmarkBtn = eventBookmarkBtn;
    this.eventDateTv = eventDateTv;
    this.eventImageIv = eventImageIv;
    this.eventNameMainTv = eventNameMainTv;
    this.eventNameSecondaryTv = eventNameSecondaryTv;
    this.eventPriceTv = eventPriceTv;
    this.eventRatingTv = eventRatingTv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemEventMediumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView on it throws a
   * NullPointerException.
   */
  public static ItemEventMediumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card itself, which bind and its
    // cast rely on. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_event_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventMediumBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the checks fixes which id is reported. With both event_date_tv and
    // event_price_tv absent, the message names event_date_tv.
    missingId: {
      id = R.id.event_bookmark_btn;
      ImageView eventBookmarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.event_date_tv;
      TextView eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.event_image_iv;
      ImageView eventImageIv = ViewBindings.findChildViewById(rootView, id);
      if (eventImageIv == null) {
        break missingId;
      }

      id = R.id.event_name_main_tv;
      TextView eventNameMainTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameMainTv == null) {
        break missingId;
      }

      id = R.id.event_name_secondary_tv;
      TextView eventNameSecondaryTv = ViewBindings.findChildViewById(rootView, id);
      if (eventNameSecondaryTv == null) {
        break missingId;
      }

      id = R.id.event_price_tv;
      TextView eventPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (eventPriceTv == null) {
        break missingId;
      }

      id = R.id.event_rating_tv;
      TextView eventRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (eventRatingTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a CardView.
      return new ItemEventMediumBinding((CardView) rootView, eventBookmarkBtn, eventDateTv,
          eventImageIv, eventNameMainTv, eventNameSecondaryTv, eventPriceTv, eventRatingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
