/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrotec.domain.places.places.interactor;

public final class SearchPlaceFixedInteractorKt {
}
