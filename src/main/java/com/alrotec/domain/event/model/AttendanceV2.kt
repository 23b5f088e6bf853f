/*
 * An attendance entry made of an integer id and an optional image string, parceled by hand.
 */
package com.alrotec.domain.event.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceV2(
        val id: Int,
        val image: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceV2> {
        override fun createFromParcel(parcel: Parcel): AttendanceV2 {
            // Reads in the same int-then-string order that writeToParcel writes, so the two
            // methods must change together.
            return AttendanceV2(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AttendanceV2?> {
            return arrayOfNulls(size)
        }
    }
}
