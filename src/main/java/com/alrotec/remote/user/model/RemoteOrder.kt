package com.alrotec.remote.user.model

import de.e_2
import l9.p_2

/**
 * The id property is read from the "code" key. The three name variants may be null, but eventName
 * never is.
 */
data class RemoteOrder(
    @p_2(name = "code")
    val id: String,
    @p_2(name = "status")
    val status: String,
    @p_2(name = "secret")
    val secret: String,
    @p_2(name = "event_name")
    val eventName: String,
    @p_2(name = "name_en")
    val nameEn: String?,
    @p_2(name = "name_ar")
    val nameAr: String?,
    @p_2(name = "name_fallback")
    val nameFallback: String?,
    @p_2(name = "datetime")
    val eventDate: e_2,
    @p_2(name = "total")
    val total: String,
    @p_2(name = "url")
    val url: String,
    @p_2(name = "downloads")
    val downloads: List<Download>
)
