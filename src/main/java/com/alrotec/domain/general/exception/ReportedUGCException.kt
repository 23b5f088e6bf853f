/*
 * Runtime exception with an optional message, also exposed as msg.
 */
package com.alrotec.domain.general.exception

class ReportedUGCException(val msg: String? = null) : RuntimeException(msg)
