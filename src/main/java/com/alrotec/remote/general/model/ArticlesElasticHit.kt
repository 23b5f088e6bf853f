/*
 * One article search hit, with its payload read from the "result" key.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

data class ArticlesElasticHit<out RemoteType>(@field:Json(name = "result") val item: RemoteType)
