/*
 * Lists three place states, with ordinals in the order DEFAULT, OWNED, CLAIMED.
 */
package com.alrotec.domain.places.places.model;

public enum PlaceStatus {
    DEFAULT,
    OWNED,
    CLAIMED
}
