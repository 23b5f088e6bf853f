/*
 * An unchecked exception whose message is also kept in the readable msg field.
 */
package com.alrotec.domain.report.exception

class ReportException(val msg: String) : RuntimeException(msg)
