/*
 * Id of the personal list to delete for the stored user.
 */
package com.alrotec.domain.personalist.interactor

data class DeletePersonalListInput(
    val personalListId: Long
)
