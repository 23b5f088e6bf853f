/*
 * Two-value selector, EVENT or EXPERIENCE, with no fields or behavior of its own.
 */
package com.alrotec.presenter.event.home.list.adapter;

public enum EventViewMode {
    EVENT,
    EXPERIENCE;
}
