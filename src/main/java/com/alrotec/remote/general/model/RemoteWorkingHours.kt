package com.alrotec.remote.general.model

import de.h_2
import l9.p_2

/**
 * Nothing here orders the two times, so a closing time earlier than the opening time is kept as
 * given.
 */
data class RemoteWorkingHours(
    @field:p_2(name = "opening_time")
    val openingTime: h_2,
    @field:p_2(name = "closing_time")
    val closingTime: h_2,
)
