/*
 * Name and optional description of a personal list to save.
 */
package com.alrotec.domain.personalist.interactor

data class SavePersonalListInput(
    val name: String,
    val description: String?
)
