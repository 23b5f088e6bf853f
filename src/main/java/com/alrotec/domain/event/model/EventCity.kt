/*
 * Represents either the "all cities" choice or one concrete city, and lets both travel through
 * Android Parcels. All has no id or coordinates, and it round-trips as a single int that is read
 * back and ignored, so unparceling always returns the same singleton. Real writes its fields in a
 * fixed order, putting a 0/1 flag ahead of each nullable coordinate. Its CREATOR must read them
 * back in exactly that order.
 */
package com.alrotec.domain.event.model

import android.os.Parcel
import android.os.Parcelable

sealed class EventCity(
    open val id: Long?,
    open val longitude: Double?,
    open val latitude: Double?
) : Parcelable {

    object All : EventCity(null, null, null), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<All> = object : Parcelable.Creator<All> {
            override fun createFromParcel(parcel: Parcel): All {
                parcel.readInt()
                return All
            }

            override fun newArray(size: Int): Array<All?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Real(
        override val id: Long,
        val nameEn: String,
        val nameAr: String,
        val isTop: Boolean,
        override val longitude: Double?,
        override val latitude: Double?
    ) : EventCity(id, longitude, latitude), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(nameEn)
            out.writeString(nameAr)
            out.writeInt(if (isTop) 1 else 0)
            // Each nullable coordinate is preceded by a flag: 0 means null and no double follows,
            // 1 means a double follows. For example, a null longitude with latitude 24.5 writes 0,
            // 1, 24.5.
            if (longitude == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(longitude!!)
            }
            if (latitude == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(latitude!!)
            }
        }

        companion object CREATOR : Parcelable.Creator<Real> {
            override fun createFromParcel(parcel: Parcel): Real {
                val id = parcel.readLong()
                // The !! throws if a null string is read at this position.
                val nameEn = parcel.readString()!!
                val nameAr = parcel.readString()!!
                val isTop = parcel.readInt() != 0
                val hasLng = parcel.readInt()
                val longitude = if (hasLng == 0) null else parcel.readDouble()
                val hasLat = parcel.readInt()
                val latitude = if (hasLat == 0) null else parcel.readDouble()
                return Real(id, nameEn, nameAr, isTop, longitude, latitude)
            }

            override fun newArray(size: Int): Array<Real?> {
                return arrayOfNulls(size)
            }
        }
    }
}
