/*
 * Wraps each Google autocomplete prediction in a CityItem, keeping list order.
 */
package com.alrotec.presenter.places.autocomplete

import com.google.android.libraries.places.api.model.AutocompletePrediction

fun List<AutocompletePrediction>.toCityItems(): List<CityItem> = map { CityItem(it) }
