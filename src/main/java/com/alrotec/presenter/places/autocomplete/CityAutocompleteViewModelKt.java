/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.alrotec.presenter.places.autocomplete;

public final class CityAutocompleteViewModelKt {
}
