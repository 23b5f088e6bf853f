/*
 * Wraps the inflated dialog_event_filters layout and gives one typed field per required view, so
 * callers never search the tree themselves. Either inflate overload builds the tree and hands it
 * to bind, or a caller passes an existing tree straight to bind. bind looks up every view in a
 * fixed order, throws at the first one that is absent, and otherwise calls the private
 * constructor. The included date-range section is wrapped in its own
 * FrgEventListDateRangeFiltersBinding, and the root ConstraintLayout is stored twice: as rootView
 * behind getRoot and as the public filtersRoot.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.ChipGroup;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogEventFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventFiltersTitle;

  /**
   * Built from the view with id filters, so that section's inner views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final FrgEventListDateRangeFiltersBinding filters;

  @NonNull
  public final ChipGroup filtersAudienceChipGroup;

  @NonNull
  public final View filtersAudienceSeparator;

  @NonNull
  public final TextView filtersAudienceSubtitle;

  @NonNull
  public final ChipGroup filtersCategoriesChipGroup;

  @NonNull
  public final TextView filtersCategoriesSubtitle;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final View filtersDateRangeSeparator;

  @NonNull
  public final TextView filtersDateRangeSubtitle;

  @NonNull
  public final Button filtersResetBtn;

  /**
   * Not found by a child lookup: bind fills it by casting the root view itself, so it is always
   * the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout filtersRoot;

  @NonNull
  public final NestedScrollView filtersScrollView;

  @NonNull
  public final Button filtersShowResultsBtn;

  @NonNull
  public final FrameLayout filtersShowResultsBtnContainer;

  /**
   * Private, so instances come only from bind, and every argument has already passed its null
   * check there.
   */
  private DialogEventFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventFiltersTitle, @NonNull FrgEventListDateRangeFiltersBinding filters,
      @NonNull ChipGroup filtersAudienceChipGroup, @NonNull View filtersAudienceSeparator,
      @NonNull TextView filtersAudienceSubtitle, @NonNull ChipGroup filtersCategoriesChipGroup,
      @NonNull TextView filtersCategoriesSubtitle, @NonNull LinearLayout filtersContainer,
      @NonNull View filtersDateRangeSeparator, @NonNull TextView filtersDateRangeSubtitle,
      @NonNull Button filtersResetBtn, @NonNull ConstraintLayout filtersRoot,
      @NonNull NestedScrollView filtersScrollView, @NonNull Button filtersShowResultsBtn,
      @NonNull FrameLayout filtersShowResultsBtnContainer) {
    this.rootView = rootView;
    this.eventFiltersTitle = eventFiltersTitle;
    this.filters = filters;
    this.filtersAudienceChipGroup = filtersAudienceChipGroup;
    this.filtersAudienceSeparator = filtersAudienceSeparator;
    this.filtersAudienceSubtitle = filtersAudienceSubtitle;
    this.filtersCategoriesChipGroup = filtersCategoriesChipGroup;
    this.filtersCategoriesSubtitle = filtersCategoriesSubtitle;
    this.filtersContainer = filtersContainer;
    this.filtersDateRangeSeparator = filtersDateRangeSeparator;
    this.filtersDateRangeSubtitle = filtersDateRangeSubtitle;
    this.filtersResetBtn = filtersResetBtn;
    this.filtersRoot = filtersRoot;
    this.filtersScrollView = filtersScrollView;
    this.filtersShowResultsBtn = filtersShowResultsBtn;
    this.filtersShowResultsBtnContainer = filtersShowResultsBtnContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout parameters
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching layout parameters. Attaching is
    // always done separately below, so a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_event_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogEventFiltersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the absent view. Because the
    // order is fixed, if both the title and the reset button are missing, the message names
    // event_filters_title.
    missingId: {
      id = R.id.event_filters_title;
      // findChildViewById searches only the root's descendants, never the root itself. A view with
      // this id but another class fails the cast with ClassCastException and never reaches the
      // null check.
      TextView eventFiltersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventFiltersTitle == null) {
        break missingId;
      }

      id = R.id.filters;
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // The included view goes to that class's own bind before the remaining lookups here run.
      FrgEventListDateRangeFiltersBinding bindingFilters = FrgEventListDateRangeFiltersBinding.bind(filters);

      id = R.id.filters_audience_chip_group;
      ChipGroup filtersAudienceChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filtersAudienceChipGroup == null) {
        break missingId;
      }

      id = R.id.filters_audience_separator;
      View filtersAudienceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filtersAudienceSeparator == null) {
        break missingId;
      }

      id = R.id.filters_audience_subtitle;
      TextView filtersAudienceSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtersAudienceSubtitle == null) {
        break missingId;
      }

      id = R.id.filters_categories_chip_group;
      ChipGroup filtersCategoriesChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filtersCategoriesChipGroup == null) {
        break missingId;
      }

      id = R.id.filters_categories_subtitle;
      TextView filtersCategoriesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtersCategoriesSubtitle == null) {
        break missingId;
      }

      id = R.id.filters_container;
      LinearLayout filtersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filters_date_range_separator;
      View filtersDateRangeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filtersDateRangeSeparator == null) {
        break missingId;
      }

      id = R.id.filters_date_range_subtitle;
      TextView filtersDateRangeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtersDateRangeSubtitle == null) {
        break missingId;
      }

      id = R.id.filters_reset_btn;
      Button filtersResetBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filtersResetBtn == null) {
        break missingId;
      }

      // The root is used directly because child lookups cannot match it. This cast, and the one in
      // the constructor call, throw ClassCastException unless the layout's root is a
      // ConstraintLayout.
      ConstraintLayout filtersRoot = (ConstraintLayout) rootView;

      id = R.id.filters_scroll_view;
      NestedScrollView filtersScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (filtersScrollView == null) {
        break missingId;
      }

      id = R.id.filters_show_results_btn;
      Button filtersShowResultsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filtersShowResultsBtn == null) {
        break missingId;
      }

      id = R.id.filters_show_results_btn_container;
      FrameLayout filtersShowResultsBtnContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersShowResultsBtnContainer == null) {
        break missingId;
      }

      // Reached only when all 14 lookups above found a view.
      return new DialogEventFiltersBinding((ConstraintLayout) rootView, eventFiltersTitle,
          bindingFilters, filtersAudienceChipGroup, filtersAudienceSeparator,
          filtersAudienceSubtitle, filtersCategoriesChipGroup, filtersCategoriesSubtitle,
          filtersContainer, filtersDateRangeSeparator, filtersDateRangeSubtitle, filtersResetBtn,
          filtersRoot, filtersScrollView, filtersShowResultsBtn, filtersShowResultsBtnContainer);
    }
    // getResourceName turns the int id into package:type/entry form, e.g.
    // "<package>:id/filters_reset_btn", instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time as a NullPointerException, not later at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
