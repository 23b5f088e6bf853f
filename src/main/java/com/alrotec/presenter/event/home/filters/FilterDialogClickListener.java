/*
 * Routes clicks to EventFiltersDialogFragment dispatchers, picked by the index fixed at
 * construction: 0 category, 1 show results, 2 audience, and 3 or any other value the date range.
 * The fragment and index stay fixed for the listener's lifetime.
 */
package com.alrotec.presenter.event.home.filters;

import android.view.View;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int index;
    public final EventFiltersDialogFragment fragment;

    public FilterDialogClickListener(EventFiltersDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0:
                EventFiltersDialogFragment.dispatchCategoryClick(this.fragment, view);
                return;
            case 1:
                EventFiltersDialogFragment.dispatchShowResultsClick(this.fragment, view);
                return;
            case 2:
                EventFiltersDialogFragment.dispatchAudienceClick(this.fragment, view);
                return;
            // Case 3 and the default branch call the same method, so index 3 acts like any
            // out-of-range index.
            case 3:
                EventFiltersDialogFragment.dispatchDateRangeClick(this.fragment, view);
                return;
            default:
                EventFiltersDialogFragment.dispatchDateRangeClick(this.fragment, view);
                return;
        }
    }
}
