package com.alrotec.remote.personallist.model

import l9.p_2

/**
 * Only description may be null; name must always be supplied.
 */
data class CreatePersonalListBody(
    @field:p_2(name = "name") val name: String,
    @field:p_2(name = "description") val description: String?
)
