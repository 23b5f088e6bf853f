/*
 * Splits a list's items into four groups by kind: articles, events, experiences and places.
 */
package com.alrotec.remote.personallist.model

import com.squareup.moshi.Json

data class Items(
    @field:Json(name = "articles") val articles: List<AddedItem>,
    @field:Json(name = "events") val events: List<AddedItem>,
    @field:Json(name = "experiences") val experiences: List<AddedItem>,
    @field:Json(name = "places") val places: List<AddedItem>
)
