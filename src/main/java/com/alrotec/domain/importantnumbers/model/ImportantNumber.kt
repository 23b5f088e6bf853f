/*
 * An important number with English and Arabic names and a text phone number.
 */
package com.alrotec.domain.importantnumbers.model

data class ImportantNumber(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val phoneNumber: String,
)
