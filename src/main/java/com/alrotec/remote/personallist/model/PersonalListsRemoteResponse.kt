package com.alrotec.remote.personallist.model

import l9.p_2

/**
 * Declares only the results list; nothing else is read from the response.
 */
data class PersonalListsRemoteResponse(
    @field:p_2(name = "results") val results: List<RemotePersonalList>
)
