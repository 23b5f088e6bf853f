package com.alrotec.presenter.auth

import android.util.Patterns

/**
 * Local checks of the account fields, run before anything is sent. Callers pass trimmed text.
 */
object CredentialsValidator {
    private const val MIN_NAME_LENGTH = 2
    // The backend refuses shorter passwords on sign-up.
    private const val MIN_PASSWORD_LENGTH = 6

    fun isNameLongEnough(name: String): Boolean = name.length >= MIN_NAME_LENGTH

    /**
     * Letters of any script, with spaces, hyphens and apostrophes between them.
     */
    fun isNameValid(name: String): Boolean =
        name.isNotEmpty() && name.first().isLetter() && name.last().isLetter() &&
            name.all { it.isLetter() || it == ' ' || it == '-' || it == '\'' }

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isPasswordValid(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH
}
