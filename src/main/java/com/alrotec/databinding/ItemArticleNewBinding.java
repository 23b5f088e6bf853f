/*
 * Binds the item_article_new layout, a CardView root holding an AcceleratorView, an icon CardView,
 * a divider, a ShortTagGroup, two images and three texts for the date and the primary and
 * secondary titles. bind looks up the nine children in declaration order. On the first that is
 * absent it leaves the block with id still set to that view and throws a NullPointerException
 * carrying its resource name; otherwise every field of the returned binding is non-null. The
 * inflate overloads inflate the layout, optionally add it to the parent, and hand the root to
 * bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.AcceleratorView;
import com.alrotec.presenter.general.widget.ShortTagGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemArticleNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AcceleratorView acceleratorView;

  /**
   * A nested CardView, distinct from the CardView root that getRoot returns.
   */
  @NonNull
  public final CardView cvItemArticleIcon;

  /**
   * Kept as a plain View, so its lookup below does no cast and accepts any view type that carries
   * this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShortTagGroup itemArticleTagsGroup;

  @NonNull
  public final ImageView ivItemArticleImage;

  @NonNull
  public final ImageView ivItemArticleTag;

  @NonNull
  public final TextView tvItemArticleDate;

  @NonNull
  public final TextView tvItemArticlePrimaryTitle;

  @NonNull
  public final TextView tvItemArticleSecondaryTitle;

  private ItemArticleNewBinding(@NonNull CardView rootView,
      @NonNull AcceleratorView acceleratorView, @NonNull CardView cvItemArticleIcon,
      @NonNull View divider, @NonNull ShortTagGroup itemArticleTagsGroup,
      @NonNull ImageView ivItemArticleImage, @NonNull ImageView ivItemArticleTag,
      @NonNull TextView tvItemArticleDate, @NonNull TextView tvItemArticlePrimaryTitle,
      @NonNull TextView tvItemArticleSecondaryTitle) {
    this.rootView = rootView;
    this.acceleratorView = acceleratorView;
    this.cvItemArticleIcon = cvItemArticleIcon;
    this.divider = divider;
    this.itemArticleTagsGroup = itemArticleTagsGroup;
    this.ivItemArticleImage = ivItemArticleImage;
    this.ivItemArticleTag = ivItemArticleTag;
    this.tvItemArticleDate = tvItemArticleDate;
    this.tvItemArticlePrimaryTitle = tvItemArticlePrimaryTitle;
    this.tvItemArticleSecondaryTitle = tvItemArticleSecondaryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleNewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; when a lookup returns null, the break leaves this value as
    // the id to report.
    int id;
    missingId: {
      id = R.id.accelerator_view;
      AcceleratorView acceleratorView = (AcceleratorView) ViewBindings.findChildViewById(rootView, id);
      if (acceleratorView == null) {
        break missingId;
      }

      id = R.id.cv_item_article_icon;
      CardView cvItemArticleIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvItemArticleIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_article_tags_group;
      ShortTagGroup itemArticleTagsGroup = (ShortTagGroup) ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTagsGroup == null) {
        break missingId;
      }

      id = R.id.iv_item_article_image;
      ImageView ivItemArticleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemArticleImage == null) {
        break missingId;
      }

      id = R.id.iv_item_article_tag;
      ImageView ivItemArticleTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemArticleTag == null) {
        break missingId;
      }

      id = R.id.tv_item_article_date;
      TextView tvItemArticleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemArticleDate == null) {
        break missingId;
      }

      id = R.id.tv_item_article_primary_title;
      TextView tvItemArticlePrimaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemArticlePrimaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_article_secondary_title;
      TextView tvItemArticleSecondaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemArticleSecondaryTitle == null) {
        break missingId;
      }

      // Only a root of type CardView passes this cast; any other root type throws
      // ClassCastException after all nine lookups have already succeeded.
      return new ItemArticleNewBinding((CardView) rootView, acceleratorView, cvItemArticleIcon,
          divider, itemArticleTagsGroup, ivItemArticleImage, ivItemArticleTag, tvItemArticleDate,
          tvItemArticlePrimaryTitle, tvItemArticleSecondaryTitle);
    }
    // Only reached through a break. If every other view is present but the secondary title is
    // missing, id is still R.id.tv_item_article_secondary_title and the message ends in
    // id/tv_item_article_secondary_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_article_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
