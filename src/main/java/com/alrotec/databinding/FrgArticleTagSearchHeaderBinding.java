/*
 * Binds the frg_article_tag_search_header layout, a FrameLayout wrapping one tag view, and exposes
 * that view through a nested ItemTagBinding.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class FrgArticleTagSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemTagBinding tagView;

  private FrgArticleTagSearchHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ItemTagBinding tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgArticleTagSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgArticleTagSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_article_tag_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgArticleTagSearchHeaderBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed; the check throws directly and names
    // R.id.tagView in the message.
    View tagView = ViewBindings.findChildViewById(rootView, R.id.tagView);
    if (tagView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tagView)));
    }
    // Children of the tag view are resolved inside ItemTagBinding.bind, not here.
    ItemTagBinding binding_tagView = ItemTagBinding.bind(tagView);

    // The root cast runs last, so a root that is not a FrameLayout fails only after tagView has
    // been found and bound.
    return new FrgArticleTagSearchHeaderBinding((FrameLayout) rootView, binding_tagView);
  }
}
