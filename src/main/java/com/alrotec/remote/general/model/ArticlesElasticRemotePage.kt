/*
 * Outer wrapper whose "hits" key holds a single ArticlesElasticHit rather than a list.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

class ArticlesElasticRemotePage<out RemoteType>(@field:Json(name = "hits") val hitsWrapper: ArticlesElasticHit<RemoteType>)
