/*
 * Binds the item_feed_header layout after it is inflated straight into a parent container. The
 * layout holds date-time and location text, an overflow menu icon, an avatar and person info text.
 * inflate requires a non-null parent, inflates the layout into it and binds the parent, so getRoot
 * returns that parent. bind accepts any root view and resolves the five children in order,
 * throwing on the first one absent.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFeedHeaderBinding implements ViewBinding {
  private final View rootView;

  public final TextView feedItemDateTimeTv;

  public final TextView feedItemLocationInfoTv;

  public final ImageView feedItemMenuOverflowIv;

  public final ImageView feedItemPersonAvatar;

  public final TextView feedItemPersonInfoTv;

  private ItemFeedHeaderBinding(View rootView, TextView feedItemDateTimeTv,
      TextView feedItemLocationInfoTv, ImageView feedItemMenuOverflowIv,
      ImageView feedItemPersonAvatar, TextView feedItemPersonInfoTv) {
    this.rootView = rootView;
    this.feedItemDateTimeTv = feedItemDateTimeTv;
    this.feedItemLocationInfoTv = feedItemLocationInfoTv;
    this.feedItemMenuOverflowIv = feedItemMenuOverflowIv;
    this.feedItemPersonAvatar = feedItemPersonAvatar;
    this.feedItemPersonInfoTv = feedItemPersonInfoTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemFeedHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is required because the layout is attached to it and the binding's root is the
    // parent itself. A null parent gives a NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_feed_header, parent);
    // inflate with a parent and no flag attaches the new views to parent, so the lookups must
    // search parent.
    return bind(parent);
  }

  public static ItemFeedHeaderBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.feed_item_date_time_tv;
      TextView feedItemDateTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedItemDateTimeTv == null) {
        break missingId;
      }

      id = R.id.feed_item_location_info_tv;
      TextView feedItemLocationInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedItemLocationInfoTv == null) {
        break missingId;
      }

      id = R.id.feed_item_menu_overflow_iv;
      ImageView feedItemMenuOverflowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedItemMenuOverflowIv == null) {
        break missingId;
      }

      // A missing avatar is reported only when the date, location and overflow views were all
      // found first.
      id = R.id.feed_item_person_avatar;
      ImageView feedItemPersonAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedItemPersonAvatar == null) {
        break missingId;
      }

      id = R.id.feed_item_person_info_tv;
      TextView feedItemPersonInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedItemPersonInfoTv == null) {
        break missingId;
      }

      return new ItemFeedHeaderBinding(rootView, feedItemDateTimeTv, feedItemLocationInfoTv,
          feedItemMenuOverflowIv, feedItemPersonAvatar, feedItemPersonInfoTv);
    }
    // id still holds the ID of the first lookup that returned null, so exactly that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
