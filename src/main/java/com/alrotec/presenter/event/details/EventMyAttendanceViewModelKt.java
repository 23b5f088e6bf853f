/*
 * Empty final class with no fields or methods, so it carries no state or behavior.
 */
package com.alrotec.presenter.event.details;

public final class EventMyAttendanceViewModelKt {
}
