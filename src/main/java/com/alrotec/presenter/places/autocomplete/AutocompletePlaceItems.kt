/*
 * Maps domain lists one-to-one and in order onto the Groupie row items for places, categories and
 * tags.
 */
package com.alrotec.presenter.places.autocomplete

import com.alrotec.domain.general.model.SimpleAutocompleteModel
import com.alrotec.domain.places.places.model.Place

fun List<Place>.toPlaceItems(): List<PlaceItem> = map { PlaceItem(it) }

fun List<SimpleAutocompleteModel>.toCategoryItems(): List<CategoryItem> = map { CategoryItem(it) }

fun List<SimpleAutocompleteModel>.toTagItems(): List<TagItem> = map { TagItem(it) }
