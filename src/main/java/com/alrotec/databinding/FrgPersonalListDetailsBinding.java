/*
 * Binds the personal list details screen: a FrameLayout root with an app bar, toolbar, back and
 * menu icons, an item count, three state views, and four content groups for articles, events,
 * experiences and places. Each group has a container, a name label and a RecyclerView. inflate
 * loads R.layout.frg_personal_list_details and hands the root to bind, which resolves all
 * twenty-one children in a fixed order before building the immutable binding. A single missing
 * child makes bind throw with that child's resource name, so a partial binding is never produced.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

public final class FrgPersonalListDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four ConstraintLayout containers (articles, event, experience, places) wrap one group
   * each, and are bound separately from that group's name label and list.
   */
  @NonNull
  public final ConstraintLayout articlesContainer;

  @NonNull
  public final ConstraintLayout eventContainer;

  @NonNull
  public final ConstraintLayout experienceContainer;

  /**
   * Each group contributes a TextView name and a RecyclerView list. Resolving them by id means the
   * lookup works wherever they sit below the root.
   */
  @NonNull
  public final TextView itemArticlesGroupName;

  @NonNull
  public final RecyclerView itemArticlesGroupRv;

  @NonNull
  public final TextView itemEventGroupName;

  @NonNull
  public final RecyclerView itemEventGroupRv;

  @NonNull
  public final TextView itemExperienceGroupName;

  @NonNull
  public final RecyclerView itemExperienceGroupRv;

  @NonNull
  public final TextView itemPlacesGroupName;

  @NonNull
  public final RecyclerView itemPlacesGroupRv;

  /**
   * Both icons are plain ImageViews, so any click handling must be attached by the holder of this
   * binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivListDetailsMenu;

  /**
   * The connection-error, empty and general-error views are three separate widgets; this binding
   * only exposes them and sets no visibility.
   */
  @NonNull
  public final ConnectionErrorView listDetailsConnectionErrorView;

  @NonNull
  public final EmptyView listDetailsEmptyView;

  @NonNull
  public final GeneralErrorView listDetailsGeneralErrorView;

  @NonNull
  public final AppBarLayout listDetailsHomeAppBarLayout;

  @NonNull
  public final TextView listDetailsItemsCount;

  @NonNull
  public final ConstraintLayout placesContainer;

  /**
   * This is the androidx Toolbar. The same R.id.toolbar constant is bound as a TintingToolbar in
   * FrgPersonProfileBinding, so the class required under that id depends on which layout is being
   * bound.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Many parameters share a type (five TextViews, four RecyclerViews, four ConstraintLayouts), so
   * the argument order in bind must match this list exactly; a swap would still compile and would
   * wire a field to the wrong view.
   */
  private FrgPersonalListDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout articlesContainer, @NonNull ConstraintLayout eventContainer,
      @NonNull ConstraintLayout experienceContainer, @NonNull TextView itemArticlesGroupName,
      @NonNull RecyclerView itemArticlesGroupRv, @NonNull TextView itemEventGroupName,
      @NonNull RecyclerView itemEventGroupRv, @NonNull TextView itemExperienceGroupName,
      @NonNull RecyclerView itemExperienceGroupRv, @NonNull TextView itemPlacesGroupName,
      @NonNull RecyclerView itemPlacesGroupRv, @NonNull ImageView ivBack,
      @NonNull ImageView ivListDetailsMenu,
      @NonNull ConnectionErrorView listDetailsConnectionErrorView,
      @NonNull EmptyView listDetailsEmptyView,
      @NonNull GeneralErrorView listDetailsGeneralErrorView,
      @NonNull AppBarLayout listDetailsHomeAppBarLayout,
      @NonNull TextView listDetailsItemsCount, @NonNull ConstraintLayout placesContainer,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.articlesContainer = articlesContainer;
    this.eventContainer = eventContainer;
    this.experienceContainer = experienceContainer;
    this.itemArticlesGroupName = itemArticlesGroupName;
    this.itemArticlesGroupRv = itemArticlesGroupRv;
    this.itemEventGroupName = itemEventGroupName;
    this.itemEventGroupRv = itemEventGroupRv;
    this.itemExperienceGroupName = itemExperienceGroupName;
    this.itemExperienceGroupRv = itemExperienceGroupRv;
    this.itemPlacesGroupName = itemPlacesGroupName;
    this.itemPlacesGroupRv = itemPlacesGroupRv;
    this.ivBack = ivBack;
    this.ivListDetailsMenu = ivListDetailsMenu;
    this.listDetailsConnectionErrorView = listDetailsConnectionErrorView;
    this.listDetailsEmptyView = listDetailsEmptyView;
    this.listDetailsGeneralErrorView = listDetailsGeneralErrorView;
    this.listDetailsHomeAppBarLayout = listDetailsHomeAppBarLayout;
    this.listDetailsItemsCount = listDetailsItemsCount;
    this.placesContainer = placesContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPersonalListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPersonalListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards with addView, so bind always
    // receives the layout root rather than parent. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.frg_personal_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPersonalListDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twenty-one lookups run in field order. Each failed check breaks out with id set to that
    // view, so later views are skipped and only one id is reported.
    missingId: {
      id = R.id.articles_container;
      ConstraintLayout articlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (articlesContainer == null) {
        break missingId;
      }

      id = R.id.event_container;
      ConstraintLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.experience_container;
      ConstraintLayout experienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (experienceContainer == null) {
        break missingId;
      }

      // Lookups switch from containers to the per-group name and list pairs, in the same articles,
      // event, experience, places order as the fields.
      id = R.id.item_articles_group_name;
      TextView itemArticlesGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemArticlesGroupName == null) {
        break missingId;
      }

      id = R.id.item_articles_group_rv;
      RecyclerView itemArticlesGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (itemArticlesGroupRv == null) {
        break missingId;
      }

      id = R.id.item_event_group_name;
      TextView itemEventGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemEventGroupName == null) {
        break missingId;
      }

      id = R.id.item_event_group_rv;
      RecyclerView itemEventGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventGroupRv == null) {
        break missingId;
      }

      id = R.id.item_experience_group_name;
      TextView itemExperienceGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemExperienceGroupName == null) {
        break missingId;
      }

      id = R.id.item_experience_group_rv;
      RecyclerView itemExperienceGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (itemExperienceGroupRv == null) {
        break missingId;
      }

      id = R.id.item_places_group_name;
      TextView itemPlacesGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemPlacesGroupName == null) {
        break missingId;
      }

      id = R.id.item_places_group_rv;
      RecyclerView itemPlacesGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (itemPlacesGroupRv == null) {
        break missingId;
      }

      // From here the lookups cover the screen chrome and state views rather than the content
      // groups.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_list_details_menu;
      ImageView ivListDetailsMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivListDetailsMenu == null) {
        break missingId;
      }

      id = R.id.list_details_connection_error_view;
      ConnectionErrorView listDetailsConnectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.list_details_empty_view;
      EmptyView listDetailsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsEmptyView == null) {
        break missingId;
      }

      id = R.id.list_details_general_error_view;
      GeneralErrorView listDetailsGeneralErrorView = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsGeneralErrorView == null) {
        break missingId;
      }

      // Cast to AppBarLayout at assignment; a view with this id but another class throws
      // ClassCastException instead of falling through to the missing-view path.
      id = R.id.list_details_home_app_bar_layout;
      AppBarLayout listDetailsHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.list_details_items_count;
      TextView listDetailsItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsItemsCount == null) {
        break missingId;
      }

      id = R.id.places_container;
      ConstraintLayout placesContainer = ViewBindings.findChildViewById(rootView, id);
      if (placesContainer == null) {
        break missingId;
      }

      // Checked second to last, so if both the toolbar and toolbar_title are absent, the message
      // names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has passed, so a wrong root class
      // shows up here as ClassCastException rather than as a missing-view error.
      return new FrgPersonalListDetailsBinding((FrameLayout) rootView, articlesContainer,
          eventContainer, experienceContainer, itemArticlesGroupName, itemArticlesGroupRv,
          itemEventGroupName, itemEventGroupRv, itemExperienceGroupName, itemExperienceGroupRv,
          itemPlacesGroupName, itemPlacesGroupRv, ivBack, ivListDetailsMenu,
          listDetailsConnectionErrorView, listDetailsEmptyView, listDetailsGeneralErrorView,
          listDetailsHomeAppBarLayout, listDetailsItemsCount, placesContainer, toolbar, toolbarTitle);
    }
    // Example: a layout with everything except list_details_items_count breaks at that check,
    // after the general-error and app bar views were found. id then holds
    // R.id.list_details_items_count, and the NullPointerException names it in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
