/*
 * Wraps a single integer read from the "value" key.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

data class RateValue(@field:Json(name = "value") val value: Int)
