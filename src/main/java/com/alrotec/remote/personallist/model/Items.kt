package com.alrotec.remote.personallist.model

import l9.p_2

/**
 * Entries are grouped into four category lists instead of one flat list.
 */
data class Items(
    @field:p_2(name = "articles") val articles: List<AddedItem>,
    @field:p_2(name = "events") val events: List<AddedItem>,
    @field:p_2(name = "experiences") val experiences: List<AddedItem>,
    @field:p_2(name = "places") val places: List<AddedItem>
)
