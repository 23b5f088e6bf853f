/*
 * Identifies something to fetch either by a numeric id or by a share string, and component
 * functions let callers destructure it into a nullable pair.
 */
package com.alrotec.domain.general.model

sealed class FetchId {
    operator fun component1(): Long? {
        return if (this is Id) value else null
    }

    operator fun component2(): String? {
        return if (this is ShareId) value else null
    }

    class Id(val value: Long) : FetchId()
    class ShareId(val value: String) : FetchId()

    companion object {
        fun create(id: Long? = null, shareId: String? = null): FetchId {
            return when {
                // The share string wins when both are given, so create(5, "x") yields
                // ShareId("x").
                shareId != null -> ShareId(shareId)
                id != null -> Id(id)
                else -> throw IllegalArgumentException("id and shareId were not specified")
            }
        }
    }
}
