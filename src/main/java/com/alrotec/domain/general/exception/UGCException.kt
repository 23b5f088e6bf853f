/*
 * Runtime exception that requires a non-null message, also readable as msg.
 */
package com.alrotec.domain.general.exception

class UGCException(val msg: String) : RuntimeException(msg)
