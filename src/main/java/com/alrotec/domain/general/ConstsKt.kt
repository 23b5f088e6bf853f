/*
 * Holds a fixed time zone and a list of Facebook permission names.
 */
@file:JvmName("ConstsKt")

package com.alrotec.domain.general

import org.threeten.bp.ZoneId

val JEDDAH_ZONE_ID: ZoneId = ZoneId.of("Asia/Riyadh")

val facebookPermissions: List<String> = listOf(
    "public_profile",
    "email",
    "user_friends"
)
