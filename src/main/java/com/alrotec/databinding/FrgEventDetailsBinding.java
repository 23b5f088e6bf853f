/*
 * Binds the views of the frg_event_details layout to typed, final fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates that layout and passes its root to
 * bind. bind looks up each required view by id and casts it, and for each included section it
 * builds a nested binding from the view it found. If any lookup comes back null, bind stops at
 * once and throws a NullPointerException naming the missing resource. An instance never changes
 * after construction, and getRoot returns the FrameLayout that was inflated or passed to bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.MaterialLoadingButton;
import com.alrotec.presenter.general.widget.TintingToolbar;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. A bind call that returns has
 * therefore found every field's view, and none of the fields can be null.
 */
public final class FrgEventDetailsBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns. bind sets it and
   * placeDetailsCoordinatorLayout from the same view, so both refer to one object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields with a nested binding type hold the binding of an included section. Each is built by
   * that type's own bind from the view found under the matching id, so its views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutAddressBinding address;

  @NonNull
  public final WebView adsUrlWebView;

  @NonNull
  public final LayoutAmenitiesBinding amenitiesGroup;

  @NonNull
  public final FrgEventDetailsAttendeesBinding attendees;

  @NonNull
  public final FrgEventDetailsCityBinding city;

  @NonNull
  public final FrgEventDetailsDateInfoBinding dateInfo;

  @NonNull
  public final CoordinatorLayout eventCoordinatorLayout;

  @NonNull
  public final MaterialButton eventDetailsAddToCalendarBtn;

  @NonNull
  public final AppBarLayout eventDetailsAppBar;

  @NonNull
  public final ConstraintLayout eventDetailsButtonsContainer;

  @NonNull
  public final MaterialButton eventDetailsBuyTicketsBtn;

  @NonNull
  public final CollapsingToolbarLayout eventDetailsCollapsingToolbar;

  @NonNull
  public final ConnectionErrorView eventDetailsConnectionError;

  @NonNull
  public final LayoutContactsBinding eventDetailsContactsGroup;

  @NonNull
  public final FrgEventDetailsDescriptionBinding eventDetailsDescriptionGroup;

  @NonNull
  public final EmptyView eventDetailsEmptyState;

  @NonNull
  public final ConstraintLayout eventDetailsFloatingButtonsContainer;

  @NonNull
  public final ImageView eventDetailsHeaderIv;

  @NonNull
  public final MaterialLoadingButton eventDetailsIWantToGoBtn;

  @NonNull
  public final FrgEventDetailsOrganizerBinding eventDetailsOrganizerGroup;

  @NonNull
  public final FrgEventDetailsRelatedEventsBinding eventDetailsRelatedEventsGroup;

  @NonNull
  public final NestedScrollView eventDetailsScrolledContent;

  @NonNull
  public final TintingToolbar eventDetailsTintingToolbar;

  @NonNull
  public final TextView eventDetailsTitleMainTv;

  @NonNull
  public final TextView eventDetailsTitleSecondaryTv;

  @NonNull
  public final TextView eventDetailsToolbarTitleTv;

  @NonNull
  public final MaterialButton eventDetailsWriteReviewBtn;

  @NonNull
  public final FrameLayout eventFullscreenVideoView;

  @NonNull
  public final LayoutTipsBinding eventTipsGroup;

  @NonNull
  public final FrgEventDetailsHeaderBinding header;

  @NonNull
  public final LayoutPhotosBinding photos;

  /**
   * This is not looked up by id: bind casts the root view itself to FrameLayout. It is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final FrameLayout placeDetailsCoordinatorLayout;

  @NonNull
  public final FrgEventDetailsPlaceInfoBinding placeInfo;

  @NonNull
  public final LayoutRatingBinding rating;

  @NonNull
  public final LayoutTagsBinding tagsGroup;

  /**
   * Stores each argument as given, with no null checks of its own. The fields' non-null promise
   * rests on bind having checked every lookup before calling this.
   */
  private FrgEventDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAddressBinding address, @NonNull WebView adsUrlWebView,
      @NonNull LayoutAmenitiesBinding amenitiesGroup,
      @NonNull FrgEventDetailsAttendeesBinding attendees, @NonNull FrgEventDetailsCityBinding city,
      @NonNull FrgEventDetailsDateInfoBinding dateInfo,
      @NonNull CoordinatorLayout eventCoordinatorLayout,
      @NonNull MaterialButton eventDetailsAddToCalendarBtn, @NonNull AppBarLayout eventDetailsAppBar,
      @NonNull ConstraintLayout eventDetailsButtonsContainer,
      @NonNull MaterialButton eventDetailsBuyTicketsBtn,
      @NonNull CollapsingToolbarLayout eventDetailsCollapsingToolbar,
      @NonNull ConnectionErrorView eventDetailsConnectionError,
      @NonNull LayoutContactsBinding eventDetailsContactsGroup,
      @NonNull FrgEventDetailsDescriptionBinding eventDetailsDescriptionGroup,
      @NonNull EmptyView eventDetailsEmptyState,
      @NonNull ConstraintLayout eventDetailsFloatingButtonsContainer,
      @NonNull ImageView eventDetailsHeaderIv,
      @NonNull MaterialLoadingButton eventDetailsIWantToGoBtn,
      @NonNull FrgEventDetailsOrganizerBinding eventDetailsOrganizerGroup,
      @NonNull FrgEventDetailsRelatedEventsBinding eventDetailsRelatedEventsGroup,
      @NonNull NestedScrollView eventDetailsScrolledContent,
      @NonNull TintingToolbar eventDetailsTintingToolbar, @NonNull TextView eventDetailsTitleMainTv,
      @NonNull TextView eventDetailsTitleSecondaryTv, @NonNull TextView eventDetailsToolbarTitleTv,
      @NonNull MaterialButton eventDetailsWriteReviewBtn,
      @NonNull FrameLayout eventFullscreenVideoView, @NonNull LayoutTipsBinding eventTipsGroup,
      @NonNull FrgEventDetailsHeaderBinding header, @NonNull LayoutPhotosBinding photos,
      @NonNull FrameLayout placeDetailsCoordinatorLayout,
      @NonNull FrgEventDetailsPlaceInfoBinding placeInfo, @NonNull LayoutRatingBinding rating,
      @NonNull LayoutTagsBinding tagsGroup) {
    this.rootView = rootView;
    this.address = address;
    this.adsUrlWebView = adsUrlWebView;
    this.amenitiesGroup = amenitiesGroup;
    this.attendees = attendees;
    this.city = city;
    this.dateInfo = dateInfo;
    this.eventCoordinatorLayout = eventCoordinatorLayout;
    this.eventDetailsAddToCalendarBtn = eventDetailsAddToCalendarBtn;
    this.eventDetailsAppBar = eventDetailsAppBar;
    this.eventDetailsButtonsContainer = eventDetailsButtonsContainer;
    this.eventDetailsBuyTicketsBtn = eventDetailsBuyTicketsBtn;
    this.eventDetailsCollapsingToolbar = eventDetailsCollapsingToolbar;
    this.eventDetailsConnectionError = eventDetailsConnectionError;
    this.eventDetailsContactsGroup = eventDetailsContactsGroup;
    this.eventDetailsDescriptionGroup = eventDetailsDescriptionGroup;
    this.eventDetailsEmptyState = eventDetailsEmptyState;
    this.eventDetailsFloatingButtonsContainer = eventDetailsFloatingButtonsContainer;
    this.eventDetailsHeaderIv = eventDetailsHeaderIv;
    this.eventDetailsIWantToGoBtn = eventDetailsIWantToGoBtn;
    this.eventDetailsOrganizerGroup = eventDetailsOrganizerGroup;
    this.eventDetailsRelatedEventsGroup = eventDetailsRelatedEventsGroup;
    this.eventDetailsScrolledContent = eventDetailsScrolledContent;
    this.eventDetailsTintingToolbar = eventDetailsTintingToolbar;
    this.eventDetailsTitleMainTv = eventDetailsTitleMainTv;
    this.eventDetailsTitleSecondaryTv = eventDetailsTitleSecondaryTv;
    this.eventDetailsToolbarTitleTv = eventDetailsToolbarTitleTv;
    this.eventDetailsWriteReviewBtn = eventDetailsWriteReviewBtn;
    this.eventFullscreenVideoView = eventFullscreenVideoView;
    this.eventTipsGroup = eventTipsGroup;
    this.header = header;
    this.photos = photos;
    this.placeDetailsCoordinatorLayout = placeDetailsCoordinatorLayout;
    this.placeInfo = placeInfo;
    this.rating = rating;
    this.tagsGroup = tagsGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The returned root is the same object as placeDetailsCoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FrgEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The root therefore gets no layout params
    // from a parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching the view. With attach set to true, inflate would return the parent instead of
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.frg_event_details, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by a break it still holds the id that was
    // not found.
    int id;
    // A run where every view is found ends with the return inside this block. Code after the block
    // runs only after a break.
    missingId: {
      // Lookups happen in this fixed order. If several views are missing, only the first one in
      // this order is reported.
      id = R.id.address;
      // The search runs among rootView's descendants, not rootView itself.
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found. A view missing inside the address
      // section therefore throws from LayoutAddressBinding.bind before any later id here is
      // checked.
      LayoutAddressBinding binding_address = LayoutAddressBinding.bind(address);

      id = R.id.ads_url_web_view;
      // A view with this id but of another type fails this cast with a ClassCastException rather
      // than the missing-view error.
      WebView adsUrlWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (adsUrlWebView == null) {
        break missingId;
      }

      id = R.id.amenities_group;
      View amenitiesGroup = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesGroup == null) {
        break missingId;
      }
      LayoutAmenitiesBinding binding_amenitiesGroup = LayoutAmenitiesBinding.bind(amenitiesGroup);

      id = R.id.attendees;
      View attendees = ViewBindings.findChildViewById(rootView, id);
      if (attendees == null) {
        break missingId;
      }
      FrgEventDetailsAttendeesBinding binding_attendees = FrgEventDetailsAttendeesBinding.bind(attendees);

      id = R.id.city;
      View city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }
      // FrgEventDetailsCityBinding.bind casts the found view to ConstraintLayout, so the view
      // under the city id must be one.
      FrgEventDetailsCityBinding binding_city = FrgEventDetailsCityBinding.bind(city);

      id = R.id.date_info;
      View dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }
      FrgEventDetailsDateInfoBinding binding_dateInfo = FrgEventDetailsDateInfoBinding.bind(dateInfo);

      id = R.id.event_coordinator_layout;
      CoordinatorLayout eventCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.event_details_add_to_calendar_btn;
      MaterialButton eventDetailsAddToCalendarBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAddToCalendarBtn == null) {
        break missingId;
      }

      id = R.id.event_details_app_bar;
      AppBarLayout eventDetailsAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAppBar == null) {
        break missingId;
      }

      id = R.id.event_details_buttons_container;
      ConstraintLayout eventDetailsButtonsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.event_details_buy_tickets_btn;
      MaterialButton eventDetailsBuyTicketsBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBuyTicketsBtn == null) {
        break missingId;
      }

      id = R.id.event_details_collapsing_toolbar;
      // CollapsingToolbarLayout and AppBarLayout come from the Material components library. Each
      // cast needs that exact type, or a subclass, at this id.
      CollapsingToolbarLayout eventDetailsCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.event_details_connection_error;
      ConnectionErrorView eventDetailsConnectionError = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsConnectionError == null) {
        break missingId;
      }

      id = R.id.event_details_contacts_group;
      View eventDetailsContactsGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsContactsGroup == null) {
        break missingId;
      }
      LayoutContactsBinding binding_eventDetailsContactsGroup = LayoutContactsBinding.bind(eventDetailsContactsGroup);

      id = R.id.event_details_description_group;
      View eventDetailsDescriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDescriptionGroup == null) {
        break missingId;
      }
      FrgEventDetailsDescriptionBinding binding_eventDetailsDescriptionGroup = FrgEventDetailsDescriptionBinding.bind(eventDetailsDescriptionGroup);

      id = R.id.event_details_empty_state;
      EmptyView eventDetailsEmptyState = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEmptyState == null) {
        break missingId;
      }

      id = R.id.event_details_floating_buttons_container;
      ConstraintLayout eventDetailsFloatingButtonsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsFloatingButtonsContainer == null) {
        break missingId;
      }

      id = R.id.event_details_header_iv;
      ImageView eventDetailsHeaderIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHeaderIv == null) {
        break missingId;
      }

      id = R.id.event_details_i_want_to_go_btn;
      // This is cast to the app's MaterialLoadingButton rather than a plain MaterialButton, so the
      // layout must use that class for this id.
      MaterialLoadingButton eventDetailsIWantToGoBtn = (MaterialLoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsIWantToGoBtn == null) {
        break missingId;
      }

      id = R.id.event_details_organizer_group;
      View eventDetailsOrganizerGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsOrganizerGroup == null) {
        break missingId;
      }
      FrgEventDetailsOrganizerBinding binding_eventDetailsOrganizerGroup = FrgEventDetailsOrganizerBinding.bind(eventDetailsOrganizerGroup);

      id = R.id.event_details_related_events_group;
      View eventDetailsRelatedEventsGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsRelatedEventsGroup == null) {
        break missingId;
      }
      FrgEventDetailsRelatedEventsBinding binding_eventDetailsRelatedEventsGroup = FrgEventDetailsRelatedEventsBinding.bind(eventDetailsRelatedEventsGroup);

      id = R.id.event_details_scrolled_content;
      NestedScrollView eventDetailsScrolledContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsScrolledContent == null) {
        break missingId;
      }

      id = R.id.event_details_tinting_toolbar;
      // TintingToolbar is an app widget. Any other toolbar type at this id fails the cast.
      TintingToolbar eventDetailsTintingToolbar = (TintingToolbar) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTintingToolbar == null) {
        break missingId;
      }

      id = R.id.event_details_title_main_tv;
      TextView eventDetailsTitleMainTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTitleMainTv == null) {
        break missingId;
      }

      id = R.id.event_details_title_secondary_tv;
      TextView eventDetailsTitleSecondaryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTitleSecondaryTv == null) {
        break missingId;
      }

      id = R.id.event_details_toolbar_title_tv;
      TextView eventDetailsToolbarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsToolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.event_details_write_review_btn;
      MaterialButton eventDetailsWriteReviewBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsWriteReviewBtn == null) {
        break missingId;
      }

      id = R.id.event_fullscreen_video_view;
      FrameLayout eventFullscreenVideoView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventFullscreenVideoView == null) {
        break missingId;
      }

      id = R.id.event_tips_group;
      View eventTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventTipsGroup == null) {
        break missingId;
      }
      LayoutTipsBinding binding_eventTipsGroup = LayoutTipsBinding.bind(eventTipsGroup);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header section gets its own binding. A missing view inside it is reported by
      // FrgEventDetailsHeaderBinding.bind, not by the id check here.
      FrgEventDetailsHeaderBinding binding_header = FrgEventDetailsHeaderBinding.bind(header);

      id = R.id.photos;
      View photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }
      LayoutPhotosBinding binding_photos = LayoutPhotosBinding.bind(photos);

      // The root itself is reused here with no lookup. A root that is not a FrameLayout fails this
      // cast with a ClassCastException before the remaining ids are checked.
      FrameLayout placeDetailsCoordinatorLayout = (FrameLayout) rootView;

      id = R.id.place_info;
      View placeInfo = ViewBindings.findChildViewById(rootView, id);
      if (placeInfo == null) {
        break missingId;
      }
      FrgEventDetailsPlaceInfoBinding binding_placeInfo = FrgEventDetailsPlaceInfoBinding.bind(placeInfo);

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      LayoutRatingBinding binding_rating = LayoutRatingBinding.bind(rating);

      id = R.id.tags_group;
      View tagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }
      // This is the last lookup. Past it every required view has been found and every nested
      // binding built.
      LayoutTagsBinding binding_tagsGroup = LayoutTagsBinding.bind(tagsGroup);

      // Every argument is known to be non-null here. Passing the casted root keeps getRoot's
      // FrameLayout return type.
      return new FrgEventDetailsBinding((FrameLayout) rootView, binding_address, adsUrlWebView,
          binding_amenitiesGroup, binding_attendees, binding_city, binding_dateInfo,
          eventCoordinatorLayout, eventDetailsAddToCalendarBtn, eventDetailsAppBar,
          eventDetailsButtonsContainer, eventDetailsBuyTicketsBtn, eventDetailsCollapsingToolbar,
          eventDetailsConnectionError, binding_eventDetailsContactsGroup,
          binding_eventDetailsDescriptionGroup, eventDetailsEmptyState,
          eventDetailsFloatingButtonsContainer, eventDetailsHeaderIv, eventDetailsIWantToGoBtn,
          binding_eventDetailsOrganizerGroup, binding_eventDetailsRelatedEventsGroup,
          eventDetailsScrolledContent, eventDetailsTintingToolbar, eventDetailsTitleMainTv,
          eventDetailsTitleSecondaryTv, eventDetailsToolbarTitleTv, eventDetailsWriteReviewBtn,
          eventFullscreenVideoView, binding_eventTipsGroup, binding_header, binding_photos,
          placeDetailsCoordinatorLayout, binding_placeInfo, binding_rating, binding_tagsGroup);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if the
    // city view is absent, the name ends with id/city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
