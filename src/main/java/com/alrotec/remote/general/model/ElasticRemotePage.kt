/*
 * Top-level search response whose "hits" key wraps both the hit list and the total count.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

class ElasticRemotePage<out RemoteType>(@field:Json(name = "hits") val hitsWrapper: ElasticHits<RemoteType>)
