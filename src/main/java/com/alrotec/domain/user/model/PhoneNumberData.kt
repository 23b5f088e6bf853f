/*
 * Holds a phone number split into country code, country alpha code and local part, and implements
 * Parcelable so instances can travel in an Android Parcel. The companion supplies the CREATOR
 * field that Android looks up by name, an EMPTY instance, and a create factory that checks
 * nullable input.
 */
package com.alrotec.domain.user.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumberData(
    val phoneNumberCountryCode: String,
    val phoneNumberCountryAlphaCode: String,
    val phoneNumberLocal: String
) : Parcelable {

    /**
     * Writes the three strings in declaration order, and createFromParcel must read them back in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumberCountryCode)
        parcel.writeString(phoneNumberCountryAlphaCode)
        parcel.writeString(phoneNumberLocal)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhoneNumberData> {

        /**
         * Each !! throws NullPointerException if the parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel): PhoneNumberData {
            return PhoneNumberData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PhoneNumberData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberData> = Creator()

        val EMPTY = PhoneNumberData(
            phoneNumberCountryCode = "",
            phoneNumberCountryAlphaCode = "",
            phoneNumberLocal = ""
        )

        fun create(
            phoneNumberCountryCode: String?,
            phoneNumberCountryAlphaCode: String?,
            phoneNumberLocal: String?
        ): PhoneNumberData? {
            // Returns null unless all three parts are non-null and non-empty; for example, a null
            // local part yields null.
            return if (
                !phoneNumberCountryCode.isNullOrEmpty() &&
                !phoneNumberCountryAlphaCode.isNullOrEmpty() &&
                !phoneNumberLocal.isNullOrEmpty()) {
                PhoneNumberData(
                    phoneNumberCountryCode,
                    phoneNumberCountryAlphaCode,
                    phoneNumberLocal
                )
            } else null
        }
    }
}
