/*
 * Binds the frg_event_list_date_range_filters layout, whose root is a ChipGroup, to typed
 * references for its today, this-week and this-month chips. inflate builds the tree and routes to
 * bind, which checks the three chips in a fixed order and throws a NullPointerException naming the
 * first missing id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.ChipFixed;

import androidx.viewbinding.ViewBindings;

public final class FrgEventListDateRangeFiltersBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  /**
   * This is the same object as rootView: bind casts the root rather than searching for a child, so
   * this group is never looked up and can never be reported missing.
   */
  @NonNull
  public final ChipGroup filtersDateRangeChipGroup;

  @NonNull
  public final ChipFixed filtersFilterThisMonth;

  @NonNull
  public final ChipFixed filtersFilterThisWeek;

  @NonNull
  public final ChipFixed filtersFilterToday;

  private FrgEventListDateRangeFiltersBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup filtersDateRangeChipGroup, @NonNull ChipFixed filtersFilterThisMonth,
      @NonNull ChipFixed filtersFilterThisWeek, @NonNull ChipFixed filtersFilterToday) {
    this.rootView = rootView;
    this.filtersDateRangeChipGroup = filtersDateRangeChipGroup;
    this.filtersFilterThisMonth = filtersFilterThisMonth;
    this.filtersFilterThisWeek = filtersFilterThisWeek;
    this.filtersFilterToday = filtersFilterToday;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventListDateRangeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventListDateRangeFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only provides layout params. When attachToParent
    // is true the view is attached by the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.frg_event_list_date_range_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventListDateRangeFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is taken from the root before any lookup, so it can fail only with a
      // ClassCastException, when the inflated root is not a ChipGroup.
      ChipGroup filtersDateRangeChipGroup = (ChipGroup) rootView;

      id = R.id.filters_filter_this_month;
      ChipFixed filtersFilterThisMonth = (ChipFixed) ViewBindings.findChildViewById(rootView, id);
      if (filtersFilterThisMonth == null) {
        break missingId;
      }

      id = R.id.filters_filter_this_week;
      ChipFixed filtersFilterThisWeek = (ChipFixed) ViewBindings.findChildViewById(rootView, id);
      if (filtersFilterThisWeek == null) {
        break missingId;
      }

      id = R.id.filters_filter_today;
      ChipFixed filtersFilterToday = (ChipFixed) ViewBindings.findChildViewById(rootView, id);
      if (filtersFilterToday == null) {
        break missingId;
      }

      return new FrgEventListDateRangeFiltersBinding((ChipGroup) rootView, filtersDateRangeChipGroup,
          filtersFilterThisMonth, filtersFilterThisWeek, filtersFilterToday);
    }
    // id holds the value set just before the failed lookup. For example, a layout lacking
    // filters_filter_this_week gets past the this-month chip, breaks with id equal to
    // R.id.filters_filter_this_week, and never checks the today chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
