/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.alrotec.presenter.places.single.details;

public final class PlaceRatingViewModelKt {
}
