/*
 * Runtime exception carrying a message for a failed Facebook connection.
 */
package com.alrotec.domain.auth.exception

class ConnectFacebookException(val msg: String) : RuntimeException(msg)
