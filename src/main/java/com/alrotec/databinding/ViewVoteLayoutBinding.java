/*
 * Binds the vote layout's two TextViews to public fields, either by looking them up under an
 * existing root or by inflating the layout into a parent first. inflate always ends in bind, so a
 * missing child fails the same way on both paths.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;

public final class ViewVoteLayoutBinding implements ViewBinding {
  private final View rootView;

  public final TextView voteCountTv;

  public final TextView voteTextIconTv;

  private ViewVoteLayoutBinding(View rootView, TextView voteCountTv, TextView voteTextIconTv) {
    this.rootView = rootView;
    this.voteCountTv = voteCountTv;
    this.voteTextIconTv = voteTextIconTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewVoteLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Either failed lookup leaves this labelled block with id still holding the ID that failed;
    // reaching the return means both views were found.
    missingId: {
      id = R.id.vote_count_tv;
      TextView voteCountTv = ViewBindings.findChildViewById(rootView, id);
      if (voteCountTv == null) {
        break missingId;
      }

      id = R.id.vote_text_icon_tv;
      TextView voteTextIconTv = ViewBindings.findChildViewById(rootView, id);
      if (voteTextIconTv == null) {
        break missingId;
      }

      return new ViewVoteLayoutBinding((View) rootView, voteCountTv, voteTextIconTv);
    }
    // getResourceName turns the numeric ID into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is required because the two-argument inflate attaches the layout to it, and parent then
   * becomes the binding's root.
   */
  public static ViewVoteLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_vote_layout, parent);
    return bind(parent);
  }
}
