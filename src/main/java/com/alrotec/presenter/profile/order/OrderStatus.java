/*
 * Lists four order states as plain constants with no attached data.
 */
package com.alrotec.presenter.profile.order;

public enum OrderStatus {
    PENDING,
    PAID,
    EXPIRED,
    CANCELED;
}
