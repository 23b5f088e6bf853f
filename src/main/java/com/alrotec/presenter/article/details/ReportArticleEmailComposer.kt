/*
 * Supplies the recipient and the prefilled body for an article report email.
 */
package com.alrotec.presenter.article.details

import android.os.Build
import com.alrotec.domain.user.source.UserInfoLocalSource

class ReportArticleEmailComposer(private val userLocalSource: UserInfoLocalSource) {

    fun getArticleReportAddresses(): Array<String> = arrayOf(REPORT_EMAIL)

    /**
     * A null article id prints as null, and without stored user info the user id reads Guest.
     */
    fun getArticleReportBody(articleId: Long?): String =
        REPORT_EMAIL_BODY.format(articleId, userLocalSource.getUserInfo()?.id ?: "Guest")

    companion object {
        private const val REPORT_EMAIL = "editor@app.example"

        // Device fields are read once, when the companion loads; trimIndent drops only the first
        // blank line, so blank lines stay above the details.
        val REPORT_EMAIL_BODY = """



        Article Id: %s 
        Device type: ${Build.MANUFACTURER} ${Build.MODEL}
        Platform: Android
        OS Version: ${Build.VERSION.RELEASE}
        App Version: 3.0.48
        User Id: %s
        """.trimIndent()
    }
}
