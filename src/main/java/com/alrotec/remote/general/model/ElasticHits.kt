/*
 * Search hits list under "hits", plus the total match count read as a plain integer from "total".
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

class ElasticHits<out RemoteType>(
    @field:Json(name = "hits")
    val hits: List<ElasticHit<RemoteType>>,
    @field:Json(name = "total")
    val totalCount: Int
)
