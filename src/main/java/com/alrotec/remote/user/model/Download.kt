package com.alrotec.remote.user.model

import l9.Json

data class Download(@field:Json(name = "output") val output: String, @field:Json(name = "url") val url: String)
