/*
 * Page of article hits: the hit list under "hits" and the total match count under "count".
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

class ArticlesElasticHits<out RemoteType>(
    @field:Json(name = "hits")
    val hits: List<ArticlesElasticHit<RemoteType>>,
    @field:Json(name = "count")
    val totalCount: Int
)
