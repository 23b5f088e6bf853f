package com.alrotec.remote.general.model

import l9.p_2

/**
 * Every day is a non-null field, so a week always holds exactly seven days, listed Sunday first.
 */
data class RemoteWorkingWeek(
    @field:p_2(name = "sunday")
    val sunday: RemoteWorkingDay,
    @field:p_2(name = "monday")
    val monday: RemoteWorkingDay,
    @field:p_2(name = "tuesday")
    val tuesday: RemoteWorkingDay,
    @field:p_2(name = "wednesday")
    val wednesday: RemoteWorkingDay,
    @field:p_2(name = "thursday")
    val thursday: RemoteWorkingDay,
    @field:p_2(name = "friday")
    val friday: RemoteWorkingDay,
    @field:p_2(name = "saturday")
    val saturday: RemoteWorkingDay,
)
