/*
 * Wraps one libphonenumber PhoneNumberUtil, created from the context and shared by every method,
 * to turn international strings into PhoneNumberData, format stored data back to international
 * form, validate strings, and compare two stored numbers. Parse failures are logged through Timber
 * and turned into null or false rather than thrown, so callers must handle those results.
 */
package com.alrotec.domain.general.phone

import timber.log.Timber
import android.content.Context

import com.alrotec.domain.user.model.PhoneNumberData
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberHelper(context: Context) {

    private val util: PhoneNumberUtil

    init {
        util = PhoneNumberUtil.createInstance(context)
    }

    /**
     * Returns null when NumberParseException is thrown; otherwise built from the country code and
     * national number of the result.
     */
    fun createPhoneNumberData(phoneNumber: String): PhoneNumberData? {
        var phoneNumberData: PhoneNumberData? = null
        try {
            // With no default region the string must start with + and a country code, otherwise
            // parsing throws and null is returned.
            val phoneNumberI = util.parse(phoneNumber, null)
            // Maps the numeric calling code back to a two-letter region code, which is stored with
            // the number so it can be parsed again later.
            val alpha2 = util.getRegionCodeForCountryCode(phoneNumberI.countryCode)
            phoneNumberData = PhoneNumberData.create(
                phoneNumberI.countryCode.toString(),
                alpha2,
                phoneNumberI.nationalNumber.toString()
            )
        } catch (e: NumberParseException) {
            Timber.e(e)
        }
        return phoneNumberData
    }

    /**
     * Reuses the stored local number and alpha code; returns null when NumberParseException is
     * thrown.
     */
    fun formatPhoneNumberData(phoneNumberData: PhoneNumberData): String? {
        return try {
            // Parses the national number against the stored region code, so no + prefix is needed
            // here.
            val phone = util.parse(
                phoneNumberData.phoneNumberLocal,
                phoneNumberData.phoneNumberCountryAlphaCode
            )
            util.format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            Timber.e(e)
            null
        }
    }

    /**
     * A thrown NumberParseException counts as invalid instead of propagating.
     */
    fun isValid(phoneNumber: String): Boolean {
        return try {
            // Checks that the number is valid for the region implied by its country code, not just
            // that it parses.
            util.isValidNumber(util.parse(phoneNumber, null))
        } catch (e: NumberParseException) {
            Timber.e(e)
            false
        }
    }

    /**
     * Compares all three stored fields as plain strings without reparsing, so they must be
     * identical to match.
     */
    fun isNumberMatch(onePhone: PhoneNumberData, secondPhone: PhoneNumberData): Boolean {
        val countryCodeMatch = onePhone.phoneNumberCountryCode == secondPhone.phoneNumberCountryCode
        val phoneNumberMatch = onePhone.phoneNumberLocal == secondPhone.phoneNumberLocal
        val countryCodeNumberMatch = onePhone.phoneNumberCountryAlphaCode == secondPhone.phoneNumberCountryAlphaCode
        return countryCodeMatch && phoneNumberMatch && countryCodeNumberMatch
    }
}
