/*
 * Binds the item_event_big layout, a CardView with eleven required children: eight text views, two
 * image views, including the bookmark, and a ShortTagGroup. Both inflate overloads produce the
 * layout and pass its root to bind. bind walks the eleven ids in a fixed order and hands the found
 * views to the private constructor. The first missing id aborts binding with a
 * NullPointerException carrying that id's resource name. The resulting object holds only final
 * references, so a fresh binding is needed for each inflated view.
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
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.ShortTagGroup;

import androidx.viewbinding.ViewBindings;

public final class ItemEventBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventAudienceTv;

  @NonNull
  public final ImageView eventBookmarkBtn;

  @NonNull
  public final TextView eventCategoryTv;

  @NonNull
  public final TextView eventCityPlaceTv;

  @NonNull
  public final TextView eventDateTv;

  @NonNull
  public final ImageView eventImageIv;

  @NonNull
  public final TextView eventNameMainTv;

  @NonNull
  public final TextView eventNameSecondaryTv;

  @NonNull
  public final TextView eventPriceTv;

  @NonNull
  public final TextView eventRatingTv;

  @NonNull
  public final ShortTagGroup eventTagsGroup;

  /**
   * Private, and called only from bind, which has already checked all eleven arguments for null.
   */
  private ItemEventBigBinding(@NonNull CardView rootView, @NonNull TextView eventAudienceTv,
      @NonNull ImageView eventBookmarkBtn, @NonNull TextView eventCategoryTv,
      @NonNull TextView eventCityPlaceTv, @NonNull TextView eventDateTv,
      @NonNull ImageView eventImageIv, @NonNull TextView eventNameMainTv,
      @NonNull TextView eventNameSecondaryTv, @NonNull TextView eventPriceTv,
      @NonNull TextView eventRatingTv, @NonNull ShortTagGroup eventTagsGroup) {
    this.rootView = rootView;
    this.eventAudienceTv = eventAudienceTv;
    this.eventBookmarkBtn = eventBookmarkBtn;
    this.eventCategoryTv = eventCategoryTv;
    this.eventCityPlaceTv = eventCityPlaceTv;
    this.eventDateTv = eventDateTv;
    this.eventImageIv = eventImageIv;
    this.eventNameMainTv = eventNameMainTv;
    this.eventNameSecondaryTv = eventNameSecondaryTv;
    this.eventPriceTv = eventPriceTv;
    this.eventRatingTv = eventRatingTv;
    this.eventTagsGroup = eventTagsGroup;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers receive the CardView without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the card itself rather than the parent.
    // Attachment, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBigBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // missing view.
    int id;
    missingId: {
      // The eleven lookups follow this order, and binding stops at the first absent view. For
      // example, if event_date_tv and event_tags_group were both missing, only event_date_tv is
      // reported because it comes earlier. A view whose id matches but whose type does not makes
      // its cast throw ClassCastException.
      id = R.id.event_audience_tv;
      TextView eventAudienceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventAudienceTv == null) {
        break missingId;
      }

      id = R.id.event_bookmark_btn;
      ImageView eventBookmarkBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventBookmarkBtn == null) {
        break missingId;
      }

      id = R.id.event_category_tv;
      TextView eventCategoryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryTv == null) {
        break missingId;
      }

      id = R.id.event_city_place_tv;
      TextView eventCityPlaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventCityPlaceTv == null) {
        break missingId;
      }

      id = R.id.event_date_tv;
      TextView eventDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.event_image_iv;
      ImageView eventImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventImageIv == null) {
        break missingId;
      }

      id = R.id.event_name_main_tv;
      TextView eventNameMainTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventNameMainTv == null) {
        break missingId;
      }

      id = R.id.event_name_secondary_tv;
      TextView eventNameSecondaryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventNameSecondaryTv == null) {
        break missingId;
      }

      id = R.id.event_price_tv;
      TextView eventPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventPriceTv == null) {
        break missingId;
      }

      id = R.id.event_rating_tv;
      TextView eventRatingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventRatingTv == null) {
        break missingId;
      }

      // The tag group must be a ShortTagGroup, not merely any view group, or the cast fails.
      id = R.id.event_tags_group;
      ShortTagGroup eventTagsGroup = (ShortTagGroup) ViewBindings.findChildViewById(rootView, id);
      if (eventTagsGroup == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws after all children were found.
      return new ItemEventBigBinding((CardView) rootView, eventAudienceTv, eventBookmarkBtn,
          eventCategoryTv, eventCityPlaceTv, eventDateTv, eventImageIv, eventNameMainTv,
          eventNameSecondaryTv, eventPriceTv, eventRatingTv, eventTagsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
