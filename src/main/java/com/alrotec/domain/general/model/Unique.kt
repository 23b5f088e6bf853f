/*
 * A string key for a model; the models shown default it to their id.
 */
package com.alrotec.domain.general.model

interface Unique {
    val identifier: String
}
