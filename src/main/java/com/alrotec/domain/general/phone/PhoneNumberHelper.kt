package com.alrotec.domain.general.phone

import timber.log.Timber
import android.content.Context

import com.alrotec.domain.user.model.PhoneNumberData


import t9.c_2
import t9.d_2

class PhoneNumberHelper(context: Context) {

    private val util: d_2

    init {
        val source = e5.b_2(13, context.assets)
        val loader = t9.b_2(source)
        util = d_2(loader, e7.b_2.A())
    }

    /**
     * Returns null when c_2 is thrown; otherwise built from fields m and n of the result.
     */
    fun createPhoneNumberData(phoneNumber: String): PhoneNumberData? {
        var phoneNumberData: PhoneNumberData? = null
        try {
            val phoneNumberI = util.n(phoneNumber, null)
            val alpha2 = util.g(phoneNumberI.m)
            phoneNumberData = PhoneNumberData.create(
                phoneNumberI.m.toString(),
                alpha2,
                phoneNumberI.n.toString()
            )
        } catch (e: c_2) {
            Timber.e(e)
        }
        return phoneNumberData
    }

    /**
     * Reuses the stored local number and alpha code; returns null when c_2 is thrown.
     */
    fun formatPhoneNumberData(phoneNumberData: PhoneNumberData): String? {
        return try {
            val phone = util.n(
                phoneNumberData.phoneNumberLocal,
                phoneNumberData.phoneNumberCountryAlphaCode
            )
            util.a(phone)
        } catch (e: c_2) {
            Timber.e(e)
            null
        }
    }

    /**
     * A thrown c_2 counts as invalid instead of propagating.
     */
    fun isValid(phoneNumber: String): Boolean {
        return try {
            util.i(util.n(phoneNumber, null))
        } catch (e: c_2) {
            Timber.e(e)
            false
        }
    }

    /**
     * All three fields must be exactly equal; nothing is normalized here, so differently written
     * local numbers never match.
     */
    fun isNumberMatch(onePhone: PhoneNumberData, secondPhone: PhoneNumberData): Boolean {
        val countryCodeMatch = onePhone.phoneNumberCountryCode == secondPhone.phoneNumberCountryCode
        val phoneNumberMatch = onePhone.phoneNumberLocal == secondPhone.phoneNumberLocal
        val countryCodeNumberMatch = onePhone.phoneNumberCountryAlphaCode == secondPhone.phoneNumberCountryAlphaCode
        return countryCodeMatch && phoneNumberMatch && countryCodeNumberMatch
    }
}
