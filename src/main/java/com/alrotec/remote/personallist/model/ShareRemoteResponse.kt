package com.alrotec.remote.personallist.model

import l9.p_2

/**
 * Both share fields are non-null strings, so neither may be missing.
 */
data class ShareRemoteResponse(
    @field:p_2(name = "share_id") val shareId: String,
    @field:p_2(name = "share_url") val shareUrl: String
)
