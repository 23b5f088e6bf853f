/*
 * Holds the fields sent when editing an existing personal list; the description may be null.
 */
package com.alrotec.domain.personalist.interactor

data class UpdatePersonalListInput(
    val name: String,
    val description: String?,
    val listId: Long,
)
