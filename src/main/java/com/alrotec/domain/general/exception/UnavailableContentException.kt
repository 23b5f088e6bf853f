/*
 * Runtime exception with an optional message, readable through msg.
 */
package com.alrotec.domain.general.exception

class UnavailableContentException(val msg: String? = null) : RuntimeException(msg)
