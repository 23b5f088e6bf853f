/*
 * Routes clicks from one listener class to three EventFiltersDialogFragment dispatchers, picked by
 * the index fixed at construction: 0 selects all categories, 1 resets the filters, and any other
 * value picks a date range.
 */
package com.alrotec.presenter.event.home.filters;

import android.view.View;

public final class FilterDialogActionClickListener implements View.OnClickListener {
    public final int index;
    public final EventFiltersDialogFragment fragment;

    public FilterDialogActionClickListener(EventFiltersDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0:
                EventFiltersDialogFragment.dispatchAllCategoryClick(this.fragment, view);
                return;
            case 1:
                EventFiltersDialogFragment.dispatchResetClick(this.fragment, view);
                return;
            // Any index other than 0 or 1, including negative ones, reaches the date-range
            // dispatcher.
            default:
                EventFiltersDialogFragment.dispatchDateRangeClick(this.fragment, view);
                return;
        }
    }
}
