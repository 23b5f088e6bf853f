/*
 * Carries the first name, last name, email and password supplied to create a user.
 */
package com.alrotec.domain.user.model

data class CreateUserRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String
)
