/*
 * Converts a parsed remote record into the domain ImportantNumber by copying the id, both names
 * and the phone number unchanged; no field is trimmed, validated or defaulted.
 */
package com.alrotec.remote.importantnumbers.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.importantnumbers.model.ImportantNumber
import com.alrotec.remote.importantnumbers.model.RemoteImportantNumber

class RemoteImportantNumberMapper : Mapper<RemoteImportantNumber, ImportantNumber> {
    override fun mapFrom(input: RemoteImportantNumber): ImportantNumber {
        return ImportantNumber(
            id = input.id,
            nameEn = input.nameEn,
            nameAr = input.nameAr,
            phoneNumber = input.phoneNumber
        )
    }
}
