package com.alrotec.presenter.general.formatter

class NameFormatter {

    /**
     * Joins first and last name with a space; a missing or blank part is left out.
     */
    fun format(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName, lastName)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString(" ")
}
