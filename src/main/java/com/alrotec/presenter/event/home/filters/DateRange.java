/*
 * Three filter date ranges, each holding the lowercase string that getValue returns.
 */
package com.alrotec.presenter.event.home.filters;

/** Supported date range for filters. */
public enum DateRange {
    TODAY("day"),
    THIS_WEEK("week"),
    THIS_MONTH("month");

    private final String value;

    DateRange(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
