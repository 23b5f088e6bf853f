/*
 * Moshi adapter for ZonedDateTime. Reading parses ISO zoned text, and writing uses toString.
 */
package com.alrotec.domain.general.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeAdapter {
    /**
     * Text without a zone or offset throws DateTimeParseException.
     */
    @FromJson
    fun fromJson(zonedDateTime: String): ZonedDateTime =
        ZonedDateTime.parse(zonedDateTime, DateTimeFormatter.ISO_ZONED_DATE_TIME)

    @ToJson
    fun toJson(zonedDateTime: ZonedDateTime): String = zonedDateTime.toString()
}
