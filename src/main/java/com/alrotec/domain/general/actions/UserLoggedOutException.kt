/*
 * A RuntimeException whose message is also kept in msg.
 */
package com.alrotec.domain.general.actions

class UserLoggedOutException(val msg: String) : RuntimeException(msg)
