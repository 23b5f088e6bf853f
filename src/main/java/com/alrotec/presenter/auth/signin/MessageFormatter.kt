package com.alrotec.presenter.auth.signin

/**
 * Joins a log message with the value it is about: "deleteTip " and 5 give "deleteTip 5".
 */
object MessageFormatter {

    fun format(message: String, value: Any?): String = message + value

    fun formatLog(message: String, value: Any?): String = format(message, value)
}
