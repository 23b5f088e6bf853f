/*
 * Enum with two constants, SIGN_IN and CONNECT, whose ordinals are 0 and 1 in declaration order.
 */
package com.alrotec.presenter.auth.facebook;

public enum FacebookAction {
    SIGN_IN,
    CONNECT
}
