/*
 * Place report reasons, each tied to a fixed integer code.
 */
package com.alrotec.domain.report.model

enum class PlaceReportReason(val value: Int) {
    CLOSED(0), DUPLICATE(1), FAKE(2);

    companion object {
        private val map = values().associateBy { it.value }
        /**
         * fromValue(2) returns FAKE, while an unlisted code such as 5 throws
         * IllegalArgumentException.
         */
        fun fromValue(type: Int) = map[type] ?: throw IllegalArgumentException()
    }
}
