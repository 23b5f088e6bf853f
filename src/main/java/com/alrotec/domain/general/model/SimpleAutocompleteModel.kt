/*
 * Plain value pairing a numeric id with a name; data class equality compares both.
 */
package com.alrotec.domain.general.model

data class SimpleAutocompleteModel(val id: Long, val name: String)
