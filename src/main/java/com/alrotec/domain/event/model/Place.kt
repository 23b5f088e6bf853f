/*
 * Holds a place's optional address parts, bilingual names, id and optional Accelerator, and makes
 * it Parcelable. writeToParcel and Creator.createFromParcel walk the fields in the same order. The
 * accelerator is written as an int flag, followed by its own fields inline when the flag is 1.
 */
package com.alrotec.domain.event.model

import android.os.Parcel
import android.os.Parcelable

data class Place(
    val addressStreetNumber: String?,
    val addressRoute: String?,
    val addressDistrict: String?,
    val addressCity: String?,
    val addressCountry: String?,
    val nameEn: String,
    val nameAr: String,
    val id: Long,
    val accelerator: Accelerator?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }

    class Creator : Parcelable.Creator<Place> {
        /**
         * Reads in writeToParcel's order; nameEn and nameAr use !!, so a null in either throws.
         */
        override fun createFromParcel(parcel: Parcel): Place = Place(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            // a leading 0 marks a missing accelerator
            if (parcel.readInt() == 0) null else Accelerator.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressStreetNumber)
        out.writeString(addressRoute)
        out.writeString(addressDistrict)
        out.writeString(addressCity)
        out.writeString(addressCountry)
        out.writeString(nameEn)
        out.writeString(nameAr)
        out.writeLong(id)
        val accelerator = this.accelerator
        if (accelerator == null) {
            // Only the 0 is written, and the reader returns null for the accelerator without
            // reading further.
            out.writeInt(0)
        } else {
            // On read, any nonzero flag makes Accelerator.CREATOR parse the bytes that follow, so
            // this flag and the nested write must stay together.
            out.writeInt(1)
            accelerator.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0
}
