/*
 * Holds a share id and the URL for it, both strings.
 */
package com.alrotec.remote.personallist.model

import com.squareup.moshi.Json

data class ShareRemoteResponse(
    @field:Json(name = "share_id") val shareId: String,
    @field:Json(name = "share_url") val shareUrl: String
)
