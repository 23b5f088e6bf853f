/*
 * Moshi adapter that reads JSON strings as Instant values. Writing an Instant back to JSON is not
 * supported and always throws.
 */
package com.alrotec.remote.general.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeParseException

class InstantTimeAdapter {

    @FromJson
    fun fromString(str: String): Instant {
        return try {
            // Input with an offset, such as 2020-01-01T10:00+02:00, fails here, and the fallback
            // then yields 08:00Z.
            Instant.parse(str)
        } catch (e: DateTimeParseException) {
            // Not an ISO instant; retry as a zoned date-time
            ZonedDateTime.parse(str).toInstant()
        }
    }

    @ToJson
    fun toJson(value: Instant): Any {
        throw UnsupportedOperationException()
    }
}
