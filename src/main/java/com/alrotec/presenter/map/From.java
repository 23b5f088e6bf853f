/*
 * Declares two constants, PLACE and EVENT, with no fields or behaviour.
 */
package com.alrotec.presenter.map;

public enum From {
    PLACE,
    EVENT,
}
