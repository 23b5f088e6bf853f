/*
 * Runtime exception carrying a message for forgot-password email failures.
 */
package com.alrotec.domain.auth.exception

class ForgotPasswordEmailException(val msg: String) : RuntimeException(msg)
