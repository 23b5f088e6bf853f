/*
 * Binds the views of the item_feed_footer layout after it has been inflated into an existing
 * container. inflate rejects a null parent, inflates the layout into it and binds the parent
 * itself, so getRoot returns that container rather than a separate layout root. bind then finds
 * the likes text and the VoteView beneath whatever root it receives.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.VoteView;

import androidx.viewbinding.ViewBindings;

public final class ItemFeedFooterBinding implements ViewBinding {
  private final View rootView;

  public final TextView feedItemPeopleLikesTv;

  public final VoteView feedItemUpVote;

  private ItemFeedFooterBinding(View rootView, TextView feedItemPeopleLikesTv,
      VoteView feedItemUpVote) {
    this.rootView = rootView;
    this.feedItemPeopleLikesTv = feedItemPeopleLikesTv;
    this.feedItemUpVote = feedItemUpVote;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemFeedFooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why bind is given parent rather than
    // the value inflate returns.
    inflater.inflate(R.layout.item_feed_footer, parent);
    return bind(parent);
  }

  public static ItemFeedFooterBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.feed_item_people_likes_tv;
      TextView feedItemPeopleLikesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedItemPeopleLikesTv == null) {
        break missingId;
      }

      id = R.id.feed_item_up_vote;
      VoteView feedItemUpVote = (VoteView) ViewBindings.findChildViewById(rootView, id);
      if (feedItemUpVote == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as root.
      return new ItemFeedFooterBinding(rootView, feedItemPeopleLikesTv, feedItemUpVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
