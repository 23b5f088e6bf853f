package com.alrotec.presenter.general.formatter

class AddressFormatter {

    fun format(
        addressLine: String?,
        neighbourhood: String?,
        city: String?,
        state: String?,
        country: String?
    ): String {
        // Empty or null parts are skipped: ("12 Main", null, "Riyadh", null, "SA") gives "12 Main
        // Riyadh, SA".
        return buildString {
            if (!addressLine.isNullOrEmpty()) {
                append(addressLine)
                append(" ")
            }
            if (!neighbourhood.isNullOrEmpty()) {
                append(neighbourhood)
                append(", ")
            }
            if (!city.isNullOrEmpty()) {
                append(city)
                append(", ")
            }
            if (!state.isNullOrEmpty()) {
                append(state)
                append(", ")
            }
            // Country is always appended; a null country gives the text "null".
            append(country)
        }
    }
}
