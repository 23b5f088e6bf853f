/*
 * Runtime exception for a rejected email, also exposing its message as msg.
 */
package com.alrotec.domain.user.exception

class InvalidEmailException(val msg: String) : RuntimeException(msg)
