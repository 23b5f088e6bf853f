/*
 * Carries the email and password passed to remote sign-in.
 */
package com.alrotec.domain.auth.model

data class SignInRequest(val email: String, val password: String)
