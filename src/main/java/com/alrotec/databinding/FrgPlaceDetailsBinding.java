/*
 * Collects typed references to the views of the place-details screen, found by id in one inflated
 * layout. inflate builds the tree from R.layout.frg_place_details and passes its root to bind.
 * bind checks twenty-four ids in a fixed order and wraps each included section in that section's
 * own binding class. It then returns one object holding them all, or throws for the first id it
 * cannot find. All fields are final and set once in the private constructor, so a binding always
 * points at a complete tree.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.MaterialLoadingButton;
import com.alrotec.presenter.general.widget.TintingToolbar;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPlaceDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind casts the view it is given to
   * FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields typed as a Binding, like this one, wrap an included layout; their inner views are
   * reached through them, for example header.placeTitleMainTv.
   */
  @NonNull
  public final LayoutAddressBinding address;

  /**
   * Plain view fields such as this WebView hold the view found by its id, cast to the declared
   * class in bind.
   */
  @NonNull
  public final WebView adsUrlWebView;

  @NonNull
  public final LayoutAmenitiesBinding amenitiesGroup;

  @NonNull
  public final LayoutContactsBinding contactsGroup;

  @NonNull
  public final ConstraintLayout floatingButtonsArea;

  @NonNull
  public final FrgPlaceDetailsHeaderInfoBinding header;

  @NonNull
  public final FrgPlaceDetailsOpeningHoursBinding openHoursGroup;

  @NonNull
  public final LayoutPhotosBinding photos;

  @NonNull
  public final MaterialLoadingButton placeCheckInLoadingBtn;

  @NonNull
  public final AppBarLayout placeDetailsAppBar;

  @NonNull
  public final CollapsingToolbarLayout placeDetailsCollapsingToolbar;

  @NonNull
  public final ConnectionErrorView placeDetailsConnectionError;

  @NonNull
  public final CoordinatorLayout placeDetailsCoordinatorLayout;

  @NonNull
  public final EmptyView placeDetailsEmptyState;

  @NonNull
  public final ImageView placeDetailsFeatureImage;

  @NonNull
  public final TintingToolbar placeDetailsTintingToolbar;

  @NonNull
  public final TextView placeDetailsToolbarTitle;

  @NonNull
  public final FrameLayout placeFullscreenVideoView;

  @NonNull
  public final LayoutTipsBinding placeTipsGroup;

  @NonNull
  public final MaterialButton placeWriteReviewBtn;

  @NonNull
  public final FrgPlaceDetailsQuestionnaireBinding questionnaireGroup;

  @NonNull
  public final LayoutRatingBinding rating;

  @NonNull
  public final NestedScrollView scrolledContent;

  @NonNull
  public final LayoutTagsBinding tagsGroup;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument. The argument order must match the call at the end of bind: rootView and
   * placeFullscreenVideoView are both FrameLayouts, so swapping them would still compile.
   */
  private FrgPlaceDetailsBinding(@NonNull FrameLayout rootView, @NonNull LayoutAddressBinding address,
      @NonNull WebView adsUrlWebView, @NonNull LayoutAmenitiesBinding amenitiesGroup,
      @NonNull LayoutContactsBinding contactsGroup,
      @NonNull ConstraintLayout floatingButtonsArea,
      @NonNull FrgPlaceDetailsHeaderInfoBinding header,
      @NonNull FrgPlaceDetailsOpeningHoursBinding openHoursGroup, @NonNull LayoutPhotosBinding photos,
      @NonNull MaterialLoadingButton placeCheckInLoadingBtn, @NonNull AppBarLayout placeDetailsAppBar,
      @NonNull CollapsingToolbarLayout placeDetailsCollapsingToolbar,
      @NonNull ConnectionErrorView placeDetailsConnectionError,
      @NonNull CoordinatorLayout placeDetailsCoordinatorLayout,
      @NonNull EmptyView placeDetailsEmptyState, @NonNull ImageView placeDetailsFeatureImage,
      @NonNull TintingToolbar placeDetailsTintingToolbar, @NonNull TextView placeDetailsToolbarTitle,
      @NonNull FrameLayout placeFullscreenVideoView, @NonNull LayoutTipsBinding placeTipsGroup,
      @NonNull MaterialButton placeWriteReviewBtn,
      @NonNull FrgPlaceDetailsQuestionnaireBinding questionnaireGroup,
      @NonNull LayoutRatingBinding rating, @NonNull NestedScrollView scrolledContent,
      @NonNull LayoutTagsBinding tagsGroup) {
    this.rootView = rootView;
    this.address = address;
    this.adsUrlWebView = adsUrlWebView;
    this.amenitiesGroup = amenitiesGroup;
    this.contactsGroup = contactsGroup;
    this.floatingButtonsArea = floatingButtonsArea;
    this.header = header;
    this.openHoursGroup = openHoursGroup;
    this.photos = photos;
    this.placeCheckInLoadingBtn = placeCheckInLoadingBtn;
    this.placeDetailsAppBar = placeDetailsAppBar;
    this.placeDetailsCollapsingToolbar = placeDetailsCollapsingToolbar;
    this.placeDetailsConnectionError = placeDetailsConnectionError;
    this.placeDetailsCoordinatorLayout = placeDetailsCoordinatorLayout;
    this.placeDetailsEmptyState = placeDetailsEmptyState;
    this.placeDetailsFeatureImage = placeDetailsFeatureImage;
    this.placeDetailsTintingToolbar = placeDetailsTintingToolbar;
    this.placeDetailsToolbarTitle = placeDetailsToolbarTitle;
    this.placeFullscreenVideoView = placeFullscreenVideoView;
    this.placeTipsGroup = placeTipsGroup;
    this.placeWriteReviewBtn = placeWriteReviewBtn;
    this.questionnaireGroup = questionnaireGroup;
    this.rating = rating;
    this.scrolledContent = scrolledContent;
    this.tagsGroup = tagsGroup;
  }

  /**
   * Returns the FrameLayout the binding was built from, which is the view to add to a parent or
   * show as content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * the result is not attached to anything.
   */
  @NonNull
  public static FrgPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below, so that root is the
    // inflated view itself rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.frg_place_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the view is already in parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stops at the first one that is absent. Plain views
   * leave the labeled block with break missingId. Included sections are if blocks with the rest
   * nested inside, and a null there runs off the end of every enclosing if. Both paths reach the
   * same error code, and only the innermost branch returns.
   */
  @NonNull
  public static FrgPlaceDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Any exit from this block other than the return falls through to the message lookup below,
    // with id still naming the view that was not found.
    missingId: {
      // id is set before each lookup, not after, so that it already names the view when the lookup
      // comes back null.
      id = R.id.address;
      // findChildViewById searches the views below rootView, not rootView itself. If rootView is
      // not a ViewGroup this returns null and the method fails here, reporting address as missing.
      View address = ViewBindings.findChildViewById(rootView, R.id.address);
      if (address != null) {
        // The include is bound at once, before the next id is set; an exception thrown by
        // LayoutAddressBinding.bind passes straight out of this method without the message below.
        LayoutAddressBinding binding_address = LayoutAddressBinding.bind(address);
        id = R.id.ads_url_web_view;
        // The cast assumes this id is on a WebView in the XML; a view of another class throws
        // ClassCastException instead of the missing-view error.
        WebView adsUrlWebView = (WebView) ViewBindings.findChildViewById(rootView, R.id.ads_url_web_view);
        if (adsUrlWebView == null) {
          break missingId;
        }

        id = R.id.amenities_group;
        View amenitiesGroup = ViewBindings.findChildViewById(rootView, R.id.amenities_group);
        // A null here skips the nested body and leaves the labeled block with id still set to
        // amenities_group, the same result a break would give.
        if (amenitiesGroup != null) {
          LayoutAmenitiesBinding binding_amenitiesGroup = LayoutAmenitiesBinding.bind(amenitiesGroup);
          id = R.id.contacts_group;
          View contactsGroup = ViewBindings.findChildViewById(rootView, R.id.contacts_group);
          if (contactsGroup != null) {
            LayoutContactsBinding binding_contactsGroup = LayoutContactsBinding.bind(contactsGroup);
            id = R.id.floating_buttons_area;
            ConstraintLayout floatingButtonsArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.floating_buttons_area);
            if (floatingButtonsArea == null) {
              break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header != null) {
              FrgPlaceDetailsHeaderInfoBinding binding_header = FrgPlaceDetailsHeaderInfoBinding.bind(header);
              id = R.id.open_hours_group;
              View openHoursGroup = ViewBindings.findChildViewById(rootView, R.id.open_hours_group);
              if (openHoursGroup != null) {
                FrgPlaceDetailsOpeningHoursBinding binding_openHoursGroup = FrgPlaceDetailsOpeningHoursBinding.bind(openHoursGroup);
                id = R.id.photos;
                View photos = ViewBindings.findChildViewById(rootView, R.id.photos);
                if (photos != null) {
                  LayoutPhotosBinding binding_photos = LayoutPhotosBinding.bind(photos);
                  // From here to place_fullscreen_video_view, ten plain views are checked in a row
                  // at one nesting level, each ending the walk with a break on null.
                  id = R.id.place_check_in_loading_btn;
                  MaterialLoadingButton placeCheckInLoadingBtn = (MaterialLoadingButton) ViewBindings.findChildViewById(rootView, R.id.place_check_in_loading_btn);
                  if (placeCheckInLoadingBtn == null) {
                    break missingId;
                  }

                  id = R.id.place_details_app_bar;
                  AppBarLayout placeDetailsAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.place_details_app_bar);
                  if (placeDetailsAppBar == null) {
                    break missingId;
                  }

                  id = R.id.place_details_collapsing_toolbar;
                  CollapsingToolbarLayout placeDetailsCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.place_details_collapsing_toolbar);
                  if (placeDetailsCollapsingToolbar == null) {
                    break missingId;
                  }

                  id = R.id.place_details_connection_error;
                  ConnectionErrorView placeDetailsConnectionError = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, R.id.place_details_connection_error);
                  if (placeDetailsConnectionError == null) {
                    break missingId;
                  }

                  // Example: if place_details_coordinator_layout is absent, id has just been set
                  // to it, the break skips every later check, and the message ends with
                  // id/place_details_coordinator_layout. A second missing view further down is not
                  // reported in the same exception.
                  id = R.id.place_details_coordinator_layout;
                  CoordinatorLayout placeDetailsCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.place_details_coordinator_layout);
                  if (placeDetailsCoordinatorLayout == null) {
                    break missingId;
                  }

                  id = R.id.place_details_empty_state;
                  EmptyView placeDetailsEmptyState = (EmptyView) ViewBindings.findChildViewById(rootView, R.id.place_details_empty_state);
                  if (placeDetailsEmptyState == null) {
                    break missingId;
                  }

                  id = R.id.place_details_feature_image;
                  ImageView placeDetailsFeatureImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.place_details_feature_image);
                  if (placeDetailsFeatureImage == null) {
                    break missingId;
                  }

                  id = R.id.place_details_tinting_toolbar;
                  TintingToolbar placeDetailsTintingToolbar = (TintingToolbar) ViewBindings.findChildViewById(rootView, R.id.place_details_tinting_toolbar);
                  if (placeDetailsTintingToolbar == null) {
                    break missingId;
                  }

                  id = R.id.place_details_toolbar_title;
                  TextView placeDetailsToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.place_details_toolbar_title);
                  if (placeDetailsToolbarTitle == null) {
                    break missingId;
                  }

                  id = R.id.place_fullscreen_video_view;
                  FrameLayout placeFullscreenVideoView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.place_fullscreen_video_view);
                  if (placeFullscreenVideoView == null) {
                    break missingId;
                  }

                  id = R.id.place_tips_group;
                  View placeTipsGroup = ViewBindings.findChildViewById(rootView, R.id.place_tips_group);
                  // Same pattern as the other includes: on null, control leaves every enclosing if
                  // and id stays place_tips_group.
                  if (placeTipsGroup != null) {
                    LayoutTipsBinding binding_placeTipsGroup = LayoutTipsBinding.bind(placeTipsGroup);
                    id = R.id.place_write_review_btn;
                    MaterialButton placeWriteReviewBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.place_write_review_btn);
                    if (placeWriteReviewBtn == null) {
                      break missingId;
                    }

                    id = R.id.questionnaire_group;
                    View questionnaireGroup = ViewBindings.findChildViewById(rootView, R.id.questionnaire_group);
                    if (questionnaireGroup != null) {
                      FrgPlaceDetailsQuestionnaireBinding binding_questionnaireGroup = FrgPlaceDetailsQuestionnaireBinding.bind(questionnaireGroup);
                      id = R.id.rating;
                      View rating = ViewBindings.findChildViewById(rootView, R.id.rating);
                      if (rating != null) {
                        LayoutRatingBinding binding_rating = LayoutRatingBinding.bind(rating);
                        id = R.id.scrolled_content;
                        NestedScrollView scrolledContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrolled_content);
                        if (scrolledContent == null) {
                          break missingId;
                        }

                        id = R.id.tags_group;
                        View tagsGroup = ViewBindings.findChildViewById(rootView, R.id.tags_group);
                        if (tagsGroup != null) {
                          LayoutTagsBinding binding_tagsGroup = LayoutTagsBinding.bind(tagsGroup);
                          // All twenty-four lookups succeeded. The root is cast to FrameLayout
                          // only here, so a root of another class fails with ClassCastException
                          // after every child was found.
                          return new FrgPlaceDetailsBinding((FrameLayout) rootView, binding_address,
                              adsUrlWebView, binding_amenitiesGroup, binding_contactsGroup,
                              floatingButtonsArea, binding_header, binding_openHoursGroup,
                              binding_photos, placeCheckInLoadingBtn, placeDetailsAppBar,
                              placeDetailsCollapsingToolbar, placeDetailsConnectionError,
                              placeDetailsCoordinatorLayout, placeDetailsEmptyState,
                              placeDetailsFeatureImage, placeDetailsTintingToolbar,
                              placeDetailsToolbarTitle, placeFullscreenVideoView,
                              binding_placeTipsGroup, placeWriteReviewBtn, binding_questionnaireGroup,
                              binding_rating, scrolledContent, binding_tagsGroup);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/photos when R.id.photos was the missing view; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as NullPointerException, and callers of either inflate
    // overload get it too, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
