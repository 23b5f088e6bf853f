/*
 * Holds a tag's id, two name strings and an amenity flag, and implements Parcelable by hand so the
 * four fields can be written to and rebuilt from an Android Parcel.
 */
package com.alrotec.domain.tag

import android.os.Parcel
import android.os.Parcelable

data class Tag(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val isAmenity : Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()
    }

    class Creator : Parcelable.Creator<Tag> {

        /**
         * Reads the fields in exactly the order writeToParcel writes them (long, two strings, then
         * the int flag), so any change to one method must be matched in the other.
         */
        override fun createFromParcel(parcel: Parcel) = Tag(
            id = parcel.readLong(),
            nameEn = parcel.readString()!!,
            nameAr = parcel.readString()!!,
            isAmenity = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(nameEn)
        out.writeString(nameAr)
        // The Boolean is stored as an int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero value as true.
        out.writeInt(if (isAmenity) 1 else 0)
    }
}
