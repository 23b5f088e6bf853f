/*
 * Identifies the user by userId, and every other field is nullable and defaults to null, so
 * callers pass only the fields they set.
 */
package com.alrotec.domain.user.model

data class UpdateUserRequest(
    val userId: Long,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: PhoneNumberData? = null,
    val isPrivate: Boolean? = null,
    val imageFilePath: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null
)
