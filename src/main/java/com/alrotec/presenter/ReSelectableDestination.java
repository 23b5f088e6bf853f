/*
 * Declares a single callback with no arguments and no result.
 */
package com.alrotec.presenter;

public interface ReSelectableDestination {
    void onReselect();
}
