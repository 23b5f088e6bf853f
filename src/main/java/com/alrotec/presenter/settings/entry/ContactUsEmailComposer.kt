/*
 * Builds the recipient, subject and body for a feedback email; the body is a device-details
 * template with the stored user's id, or "Guest", filled in when it is read.
 */
package com.alrotec.presenter.settings.entry

import android.os.Build
import com.alrotec.domain.user.source.UserInfoLocalSource

class ContactUsEmailComposer(private val userLocalSource: UserInfoLocalSource) {

    companion object {
        private const val CU_EMAIL = "info@company.example"
        private const val CU_EMAIL_SUBJECT = "App Feedback"
        // %s is filled with the user id, or "Guest" when no user is stored
        val CU_EMAIL_BODY = """



        Device type: ${Build.MANUFACTURER} ${Build.MODEL}
        Platform: Android
        OS Version: ${Build.VERSION.RELEASE}
        App Version: 3.0.48
        User Id: %s
        """.trimIndent()
    }

    /**
     * Each read returns a new array.
     */
    val contactUsAddresses get() = arrayOf(CU_EMAIL)

    val contactUsSubject get() = CU_EMAIL_SUBJECT

    /**
     * User info is looked up on every read, so a login or logout between reads changes the id
     * shown.
     */
    val contactUsBody get() = CU_EMAIL_BODY.format(userLocalSource.getUserInfo()?.id ?: "Guest")
}
