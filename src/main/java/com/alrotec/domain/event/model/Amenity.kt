/*
 * An amenity with a required English name and an optional Arabic name, parceled by hand as two
 * strings.
 */
package com.alrotec.domain.event.model

import android.os.Parcel
import android.os.Parcelable

data class Amenity(
        val nameEn: String,
        val nameAr: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameEn)
        out.writeString(nameAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Amenity> {
        override fun createFromParcel(parcel: Parcel): Amenity {
            // The English name is non-null when written, so the !! holds for parcels produced by
            // writeToParcel; a parcel with null there throws.
            return Amenity(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Amenity?> {
            return arrayOfNulls(size)
        }
    }
}
