/*
 * One search hit, with its payload read from the hit's "_source" object.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

data class ElasticHit<out RemoteType>(@field:Json(name = "_source") val item: RemoteType)
