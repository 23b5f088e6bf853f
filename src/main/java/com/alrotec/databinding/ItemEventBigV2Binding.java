/*
 * Wraps the inflated item_event_big_v2 layout, which has a CardView root, and hands out typed
 * references to its seventeen named child views. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated root to bind. Both routes end in bind,
 * which looks up each child by id and fails at once if any is absent. The instance holds only
 * final references found at bind time, so it reflects that one view tree and must be built again
 * for a different root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.AcceleratorView;
import com.alrotec.presenter.general.widget.AttendeesView;
import com.alrotec.presenter.general.widget.ShortTagGroup;

import androidx.viewbinding.ViewBindings;

public final class ItemEventBigV2Binding implements ViewBinding {
  /**
   * Kept as a CardView rather than a plain View so getRoot can return the narrower type. bind
   * casts to it, so a root of any other type fails there.
   */
  private final CardView rootView;

  /**
   * Every public view field is set once in the private constructor, which only bind calls. bind
   * rejects a null for each field, so none of them is null in any instance.
   */
  public final AcceleratorView acceleratorView;

  public final ConstraintLayout attendeesContainer;

  public final LinearLayout dateAndPriceContainer;

  public final AttendeesView eventAttendeesView;

  public final View eventDivider;

  public final ShortTagGroup eventTagsGroup;

  public final ImageView ivEventBullet;

  public final ImageView ivEventIcon;

  public final ImageView ivEventImage;

  public final TextView tvEventAttendeesLabel;

  public final TextView tvEventCategory;

  public final TextView tvEventDate;

  public final TextView tvEventPlace;

  public final TextView tvEventPrice;

  public final TextView tvEventRating;

  public final TextView tvEventTitleAr;

  public final TextView tvEventTitleEn;

  /**
   * Takes references that bind has already checked and does no checking of its own.
   */
  private ItemEventBigV2Binding(CardView rootView, AcceleratorView acceleratorView,
      ConstraintLayout attendeesContainer, LinearLayout dateAndPriceContainer,
      AttendeesView eventAttendeesView, View eventDivider, ShortTagGroup eventTagsGroup,
      ImageView ivEventBullet, ImageView ivEventIcon, ImageView ivEventImage,
      TextView tvEventAttendeesLabel, TextView tvEventCategory, TextView tvEventDate,
      TextView tvEventPlace, TextView tvEventPrice, TextView tvEventRating, TextView tvEventTitleAr,
      TextView tvEventTitleEn) {
    this.rootView = rootView;
    this.acceleratorView = acceleratorView;
    this.attendeesContainer = attendeesContainer;
    this.dateAndPriceContainer = dateAndPriceContainer;
    this.eventAttendeesView = eventAttendeesView;
    this.eventDivider = eventDivider;
    this.eventTagsGroup = eventTagsGroup;
    this.ivEventBullet = ivEventBullet;
    this.ivEventIcon = ivEventIcon;
    this.ivEventImage = ivEventImage;
    this.tvEventAttendeesLabel = tvEventAttendeesLabel;
    this.tvEventCategory = tvEventCategory;
    this.tvEventDate = tvEventDate;
    this.tvEventPlace = tvEventPlace;
    this.tvEventPrice = tvEventPrice;
    this.tvEventRating = tvEventRating;
    this.tvEventTitleAr = tvEventTitleAr;
    this.tvEventTitleEn = tvEventTitleEn;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. It behaves the same as inflate(inflater, null, false).
   */
  public static ItemEventBigV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  public static ItemEventBigV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when the caller asks to attach.
    // This makes inflate return the layout's own root rather than the parent, while the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_event_big_v2, parent, false);
    // Attaching is done by hand after inflation, so bind below always receives the card root
    // whatever attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout, such as a recycled item view. It throws
   * NullPointerException naming the first absent id, or ClassCastException if the root is not a
   * CardView.
   */
  public static ItemEventBigV2Binding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labeled block and assigned before each lookup. After a break it
    // therefore still holds the id that failed, and the code below the block can name it.
    missingId: {
      id = R.id.accelerator_view;
      AcceleratorView acceleratorView = ViewBindings.findChildViewById(rootView, id);
      if (acceleratorView == null) {
        break missingId;
      }

      id = R.id.attendees_container;
      ConstraintLayout attendeesContainer = ViewBindings.findChildViewById(rootView, id);
      if (attendeesContainer == null) {
        break missingId;
      }

      id = R.id.date_and_price_container;
      LinearLayout dateAndPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateAndPriceContainer == null) {
        break missingId;
      }

      id = R.id.event_attendees_view;
      AttendeesView eventAttendeesView = ViewBindings.findChildViewById(rootView, id);
      if (eventAttendeesView == null) {
        break missingId;
      }

      id = R.id.event_divider;
      View eventDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDivider == null) {
        break missingId;
      }

      id = R.id.event_tags_group;
      ShortTagGroup eventTagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventTagsGroup == null) {
        break missingId;
      }

      id = R.id.iv_event_bullet;
      ImageView ivEventBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivEventBullet == null) {
        break missingId;
      }

      id = R.id.iv_event_icon;
      ImageView ivEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEventIcon == null) {
        break missingId;
      }

      id = R.id.iv_event_image;
      ImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.tv_event_attendees_label;
      TextView tvEventAttendeesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventAttendeesLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_category;
      TextView tvEventCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCategory == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_place;
      TextView tvEventPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEventPlace == null) {
        break missingId;
      }

      id = R.id.tv_event_price;
      TextView tvEventPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEventPrice == null) {
        break missingId;
      }

      id = R.id.tv_event_rating;
      TextView tvEventRating = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRating == null) {
        break missingId;
      }

      id = R.id.tv_event_title_ar;
      TextView tvEventTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitleAr == null) {
        break missingId;
      }

      id = R.id.tv_event_title_en;
      TextView tvEventTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitleEn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The unchecked cast to CardView is where
      // a root of a different type fails.
      return new ItemEventBigV2Binding((CardView) rootView, acceleratorView, attendeesContainer,
          dateAndPriceContainer, eventAttendeesView, eventDivider, eventTagsGroup, ivEventBullet,
          ivEventIcon, ivEventImage, tvEventAttendeesLabel, tvEventCategory, tvEventDate,
          tvEventPlace, tvEventPrice, tvEventRating, tvEventTitleAr, tvEventTitleEn);
    }
    // getResourceName turns the numeric id into its full resource name in the package:type/entry
    // form, so the message shows a readable id. For example, a missing tv_event_price gives a name
    // ending in id/tv_event_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
