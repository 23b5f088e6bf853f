/*
 * City pairs an English name and an Arabic name with a Location and writes itself to an Android
 * Parcel by hand, and CREATOR reads it back in the same field order.
 */
package com.alrotec.domain.city

import android.os.Parcel
import android.os.Parcelable
import com.alrotec.domain.general.model.Location
import kotlinx.parcelize.parcelableCreator

data class City(val nameEn: String, val nameAr: String, val location: Location) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(nameEn)
            writeString(nameAr)
            location.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // The reads must follow writeToParcel's order: two strings, then the Location's own
            // fields. If a null string was written, the !! throws.
            return City(parcel.readString()!!, parcel.readString()!!, parcelableCreator<Location>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
