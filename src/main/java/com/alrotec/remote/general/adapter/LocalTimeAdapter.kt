/*
 * Moshi adapter that parses strings like "09:30" into LocalTime. Malformed text throws, and
 * writing back to JSON always throws.
 */
package com.alrotec.remote.general.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalTime

class LocalTimeAdapter {

    @FromJson
    fun fromString(string: String): LocalTime = LocalTime.parse(string)

    @ToJson
    fun toJson(value: LocalTime): Any {
        throw UnsupportedOperationException()
    }
}
