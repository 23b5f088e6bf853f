package com.alrotec.remote.general.model

import l9.p_2

/**
 * Holds only the id; as a data class, two instances with the same id are equal.
 */
data class UniqueRemoteModel(
    @field:p_2(name = "id")
    val id: Long,
)
