/*
 * Binds the item_feed_find_friends layout: a ConstraintLayout root with a Button, left and right
 * icons, and message and title text. Views come either from inflate, which creates the root
 * detached and adds it to the parent only when attachToParent is true, or from bind on an existing
 * root. bind checks the five IDs in a fixed order and fails on the first absent one, so a returned
 * binding always has all five fields set.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFeedFindFriendsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button feedFindFriendsBtn;

  public final ImageView feedFindFriendsIconLeftIv;

  public final ImageView feedFindFriendsIconRightIv;

  public final TextView feedFindFriendsMsgTv;

  public final TextView feedFindFriendsTitleTv;

  private ItemFeedFindFriendsBinding(ConstraintLayout rootView, Button feedFindFriendsBtn,
      ImageView feedFindFriendsIconLeftIv, ImageView feedFindFriendsIconRightIv,
      TextView feedFindFriendsMsgTv, TextView feedFindFriendsTitleTv) {
    this.rootView = rootView;
    this.feedFindFriendsBtn = feedFindFriendsBtn;
    this.feedFindFriendsIconLeftIv = feedFindFriendsIconLeftIv;
    this.feedFindFriendsIconRightIv = feedFindFriendsIconRightIv;
    this.feedFindFriendsMsgTv = feedFindFriendsMsgTv;
    this.feedFindFriendsTitleTv = feedFindFriendsTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the root is returned without container layout
   * params.
   */
  public static ItemFeedFindFriendsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedFindFriendsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_find_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeedFindFriendsBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.feed_find_friends_btn;
      // The cast expects the view with this ID to be a Button or subclass; another type throws
      // ClassCastException instead of the missing-view error.
      Button feedFindFriendsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (feedFindFriendsBtn == null) {
        break missingId;
      }

      id = R.id.feed_find_friends_icon_left_iv;
      ImageView feedFindFriendsIconLeftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedFindFriendsIconLeftIv == null) {
        break missingId;
      }

      id = R.id.feed_find_friends_icon_right_iv;
      // Because the left icon is checked first, a layout missing both icons reports only
      // feed_find_friends_icon_left_iv.
      ImageView feedFindFriendsIconRightIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedFindFriendsIconRightIv == null) {
        break missingId;
      }

      id = R.id.feed_find_friends_msg_tv;
      TextView feedFindFriendsMsgTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedFindFriendsMsgTv == null) {
        break missingId;
      }

      id = R.id.feed_find_friends_title_tv;
      TextView feedFindFriendsTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedFindFriendsTitleTv == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself must be a ConstraintLayout for this cast to
      // pass.
      return new ItemFeedFindFriendsBinding((ConstraintLayout) rootView, feedFindFriendsBtn,
          feedFindFriendsIconLeftIv, feedFindFriendsIconRightIv, feedFindFriendsMsgTv,
          feedFindFriendsTitleTv);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
